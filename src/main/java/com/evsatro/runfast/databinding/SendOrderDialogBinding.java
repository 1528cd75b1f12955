/*
 * Wraps the views of the send_order_dialog layout in one object with a typed, final field per
 * looked-up id, so callers reach each view without their own findViewById calls and casts. Control
 * runs from either inflate overload, which inflates the layout and may attach it to a parent, into
 * bind, which searches under the root for each id in a fixed order and stops at the first one
 * absent. Only when all lookups succeed does bind call the private constructor, which stores the
 * references once. A missing id ends in a NullPointerException naming that id, at binding time
 * rather than at first use.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SendOrderDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * is given to LinearLayoutCompat, so the layout's top element must be of that type.
   */
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * Bound from R.id.bt_question. Like every public field here it is final and assigned once in the
   * constructor, and bind never constructs an instance while any lookup is null, so callers can
   * use these fields without null checks.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btQuestion;

  @NonNull
  public final android.widget.ImageButton btnClose;

  /**
   * Bound from R.id.cl_money_list and declared as ConstraintLayout, so the element with that id
   * must be a ConstraintLayout or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMoneyList;

  /**
   * Typed only as View, so only the base View API, such as visibility, background and layout
   * params, is available without a further cast; viewBlue, viewEmpty and viewSelfDivider are typed
   * the same way.
   */
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCouponInto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPayAwayInto;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPreTimeInto;

  /**
   * Declared as plain ImageView while several other image fields here are AppCompatImageView; the
   * declared type must match the element in the layout or be a supertype of it for bind to
   * succeed.
   */
  @NonNull
  public final android.widget.ImageView ivSelfDelivery;

  @NonNull
  public final android.widget.ImageView ivSelfOther;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivTipsInto;

  /**
   * The field name matches the resource id R.id.linearLayoutCompat exactly; it is a child found
   * under the root, not the root itself, which is held in rootView.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llButtonList;

  @NonNull
  public final android.widget.LinearLayout llCoupon;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llDeliveryAuth;

  @NonNull
  public final android.widget.LinearLayout llPayAway;

  /**
   * Despite the ll prefix this field is a CardView, bound from R.id.ll_pre_time; llSelf and
   * llWeight are CardViews too, so code that assigns them to a LinearLayout variable will not
   * compile.
   */
  @NonNull
  public final androidx.cardview.widget.CardView llPreTime;

  @NonNull
  public final androidx.cardview.widget.CardView llSelf;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSelfDelivery;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSelfOther;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSelfTitle;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSingleDelivery;

  @NonNull
  public final android.widget.LinearLayout llTips;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llTitleTime;

  @NonNull
  public final androidx.cardview.widget.CardView llWeight;

  /**
   * One of two RecyclerView fields, bound from R.id.recycler_view; this class sets no adapter or
   * layout manager on either, so callers must do that before any items can appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMoney;

  @NonNull
  public final android.widget.TextView tvAddCourierInfo;

  @NonNull
  public final android.widget.TextView tvBatchTitle;

  @NonNull
  public final android.widget.TextView tvCalcRule;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvDiscountFee;

  @NonNull
  public final android.widget.TextView tvFee;

  @NonNull
  public final android.widget.TextView tvFromMark;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvMultiDeliveries;

  @NonNull
  public final android.widget.TextView tvNoDeliveries;

  @NonNull
  public final android.widget.TextView tvNoDeliveriesBottom;

  @NonNull
  public final android.widget.TextView tvNotMoney;

  @NonNull
  public final android.widget.TextView tvPayAway;

  @NonNull
  public final android.widget.TextView tvPreTime;

  @NonNull
  public final android.widget.TextView tvPreTimes;

  @NonNull
  public final android.widget.TextView tvSelfDelivery;

  @NonNull
  public final android.widget.TextView tvSendOrder;

  @NonNull
  public final android.widget.TextView tvSendTime;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWeight;

  @NonNull
  public final android.view.View viewBlue;

  @NonNull
  public final android.view.View viewEmpty;

  @NonNull
  public final android.view.View viewSelfDivider;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. Parameters
   * are positional and many share the type TextView, so reordering either this list or the
   * argument list in bind would still compile yet wire views to the wrong fields; both lists must
   * be kept in the same order.
   */
  private SendOrderDialogBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView btQuestion,
      @NonNull android.widget.ImageButton btnClose,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clMoneyList,
      @NonNull android.view.View divider,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivCouponInto,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivPayAwayInto,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivPreTimeInto,
      @NonNull android.widget.ImageView ivSelfDelivery, @NonNull android.widget.ImageView ivSelfOther,
      @NonNull androidx.appcompat.widget.AppCompatImageView ivTipsInto,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
      @NonNull android.widget.LinearLayout llBottom, @NonNull android.widget.LinearLayout llButtonList,
      @NonNull android.widget.LinearLayout llCoupon,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llDeliveryAuth,
      @NonNull android.widget.LinearLayout llPayAway, @NonNull androidx.cardview.widget.CardView llPreTime,
      @NonNull androidx.cardview.widget.CardView llSelf,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llSelfDelivery,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llSelfOther,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llSelfTitle,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llSingleDelivery,
      @NonNull android.widget.LinearLayout llTips,
      @NonNull androidx.appcompat.widget.LinearLayoutCompat llTitleTime,
      @NonNull androidx.cardview.widget.CardView llWeight,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvMoney,
      @NonNull android.widget.TextView tvAddCourierInfo, @NonNull android.widget.TextView tvBatchTitle,
      @NonNull android.widget.TextView tvCalcRule, @NonNull android.widget.TextView tvCancel,
      @NonNull android.widget.TextView tvCoupon, @NonNull android.widget.TextView tvDiscountFee,
      @NonNull android.widget.TextView tvFee, @NonNull android.widget.TextView tvFromMark,
      @NonNull android.widget.TextView tvMoney, @NonNull android.widget.TextView tvMultiDeliveries,
      @NonNull android.widget.TextView tvNoDeliveries,
      @NonNull android.widget.TextView tvNoDeliveriesBottom, @NonNull android.widget.TextView tvNotMoney,
      @NonNull android.widget.TextView tvPayAway, @NonNull android.widget.TextView tvPreTime,
      @NonNull android.widget.TextView tvPreTimes, @NonNull android.widget.TextView tvSelfDelivery,
      @NonNull android.widget.TextView tvSendOrder, @NonNull android.widget.TextView tvSendTime,
      @NonNull android.widget.TextView tvTips, @NonNull android.widget.TextView tvTitle,
      @NonNull android.widget.TextView tvWeight, @NonNull android.view.View viewBlue,
      @NonNull android.view.View viewEmpty, @NonNull android.view.View viewSelfDivider) {
    // Plain assignments in parameter order; no view is altered or given a listener here, so the
    // fields hold the very objects found in the inflated hierarchy.
    this.rootView = rootView;
    this.btQuestion = btQuestion;
    this.btnClose = btnClose;
    this.clMoneyList = clMoneyList;
    this.divider = divider;
    this.ivCouponInto = ivCouponInto;
    this.ivPayAwayInto = ivPayAwayInto;
    this.ivPreTimeInto = ivPreTimeInto;
    this.ivSelfDelivery = ivSelfDelivery;
    this.ivSelfOther = ivSelfOther;
    this.ivTipsInto = ivTipsInto;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llBottom = llBottom;
    this.llButtonList = llButtonList;
    this.llCoupon = llCoupon;
    this.llDeliveryAuth = llDeliveryAuth;
    this.llPayAway = llPayAway;
    this.llPreTime = llPreTime;
    this.llSelf = llSelf;
    this.llSelfDelivery = llSelfDelivery;
    this.llSelfOther = llSelfOther;
    this.llSelfTitle = llSelfTitle;
    this.llSingleDelivery = llSingleDelivery;
    this.llTips = llTips;
    this.llTitleTime = llTitleTime;
    this.llWeight = llWeight;
    this.recyclerView = recyclerView;
    this.rvMoney = rvMoney;
    this.tvAddCourierInfo = tvAddCourierInfo;
    this.tvBatchTitle = tvBatchTitle;
    this.tvCalcRule = tvCalcRule;
    this.tvCancel = tvCancel;
    this.tvCoupon = tvCoupon;
    this.tvDiscountFee = tvDiscountFee;
    this.tvFee = tvFee;
    this.tvFromMark = tvFromMark;
    this.tvMoney = tvMoney;
    this.tvMultiDeliveries = tvMultiDeliveries;
    this.tvNoDeliveries = tvNoDeliveries;
    this.tvNoDeliveriesBottom = tvNoDeliveriesBottom;
    this.tvNotMoney = tvNotMoney;
    this.tvPayAway = tvPayAway;
    this.tvPreTime = tvPreTime;
    this.tvPreTimes = tvPreTimes;
    this.tvSelfDelivery = tvSelfDelivery;
    this.tvSendOrder = tvSendOrder;
    this.tvSendTime = tvSendTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWeight = tvWeight;
    this.viewBlue = viewBlue;
    this.viewEmpty = viewEmpty;
    this.viewSelfDivider = viewSelfDivider;
  }

  /**
   * Returns the root stored at construction, typed as LinearLayoutCompat rather than View so
   * callers can use its layout-specific methods; this is the view to hand to a dialog or
   * container.
   */
  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent LayoutInflater has no container
   * to build layout params from, so the root element's layout width and height attributes are not
   * applied until the caller places the root somewhere.
   */
  @NonNull
  public static SendOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent and, when attachToParent is true, adds the root to it; a true flag
   * requires a non-null parent, because the code calls parent.addView on it directly.
   */
  @NonNull
  public static SendOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here on purpose: LayoutInflater.inflate with attach set to true returns the
    // parent instead of the layout's root, and bind needs the root. The parent still supplies
    // layout params, so adding the root afterwards with addView keeps them.
    View root = inflater.inflate(R.layout.send_order_dialog, parent, false);
    // Attachment happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so the checks in bind apply to every instance however it was
    // inflated.
    return bind(root);
  }

  /**
   * Searches under rootView for each required child in the same order as the fields are declared
   * and builds the binding only if all are found. It can also be called directly on a view
   * inflated elsewhere, as long as that view holds these ids and is a LinearLayoutCompat.
   */
  @NonNull
  public static SendOrderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed check breaks to the code after the block, skipping the
    // constructor call; the only normal exit from the block is the return, so reaching the code
    // below it means a lookup returned null.
    missingId: {
      id = R.id.bt_question;
      // ViewBindings.findChildViewById returns null when no view under rootView has the id, which
      // is why each result is checked. Its result type is inferred from the local variable, so a
      // view that exists under the id but has another class fails with a ClassCastException
      // instead of the missing-view message.
      androidx.appcompat.widget.AppCompatImageView btQuestion = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first null: if both bt_question and btn_close were absent, only
      // bt_question is reported, and adding it to the layout would then expose btn_close on the
      // next run.
      if (btQuestion == null) {
        break missingId;
      }

      id = R.id.btn_close;
      android.widget.ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_money_list;
      androidx.constraintlayout.widget.ConstraintLayout clMoneyList = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyList == null) {
        break missingId;
      }

      id = R.id.divider;
      android.view.View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Ids mix naming styles, camelCase here and snake_case elsewhere; the R.id name is whatever
      // the layout declares, so renaming an id in the layout means renaming the reference here as
      // well.
      id = R.id.ivCouponInto;
      androidx.appcompat.widget.AppCompatImageView ivCouponInto = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponInto == null) {
        break missingId;
      }

      id = R.id.ivPayAwayInto;
      androidx.appcompat.widget.AppCompatImageView ivPayAwayInto = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAwayInto == null) {
        break missingId;
      }

      id = R.id.ivPreTimeInto;
      androidx.appcompat.widget.AppCompatImageView ivPreTimeInto = ViewBindings.findChildViewById(rootView, id);
      if (ivPreTimeInto == null) {
        break missingId;
      }

      id = R.id.iv_self_delivery;
      android.widget.ImageView ivSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfDelivery == null) {
        break missingId;
      }

      id = R.id.iv_self_other;
      android.widget.ImageView ivSelfOther = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfOther == null) {
        break missingId;
      }

      id = R.id.ivTipsInto;
      androidx.appcompat.widget.AppCompatImageView ivTipsInto = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsInto == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      android.widget.LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_button_list;
      android.widget.LinearLayout llButtonList = ViewBindings.findChildViewById(rootView, id);
      if (llButtonList == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      android.widget.LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_delivery_auth;
      androidx.appcompat.widget.LinearLayoutCompat llDeliveryAuth = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAuth == null) {
        break missingId;
      }

      id = R.id.ll_pay_away;
      android.widget.LinearLayout llPayAway = ViewBindings.findChildViewById(rootView, id);
      if (llPayAway == null) {
        break missingId;
      }

      id = R.id.ll_pre_time;
      androidx.cardview.widget.CardView llPreTime = ViewBindings.findChildViewById(rootView, id);
      if (llPreTime == null) {
        break missingId;
      }

      id = R.id.llSelf;
      androidx.cardview.widget.CardView llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.ll_self_delivery;
      androidx.appcompat.widget.LinearLayoutCompat llSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSelfDelivery == null) {
        break missingId;
      }

      id = R.id.ll_self_other;
      androidx.appcompat.widget.LinearLayoutCompat llSelfOther = ViewBindings.findChildViewById(rootView, id);
      if (llSelfOther == null) {
        break missingId;
      }

      id = R.id.ll_self_title;
      androidx.appcompat.widget.LinearLayoutCompat llSelfTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelfTitle == null) {
        break missingId;
      }

      id = R.id.ll_single_delivery;
      androidx.appcompat.widget.LinearLayoutCompat llSingleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llSingleDelivery == null) {
        break missingId;
      }

      id = R.id.llTips;
      android.widget.LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llTitleTime;
      androidx.appcompat.widget.LinearLayoutCompat llTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTime == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      androidx.cardview.widget.CardView llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_money;
      androidx.recyclerview.widget.RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_add_courier_info;
      android.widget.TextView tvAddCourierInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourierInfo == null) {
        break missingId;
      }

      id = R.id.tvBatchTitle;
      android.widget.TextView tvBatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_calc_rule;
      android.widget.TextView tvCalcRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcRule == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      android.widget.TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      android.widget.TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      android.widget.TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_from_mark;
      android.widget.TextView tvFromMark = ViewBindings.findChildViewById(rootView, id);
      if (tvFromMark == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      android.widget.TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_multi_deliveries;
      android.widget.TextView tvMultiDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiDeliveries == null) {
        break missingId;
      }

      id = R.id.tv_no_deliveries;
      android.widget.TextView tvNoDeliveries = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeliveries == null) {
        break missingId;
      }

      id = R.id.tv_no_deliveries_bottom;
      android.widget.TextView tvNoDeliveriesBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDeliveriesBottom == null) {
        break missingId;
      }

      id = R.id.tvNotMoney;
      android.widget.TextView tvNotMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMoney == null) {
        break missingId;
      }

      id = R.id.tvPayAway;
      android.widget.TextView tvPayAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAway == null) {
        break missingId;
      }

      id = R.id.tv_pre_time;
      android.widget.TextView tvPreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_times;
      android.widget.TextView tvPreTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTimes == null) {
        break missingId;
      }

      id = R.id.tv_self_delivery;
      android.widget.TextView tvSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfDelivery == null) {
        break missingId;
      }

      id = R.id.tv_send_order;
      android.widget.TextView tvSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrder == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      android.widget.TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      android.widget.TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      android.widget.TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.view_blue;
      android.view.View viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.view_empty;
      android.view.View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above is non-null, matching the @NonNull
      // annotations on the constructor parameters.
      id = R.id.view_self_divider;
      android.view.View viewSelfDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfDivider == null) {
        break missingId;
      }

      // The lookups do not check the root's own type, so a root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast, and only after all children were found.
      return new SendOrderDialogBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
          btQuestion, btnClose, clMoneyList, divider, ivCouponInto, ivPayAwayInto, ivPreTimeInto,
          ivSelfDelivery, ivSelfOther, ivTipsInto, linearLayoutCompat, llBottom, llButtonList,
          llCoupon, llDeliveryAuth, llPayAway, llPreTime, llSelf, llSelfDelivery, llSelfOther,
          llSelfTitle, llSingleDelivery, llTips, llTitleTime, llWeight, recyclerView, rvMoney,
          tvAddCourierInfo, tvBatchTitle, tvCalcRule, tvCancel, tvCoupon, tvDiscountFee, tvFee,
          tvFromMark, tvMoney, tvMultiDeliveries, tvNoDeliveries, tvNoDeliveriesBottom, tvNotMoney,
          tvPayAway, tvPreTime, tvPreTimes, tvSelfDelivery, tvSendOrder, tvSendTime, tvTips,
          tvTitle, tvWeight, viewBlue, viewEmpty, viewSelfDivider);
    }
    // Turns the id left by the failed check into its full resource name, in the form
    // package:id/name; for example, a layout lacking ll_coupon leaves id equal to R.id.ll_coupon,
    // and the message ends with id/ll_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required view resolved to null; whoever called
    // inflate or bind receives it, and no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
