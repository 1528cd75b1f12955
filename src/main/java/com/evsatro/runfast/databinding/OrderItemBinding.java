/*
 * Binds the views of the order_item layout to typed fields, so callers can reach them without
 * their own findViewById calls. Either inflate overload inflates R.layout.order_item and hands the
 * new tree to bind. bind looks up each required child id in a fixed order, stops at the first one
 * that is absent and throws; otherwise it builds one immutable object holding every view. The top
 * view must be a FrameLayout, since bind casts it to that type. Instances only come out of bind,
 * so every public field refers to a view that was found.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.DashView;

/**
 * The references are fixed at construction, so a binding stays tied to the one tree it was made
 * from; binding a second tree needs a second call to bind.
 */
public final class OrderItemBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btCallTel;

  @NonNull
  public final ImageView btLocation;

  @NonNull
  public final ImageView btMoveIcon;

  @NonNull
  public final TextView btMoveText;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final DashView dashAbnormal;

  @NonNull
  public final DashView dashButtons;

  @NonNull
  public final DashView dashCustomerAddress;

  @NonNull
  public final DashView dashOrderLog;

  @NonNull
  public final DashView dashSendFail;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides that set of views together; groupOrderLog and groupSendFail work the same way.
   */
  @NonNull
  public final Group groupAbnormal;

  @NonNull
  public final Group groupOrderLog;

  @NonNull
  public final Group groupSendFail;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivAbnormalArrow;

  @NonNull
  public final ImageView ivOrderFrom;

  @NonNull
  public final ImageView ivOrderLogArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSendFailArrow;

  @NonNull
  public final LinearLayout nodeBg;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAbnormalTitle;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderLog;

  @NonNull
  public final TextView tvOrderLogTitle;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderMarkSharpe;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTimeState;

  @NonNull
  public final ImageView tvPre;

  @NonNull
  public final TextView tvSelfPick;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvSendFailTitle;

  @NonNull
  public final View viewAbnormal;

  @NonNull
  public final View viewOrderLog;

  @NonNull
  public final View viewSendFail;

  /**
   * Private, so bind is the only place instances are made; bind passes each view only after
   * checking it is non-null, which is what the NonNull markers on these parameters rely on.
   */
  private OrderItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btCallTel,
      @NonNull ImageView btLocation, @NonNull ImageView btMoveIcon, @NonNull TextView btMoveText,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull CardView cvContent, @NonNull DashView dashAbnormal, @NonNull DashView dashButtons,
      @NonNull DashView dashCustomerAddress, @NonNull DashView dashOrderLog,
      @NonNull DashView dashSendFail, @NonNull Group groupAbnormal, @NonNull Group groupOrderLog,
      @NonNull Group groupSendFail, @NonNull ImageView imageView,
      @NonNull ImageView ivAbnormalArrow, @NonNull ImageView ivOrderFrom,
      @NonNull ImageView ivOrderLogArrow, @NonNull ImageView ivSelect,
      @NonNull ImageView ivSendFailArrow, @NonNull LinearLayout nodeBg, @NonNull TextView tvAbnormal,
      @NonNull TextView tvAbnormalTitle, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerTel,
      @NonNull TextView tvGetName, @NonNull TextView tvNote, @NonNull TextView tvOrderLog,
      @NonNull TextView tvOrderLogTitle, @NonNull TextView tvOrderMark,
      @NonNull TextView tvOrderMarkSharpe, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTimeState, @NonNull ImageView tvPre, @NonNull TextView tvSelfPick,
      @NonNull TextView tvSendFail, @NonNull TextView tvSendFailTitle, @NonNull View viewAbnormal,
      @NonNull View viewOrderLog, @NonNull View viewSendFail) {
    // Plain assignments with no checks; the fields are final, so a binding cannot be repointed at
    // other views later.
    this.rootView = rootView;
    this.btCallTel = btCallTel;
    this.btLocation = btLocation;
    this.btMoveIcon = btMoveIcon;
    this.btMoveText = btMoveText;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.cvContent = cvContent;
    this.dashAbnormal = dashAbnormal;
    this.dashButtons = dashButtons;
    this.dashCustomerAddress = dashCustomerAddress;
    this.dashOrderLog = dashOrderLog;
    this.dashSendFail = dashSendFail;
    this.groupAbnormal = groupAbnormal;
    this.groupOrderLog = groupOrderLog;
    this.groupSendFail = groupSendFail;
    this.imageView = imageView;
    this.ivAbnormalArrow = ivAbnormalArrow;
    this.ivOrderFrom = ivOrderFrom;
    this.ivOrderLogArrow = ivOrderLogArrow;
    this.ivSelect = ivSelect;
    this.ivSendFailArrow = ivSendFailArrow;
    this.nodeBg = nodeBg;
    this.tvAbnormal = tvAbnormal;
    this.tvAbnormalTitle = tvAbnormalTitle;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTel = tvCustomerTel;
    this.tvGetName = tvGetName;
    this.tvNote = tvNote;
    this.tvOrderLog = tvOrderLog;
    this.tvOrderLogTitle = tvOrderLogTitle;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderMarkSharpe = tvOrderMarkSharpe;
    this.tvOrderState = tvOrderState;
    this.tvOrderTimeState = tvOrderTimeState;
    this.tvPre = tvPre;
    this.tvSelfPick = tvSelfPick;
    this.tvSendFail = tvSendFail;
    this.tvSendFailTitle = tvSendFailTitle;
    this.viewAbnormal = viewAbnormal;
    this.viewOrderLog = viewOrderLog;
    this.viewSendFail = viewSendFail;
  }

  /**
   * Returns the stored top view itself, so every call yields the same object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the tree is inflated detached, and with a null parent the inflater
   * has no container to build layout parameters from, so the root's own layout_width and
   * layout_height are not turned into parameters.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout parameters for root, and
    // the return value is the inflated root itself rather than parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view, which bind needs in
    // order to cast it to FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown when the tree
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Stores each id before its lookup so the error path knows which one failed. For example, if
   * bt_call_tel and btLocation are found but btMoveIcon is not, id holds R.id.btMoveIcon when the
   * block is left, the remaining lookups never run, and the exception names only btMoveIcon.
   */
  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // break missingId jumps past the return at the end of this block straight to the throw; id is
    // declared outside the block so its last value is still in scope there.
    missingId: {
      id = R.id.bt_call_tel;
      // The lookup returns null for an id it cannot find below rootView; the result is cast to the
      // variable's type, so a view of another class under this id fails with ClassCastException
      // rather than null.
      ImageView btCallTel = ViewBindings.findChildViewById(rootView, id);
      // Every id is required: a single null stops the whole bind, and no partly filled binding is
      // ever returned.
      if (btCallTel == null) {
        break missingId;
      }

      id = R.id.btLocation;
      ImageView btLocation = ViewBindings.findChildViewById(rootView, id);
      if (btLocation == null) {
        break missingId;
      }

      id = R.id.btMoveIcon;
      ImageView btMoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (btMoveIcon == null) {
        break missingId;
      }

      id = R.id.btMoveText;
      TextView btMoveText = ViewBindings.findChildViewById(rootView, id);
      if (btMoveText == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.dash_abnormal;
      DashView dashAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (dashAbnormal == null) {
        break missingId;
      }

      id = R.id.dash_buttons;
      DashView dashButtons = ViewBindings.findChildViewById(rootView, id);
      if (dashButtons == null) {
        break missingId;
      }

      id = R.id.dash_customer_address;
      DashView dashCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dashCustomerAddress == null) {
        break missingId;
      }

      id = R.id.dash_order_log;
      DashView dashOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (dashOrderLog == null) {
        break missingId;
      }

      id = R.id.dash_send_fail;
      DashView dashSendFail = ViewBindings.findChildViewById(rootView, id);
      if (dashSendFail == null) {
        break missingId;
      }

      id = R.id.group_abnormal;
      Group groupAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (groupAbnormal == null) {
        break missingId;
      }

      id = R.id.group_order_log;
      Group groupOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderLog == null) {
        break missingId;
      }

      id = R.id.group_send_fail;
      Group groupSendFail = ViewBindings.findChildViewById(rootView, id);
      if (groupSendFail == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_abnormal_arrow;
      ImageView ivAbnormalArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnormalArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_from;
      ImageView ivOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderFrom == null) {
        break missingId;
      }

      id = R.id.iv_order_log_arrow;
      ImageView ivOrderLogArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderLogArrow == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_send_fail_arrow;
      ImageView ivSendFailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSendFailArrow == null) {
        break missingId;
      }

      id = R.id.node_bg;
      LinearLayout nodeBg = ViewBindings.findChildViewById(rootView, id);
      if (nodeBg == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_title;
      TextView tvAbnormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order_log;
      TextView tvOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLog == null) {
        break missingId;
      }

      id = R.id.tv_order_log_title;
      TextView tvOrderLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLogTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_order_mark_sharpe;
      TextView tvOrderMarkSharpe = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMarkSharpe == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_time_state;
      TextView tvOrderTimeState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeState == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      ImageView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_self_pick;
      TextView tvSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPick == null) {
        break missingId;
      }

      id = R.id.tv_send_fail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = R.id.tv_send_fail_title;
      TextView tvSendFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFailTitle == null) {
        break missingId;
      }

      id = R.id.view_abnormal;
      View viewAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (viewAbnormal == null) {
        break missingId;
      }

      id = R.id.view_order_log;
      View viewOrderLog = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderLog == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 lookups succeeded.
      id = R.id.view_send_fail;
      View viewSendFail = ViewBindings.findChildViewById(rootView, id);
      if (viewSendFail == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; any other root throws
      // ClassCastException even though every child was found. Arguments match the constructor by
      // position only, so two neighbours of the same type swapped here would still compile and
      // bind the wrong views.
      return new OrderItemBinding((FrameLayout) rootView, btCallTel, btLocation, btMoveIcon,
          btMoveText, btnPrimary, btnSecondary, cvContent, dashAbnormal, dashButtons,
          dashCustomerAddress, dashOrderLog, dashSendFail, groupAbnormal, groupOrderLog,
          groupSendFail, imageView, ivAbnormalArrow, ivOrderFrom, ivOrderLogArrow, ivSelect,
          ivSendFailArrow, nodeBg, tvAbnormal, tvAbnormalTitle, tvCustomerAddress, tvCustomerName,
          tvCustomerTel, tvGetName, tvNote, tvOrderLog, tvOrderLogTitle, tvOrderMark,
          tvOrderMarkSharpe, tvOrderState, tvOrderTimeState, tvPre, tvSelfPick, tvSendFail,
          tvSendFailTitle, viewAbnormal, viewOrderLog, viewSendFail);
    }
    // getResourceName gives the full package:type/entry form of the id, such as
    // com.evsatro.runfast:id/btMoveIcon in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that resource name, so bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
