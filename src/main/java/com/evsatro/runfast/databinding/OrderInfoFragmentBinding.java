/*
 * Gives typed access to the views of the order details screen (R.layout.order_info_fragment), so
 * callers need no id lookups of their own. Either inflate method builds the view tree and passes
 * it to bind. bind finds each required child by id and stops at the first one that is absent,
 * throwing an exception that names it. When every child is found, bind passes them all to the
 * private constructor, which stores them in final fields. The resulting object is a fixed snapshot
 * of one inflated tree, and getRoot hands back its top-level LinearLayout.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.MyListView;

/**
 * Each instance is tied to the one view tree it was built from. The constructor is private, so the
 * only way to get an instance is through inflate or bind. Every public field is final and is
 * guaranteed non-null, because bind refuses to build an instance if any child is missing.
 */
public final class OrderInfoFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to LinearLayout,
   * so the layout's top element must be a LinearLayout, or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddTips;

  @NonNull
  public final ImageButton btnCallCourier;

  @NonNull
  public final MaterialButton btnPlace;

  /**
   * The three print buttons, btnPrint0 to btnPrint2, are separate fields with no array or list
   * over them. Code that changes all of them together has to touch each field by name.
   */
  @NonNull
  public final MaterialButton btnPrint0;

  @NonNull
  public final MaterialButton btnPrint1;

  @NonNull
  public final MaterialButton btnPrint2;

  /**
   * The three repeal buttons, btnRepeal0 to btnRepeal2, are likewise separate fields, each checked
   * on its own in bind.
   */
  @NonNull
  public final MaterialButton btnRepeal0;

  @NonNull
  public final MaterialButton btnRepeal1;

  @NonNull
  public final MaterialButton btnRepeal2;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourierTel;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llOrderMark;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llOrderPositionInfo;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llPayFeeDetail;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llSendTimeDesc;

  /**
   * The four MyListView fields are looked up only by id and stored. Apart from requiring that type
   * for each id, this class makes no other use of them.
   */
  @NonNull
  public final MyListView lvContent;

  @NonNull
  public final MyListView lvException;

  @NonNull
  public final MyListView lvExpand;

  @NonNull
  public final MyListView lvFeeDetail;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to all the views it
   * references in the layout. Showing or hiding this field therefore affects more than one view on
   * screen.
   */
  @NonNull
  public final Group printGroup;

  /**
   * The swipe-to-refresh container is just another child here. Nothing in this class listens for
   * its refresh gesture.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopyTradeNo;

  @NonNull
  public final TextView tvCourierTel;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetTel;

  @NonNull
  public final TextView tvMerchantPayFee;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderMark;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPosition;

  @NonNull
  public final TextView tvOrderPositionName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvPrimaryMerchantPayFee;

  @NonNull
  public final TextView tvSendTimeDesc;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * The three wait groups, along with printGroup, are ConstraintLayout Groups. Setting visibility
   * on any one of them changes every view it references at once.
   */
  @NonNull
  public final Group waitOverGroup;

  @NonNull
  public final Group waitSendGroup;

  @NonNull
  public final Group waitTakeGroup;

  /**
   * Only bind calls this constructor, and it passes its arguments by position. Many parameters
   * share the type TextView or LinearLayout, so if two of them are swapped in either the signature
   * or the call, the code still compiles but the fields point at the wrong views.
   */
  private OrderInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddTips, @NonNull ImageButton btnCallCourier,
      @NonNull MaterialButton btnPlace, @NonNull MaterialButton btnPrint0,
      @NonNull MaterialButton btnPrint1, @NonNull MaterialButton btnPrint2,
      @NonNull MaterialButton btnRepeal0, @NonNull MaterialButton btnRepeal1,
      @NonNull MaterialButton btnRepeal2, @NonNull ConstraintLayout clButtons,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCourierTel,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llNote, @NonNull LinearLayout llOrderMark,
      @NonNull LinearLayout llOrderNo, @NonNull LinearLayout llOrderPositionInfo,
      @NonNull LinearLayout llOrderTime, @NonNull LinearLayout llPayFeeDetail,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llSendTimeDesc,
      @NonNull MyListView lvContent, @NonNull MyListView lvException, @NonNull MyListView lvExpand,
      @NonNull MyListView lvFeeDetail, @NonNull Group printGroup,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvBlock,
      @NonNull TextView tvContent, @NonNull TextView tvCopyTradeNo, @NonNull TextView tvCourierTel,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerTel, @NonNull TextView tvExpand, @NonNull TextView tvFrom,
      @NonNull TextView tvGetAddress, @NonNull TextView tvGetName, @NonNull TextView tvGetTel,
      @NonNull TextView tvMerchantPayFee, @NonNull TextView tvNote, @NonNull TextView tvOrderMark,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderPosition,
      @NonNull TextView tvOrderPositionName, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayStatus, @NonNull TextView tvPayType,
      @NonNull TextView tvPhoto, @NonNull TextView tvPrimaryMerchantPayFee,
      @NonNull TextView tvSendTimeDesc, @NonNull TextView tvStatus, @NonNull TextView tvTradeNo,
      @NonNull TextView tvUpdateTime, @NonNull Group waitOverGroup, @NonNull Group waitSendGroup,
      @NonNull Group waitTakeGroup) {
    // Each field is assigned exactly once, here. No field is ever reassigned after construction.
    this.rootView = rootView;
    this.btnAddTips = btnAddTips;
    this.btnCallCourier = btnCallCourier;
    this.btnPlace = btnPlace;
    this.btnPrint0 = btnPrint0;
    this.btnPrint1 = btnPrint1;
    this.btnPrint2 = btnPrint2;
    this.btnRepeal0 = btnRepeal0;
    this.btnRepeal1 = btnRepeal1;
    this.btnRepeal2 = btnRepeal2;
    this.clButtons = clButtons;
    this.llContent = llContent;
    this.llCourierTel = llCourierTel;
    this.llFrom = llFrom;
    this.llNote = llNote;
    this.llOrderMark = llOrderMark;
    this.llOrderNo = llOrderNo;
    this.llOrderPositionInfo = llOrderPositionInfo;
    this.llOrderTime = llOrderTime;
    this.llPayFeeDetail = llPayFeeDetail;
    this.llPhoto = llPhoto;
    this.llSendTimeDesc = llSendTimeDesc;
    this.lvContent = lvContent;
    this.lvException = lvException;
    this.lvExpand = lvExpand;
    this.lvFeeDetail = lvFeeDetail;
    this.printGroup = printGroup;
    this.refreshLayout = refreshLayout;
    this.tvBlock = tvBlock;
    this.tvContent = tvContent;
    this.tvCopyTradeNo = tvCopyTradeNo;
    this.tvCourierTel = tvCourierTel;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerTel = tvCustomerTel;
    this.tvExpand = tvExpand;
    this.tvFrom = tvFrom;
    this.tvGetAddress = tvGetAddress;
    this.tvGetName = tvGetName;
    this.tvGetTel = tvGetTel;
    this.tvMerchantPayFee = tvMerchantPayFee;
    this.tvNote = tvNote;
    this.tvOrderMark = tvOrderMark;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPosition = tvOrderPosition;
    this.tvOrderPositionName = tvOrderPositionName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPhoto = tvPhoto;
    this.tvPrimaryMerchantPayFee = tvPrimaryMerchantPayFee;
    this.tvSendTimeDesc = tvSendTimeDesc;
    this.tvStatus = tvStatus;
    this.tvTradeNo = tvTradeNo;
    this.tvUpdateTime = tvUpdateTime;
    this.waitOverGroup = waitOverGroup;
    this.waitSendGroup = waitSendGroup;
    this.waitTakeGroup = waitTakeGroup;
  }

  /**
   * Returns LinearLayout rather than the View declared by ViewBinding, which Java allows because
   * it is a covariant override. Callers can use the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same object that bind received, so it is either the view just inflated or the
    // view a caller passed to bind.
    return rootView;
  }

  /**
   * Builds the tree with no parent and no attachment. Because no parent is given, LayoutInflater
   * does not generate layout params for the root, and the caller must add the returned root to its
   * own container.
   */
  @NonNull
  public static OrderInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The three-argument inflate therefore
    // never reaches addView on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly on it.
   */
  @NonNull
  public static OrderInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attachment, so its returned view is the layout's own
    // root rather than parent. bind needs that root, and passing parent anyway still lets the
    // inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.order_info_fragment, parent, false);
    // Attachment is done by hand after inflation, so the root joins parent before bind looks up
    // its children. If bind then throws, the root has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing a required child fails here, in
    // the same way as a direct call to bind.
    return bind(root);
  }

  /**
   * The children are looked up by id under rootView. The order of lookups decides which id is
   * reported: if several children are absent, only the first one in this sequence is named in the
   * error.
   */
  @NonNull
  public static OrderInfoFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // A labelled block rather than a loop. break missingId jumps to just after the block, where id
    // still holds the last id assigned. For example, if btn_place is absent, id is set to
    // R.id.btn_place, the lookup returns null, and the error names btn_place.
    missingId: {
      // id is always assigned before its lookup, so whenever a break happens, id names the view
      // that failed. If these two lines were swapped, the error would name the previous view.
      id = R.id.btn_add_tips;
      MaterialButton btnAddTips = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTips == null) {
        break missingId;
      }

      id = R.id.btn_call_courier;
      ImageButton btnCallCourier = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCourier == null) {
        break missingId;
      }

      id = R.id.btn_place;
      MaterialButton btnPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnPlace == null) {
        break missingId;
      }

      id = R.id.btn_print0;
      MaterialButton btnPrint0 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint0 == null) {
        break missingId;
      }

      id = R.id.btn_print1;
      MaterialButton btnPrint1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint1 == null) {
        break missingId;
      }

      id = R.id.btn_print2;
      MaterialButton btnPrint2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint2 == null) {
        break missingId;
      }

      id = R.id.btn_repeal0;
      MaterialButton btnRepeal0 = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeal0 == null) {
        break missingId;
      }

      id = R.id.btn_repeal1;
      MaterialButton btnRepeal1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeal1 == null) {
        break missingId;
      }

      id = R.id.btn_repeal2;
      MaterialButton btnRepeal2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeal2 == null) {
        break missingId;
      }

      // This is a ConstraintLayout, which is the type the three Group fields expect as their
      // parent in ConstraintLayout.
      id = R.id.cl_buttons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_courier_tel;
      LinearLayout llCourierTel = ViewBindings.findChildViewById(rootView, id);
      if (llCourierTel == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_order_mark;
      LinearLayout llOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (llOrderMark == null) {
        break missingId;
      }

      id = R.id.ll_order_no;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.ll_order_position_info;
      LinearLayout llOrderPositionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPositionInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_time;
      LinearLayout llOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_fee_detail;
      LinearLayout llPayFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPayFeeDetail == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_send_time_desc;
      LinearLayout llSendTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llSendTimeDesc == null) {
        break missingId;
      }

      // The MyListView lookups depend on the generic return type of findChildViewById: the result
      // is assigned as MyListView without a cast. If the layout puts a different view type under
      // this id, the mismatch shows up as a ClassCastException at this assignment, not as a null.
      id = R.id.lv_content;
      MyListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_exception;
      MyListView lvException = ViewBindings.findChildViewById(rootView, id);
      if (lvException == null) {
        break missingId;
      }

      id = R.id.lv_expand;
      MyListView lvExpand = ViewBindings.findChildViewById(rootView, id);
      if (lvExpand == null) {
        break missingId;
      }

      id = R.id.lv_fee_detail;
      MyListView lvFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvFeeDetail == null) {
        break missingId;
      }

      // Groups are found by id just like ordinary views. A Group counts as a child only if it sits
      // under rootView.
      id = R.id.print_group;
      Group printGroup = ViewBindings.findChildViewById(rootView, id);
      if (printGroup == null) {
        break missingId;
      }

      // If the refresh layout is missing, bind fails here even though its children may already
      // have been found above, because every id is required.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The TextView lookups follow. Each one uses the same pattern and reports its own id if
      // absent.
      id = R.id.tv_block;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy_trade_no;
      TextView tvCopyTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_courier_tel;
      TextView tvCourierTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierTel == null) {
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

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_get_tel;
      TextView tvGetTel = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTel == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee;
      TextView tvMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_order_mark;
      TextView tvOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMark == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_position;
      TextView tvOrderPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPosition == null) {
        break missingId;
      }

      id = R.id.tv_order_position_name;
      TextView tvOrderPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPositionName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_primary_merchant_pay_fee;
      TextView tvPrimaryMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_send_time_desc;
      TextView tvSendTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The last three lookups are the wait groups. Reaching the return below means all of the
      // preceding lookups found a view.
      id = R.id.wait_over_group;
      Group waitOverGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitOverGroup == null) {
        break missingId;
      }

      id = R.id.wait_send_group;
      Group waitSendGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitSendGroup == null) {
        break missingId;
      }

      id = R.id.wait_take_group;
      Group waitTakeGroup = ViewBindings.findChildViewById(rootView, id);
      if (waitTakeGroup == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a missing child is
      // reported before a wrong root type. The argument order must match the constructor's
      // parameter order exactly.
      return new OrderInfoFragmentBinding((LinearLayout) rootView, btnAddTips, btnCallCourier,
          btnPlace, btnPrint0, btnPrint1, btnPrint2, btnRepeal0, btnRepeal1, btnRepeal2, clButtons,
          llContent, llCourierTel, llFrom, llNote, llOrderMark, llOrderNo, llOrderPositionInfo,
          llOrderTime, llPayFeeDetail, llPhoto, llSendTimeDesc, lvContent, lvException, lvExpand,
          lvFeeDetail, printGroup, refreshLayout, tvBlock, tvContent, tvCopyTradeNo, tvCourierTel,
          tvCustomerAddress, tvCustomerName, tvCustomerTel, tvExpand, tvFrom, tvGetAddress, tvGetName,
          tvGetTel, tvMerchantPayFee, tvNote, tvOrderMark, tvOrderNo, tvOrderPosition,
          tvOrderPositionName, tvOrderPrice, tvOrderTime, tvPayStatus, tvPayType, tvPhoto,
          tvPrimaryMerchantPayFee, tvSendTimeDesc, tvStatus, tvTradeNo, tvUpdateTime, waitOverGroup,
          waitSendGroup, waitTakeGroup);
    }
    // This line runs only after a break. getResourceName returns the full resource name, made of
    // package, type and entry, for the id that failed, so the message names a layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown as a NullPointerException, not returned as null, so a caller that
    // gets an instance can rely on every field being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
