/*
 * Binds the views of the self_entry_fragment layout to typed, final fields so callers can reach
 * each widget without repeated id lookups. Control flows from either inflate overload into bind.
 * bind looks up every required child id in a fixed order and, only when all are found, hands them
 * to the private constructor. The first id that resolves to no view stops the lookups and becomes
 * a NullPointerException naming that resource. The layout's root must be a RelativeLayout, because
 * bind casts it to that type and getRoot returns it as such.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

/**
 * Instances are immutable holders: every reference is assigned once in the constructor and never
 * changed, so one binding stays tied to the single view tree it was built from. Inflating again
 * yields a new binding with new views.
 */
public final class SelfEntryFragmentBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot; it is the same
   * object handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClearCustomerInfo;

  @NonNull
  public final ImageButton btnClearGetInfo;

  @NonNull
  public final ImageButton btnClearOrderInfo;

  @NonNull
  public final ImageButton btnCloseTopTips;

  /**
   * Looked up under R.id.btn_send_order and typed as MaterialButton, so callers can use that
   * class's API without a cast. The view in the layout must be a MaterialButton or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnSendOrder;

  @NonNull
  public final ImageButton btnVoiceEnterCustomerInfo;

  @NonNull
  public final ImageButton btnVoiceEnterGetInfo;

  @NonNull
  public final ImageButton btnVoiceEnterOrderInfo;

  /**
   * Typed as AppCompatCheckBox rather than a plain CheckBox, so the view under R.id.cb_paid must
   * be that class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox cbPaid;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etCustomerTel;

  @NonNull
  public final EditText etDeliveryFee;

  @NonNull
  public final EditText etExtNum;

  @NonNull
  public final EditText etGetName;

  @NonNull
  public final EditText etGetTel;

  @NonNull
  public final EditText etOrderContent;

  @NonNull
  public final EditText etOrderFrom;

  @NonNull
  public final EditText etOrderMark;

  @NonNull
  public final EditText etOrderNo;

  @NonNull
  public final EditText etOrderPrice;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCustomerAddress;

  @NonNull
  public final LinearLayout llGetAddress;

  @NonNull
  public final LinearLayout llGetName;

  @NonNull
  public final LinearLayout llOrderAddPic;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderFrom;

  @NonNull
  public final LinearLayout llOrderMark;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final LinearLayout llOrderNoteNoContact;

  @NonNull
  public final LinearLayout llTopTips;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final RelativeLayout rlCalcRule;

  @NonNull
  public final RelativeLayout rlCommonAddress;

  @NonNull
  public final TextView tvAllPayFee;

  @NonNull
  public final TextView tvAllPayFeeOld;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCouponDesc;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerDetailAddress;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetDetailAddress;

  @NonNull
  public final TextView tvOrderAddPic;

  @NonNull
  public final TextView tvOrderNoteNoContact;

  @NonNull
  public final TextView tvOverTime;

  @NonNull
  public final TextView tvPasteCustomer;

  @NonNull
  public final TextView tvPasteGet;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvWeight;

  /**
   * The only WebView in the binding; like every other field it is required, so a layout variant
   * without R.id.web_view cannot be bound.
   */
  @NonNull
  public final WebView webView;

  private SelfEntryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClearCustomerInfo, @NonNull ImageButton btnClearGetInfo,
      @NonNull ImageButton btnClearOrderInfo, @NonNull ImageButton btnCloseTopTips,
      @NonNull MaterialButton btnSendOrder, @NonNull ImageButton btnVoiceEnterCustomerInfo,
      @NonNull ImageButton btnVoiceEnterGetInfo, @NonNull ImageButton btnVoiceEnterOrderInfo,
      @NonNull AppCompatCheckBox cbPaid, @NonNull EditText etCustomerName,
      @NonNull EditText etCustomerTel, @NonNull EditText etDeliveryFee, @NonNull EditText etExtNum,
      @NonNull EditText etGetName, @NonNull EditText etGetTel, @NonNull EditText etOrderContent,
      @NonNull EditText etOrderFrom, @NonNull EditText etOrderMark, @NonNull EditText etOrderNo,
      @NonNull EditText etOrderPrice, @NonNull EditText etTip, @NonNull ImageView ivAddPic,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCustomerAddress, @NonNull LinearLayout llGetAddress,
      @NonNull LinearLayout llGetName, @NonNull LinearLayout llOrderAddPic,
      @NonNull LinearLayout llOrderContent, @NonNull LinearLayout llOrderFrom,
      @NonNull LinearLayout llOrderMark, @NonNull LinearLayout llOrderNo,
      @NonNull LinearLayout llOrderNoteNoContact, @NonNull LinearLayout llTopTips,
      @NonNull LinearLayout llWeight, @NonNull RelativeLayout rlCalcRule,
      @NonNull RelativeLayout rlCommonAddress, @NonNull TextView tvAllPayFee,
      @NonNull TextView tvAllPayFeeOld, @NonNull TextView tvBalance,
      @NonNull TextView tvCouponDesc, @NonNull TextView tvCustomerAddress,
      @NonNull TextView tvCustomerDetailAddress, @NonNull TextView tvDiscountFee,
      @NonNull TextView tvGetAddress, @NonNull TextView tvGetDetailAddress,
      @NonNull TextView tvOrderAddPic, @NonNull TextView tvOrderNoteNoContact,
      @NonNull TextView tvOverTime, @NonNull TextView tvPasteCustomer,
      @NonNull TextView tvPasteGet, @NonNull TextView tvPayType, @NonNull TextView tvRecharge,
      @NonNull TextView tvTopTips, @NonNull TextView tvWeight, @NonNull WebView webView) {
    // Plain field assignments in declaration order; no view is touched or configured here, so
    // listeners and initial values must be set by the caller after binding.
    this.rootView = rootView;
    this.btnClearCustomerInfo = btnClearCustomerInfo;
    this.btnClearGetInfo = btnClearGetInfo;
    this.btnClearOrderInfo = btnClearOrderInfo;
    this.btnCloseTopTips = btnCloseTopTips;
    this.btnSendOrder = btnSendOrder;
    this.btnVoiceEnterCustomerInfo = btnVoiceEnterCustomerInfo;
    this.btnVoiceEnterGetInfo = btnVoiceEnterGetInfo;
    this.btnVoiceEnterOrderInfo = btnVoiceEnterOrderInfo;
    this.cbPaid = cbPaid;
    this.etCustomerName = etCustomerName;
    this.etCustomerTel = etCustomerTel;
    this.etDeliveryFee = etDeliveryFee;
    this.etExtNum = etExtNum;
    this.etGetName = etGetName;
    this.etGetTel = etGetTel;
    this.etOrderContent = etOrderContent;
    this.etOrderFrom = etOrderFrom;
    this.etOrderMark = etOrderMark;
    this.etOrderNo = etOrderNo;
    this.etOrderPrice = etOrderPrice;
    this.etTip = etTip;
    this.ivAddPic = ivAddPic;
    this.llBalance = llBalance;
    this.llCoupon = llCoupon;
    this.llCustomerAddress = llCustomerAddress;
    this.llGetAddress = llGetAddress;
    this.llGetName = llGetName;
    this.llOrderAddPic = llOrderAddPic;
    this.llOrderContent = llOrderContent;
    this.llOrderFrom = llOrderFrom;
    this.llOrderMark = llOrderMark;
    this.llOrderNo = llOrderNo;
    this.llOrderNoteNoContact = llOrderNoteNoContact;
    this.llTopTips = llTopTips;
    this.llWeight = llWeight;
    this.rlCalcRule = rlCalcRule;
    this.rlCommonAddress = rlCommonAddress;
    this.tvAllPayFee = tvAllPayFee;
    this.tvAllPayFeeOld = tvAllPayFeeOld;
    this.tvBalance = tvBalance;
    this.tvCouponDesc = tvCouponDesc;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerDetailAddress = tvCustomerDetailAddress;
    this.tvDiscountFee = tvDiscountFee;
    this.tvGetAddress = tvGetAddress;
    this.tvGetDetailAddress = tvGetDetailAddress;
    this.tvOrderAddPic = tvOrderAddPic;
    this.tvOrderNoteNoContact = tvOrderNoteNoContact;
    this.tvOverTime = tvOverTime;
    this.tvPasteCustomer = tvPasteCustomer;
    this.tvPasteGet = tvPasteGet;
    this.tvPayType = tvPayType;
    this.tvRecharge = tvRecharge;
    this.tvTopTips = tvTopTips;
    this.tvWeight = tvWeight;
    this.webView = webView;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can return
   * or lay out the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. With a null parent the inflater has nothing to build
   * layout params from, so the root's layout_width and layout_height attributes do not take effect
   * until it is attached somewhere with params.
   */
  @NonNull
  public static SelfEntryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The false is required here: with attachToParent true the two-argument path would call
    // addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then attaches by hand, so the View that inflate returns
   * is the layout root itself rather than the parent, which is what bind needs. When
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static SelfEntryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even with attach set to false lets the inflater generate layout params from
    // parent for the root, so the XML size attributes apply whenever a parent is given.
    View root = inflater.inflate(R.layout.self_entry_fragment, parent, false);
    if (attachToParent) {
      // addView keeps the params set during inflation, so the root is added with the sizes the
      // layout declares and becomes the parent's last child.
      parent.addView(root);
    }
    // Binding happens after attaching. If a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is the self_entry_fragment layout, not only on
   * views built by the inflate overloads. Lookups follow a fixed order; if several views are
   * missing, only the first in that order is reported.
   */
  @NonNull
  public static SelfEntryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Labelled block used as a single exit: break missingId skips the constructor call and falls
    // through to the exception. The success path returns from inside the block, so the code after
    // it runs only on failure. id is declared before the block so its last value is still in scope
    // after a break.
    missingId: {
      id = R.id.btn_clear_customer_info;
      // findChildViewById is generic in its return type, so each assignment carries an implicit
      // cast. A view of the wrong class under a matching id throws ClassCastException at this kind
      // of line instead of yielding null.
      ImageButton btnClearCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCustomerInfo == null) {
        break missingId;
      }

      // Trace for a tree lacking only btn_clear_get_info: the first lookup succeeds, id becomes
      // R.id.btn_clear_get_info, the search returns null, and the break runs. The exception then
      // names that resource, and no later id is checked.
      id = R.id.btn_clear_get_info;
      ImageButton btnClearGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearGetInfo == null) {
        break missingId;
      }

      id = R.id.btn_clear_order_info;
      ImageButton btnClearOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnClearOrderInfo == null) {
        break missingId;
      }

      id = R.id.btn_close_top_tips;
      ImageButton btnCloseTopTips = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseTopTips == null) {
        break missingId;
      }

      id = R.id.btn_send_order;
      MaterialButton btnSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOrder == null) {
        break missingId;
      }

      id = R.id.btn_voice_enter_customer_info;
      ImageButton btnVoiceEnterCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceEnterCustomerInfo == null) {
        break missingId;
      }

      id = R.id.btn_voice_enter_get_info;
      ImageButton btnVoiceEnterGetInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceEnterGetInfo == null) {
        break missingId;
      }

      id = R.id.btn_voice_enter_order_info;
      ImageButton btnVoiceEnterOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceEnterOrderInfo == null) {
        break missingId;
      }

      id = R.id.cb_paid;
      AppCompatCheckBox cbPaid = ViewBindings.findChildViewById(rootView, id);
      if (cbPaid == null) {
        break missingId;
      }

      id = R.id.et_customer_name;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.et_customer_tel;
      EditText etCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerTel == null) {
        break missingId;
      }

      id = R.id.et_delivery_fee;
      EditText etDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryFee == null) {
        break missingId;
      }

      id = R.id.et_ext_num;
      EditText etExtNum = ViewBindings.findChildViewById(rootView, id);
      if (etExtNum == null) {
        break missingId;
      }

      id = R.id.et_get_name;
      EditText etGetName = ViewBindings.findChildViewById(rootView, id);
      if (etGetName == null) {
        break missingId;
      }

      id = R.id.et_get_tel;
      EditText etGetTel = ViewBindings.findChildViewById(rootView, id);
      if (etGetTel == null) {
        break missingId;
      }

      id = R.id.et_order_content;
      EditText etOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (etOrderContent == null) {
        break missingId;
      }

      id = R.id.et_order_from;
      EditText etOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (etOrderFrom == null) {
        break missingId;
      }

      id = R.id.et_order_mark;
      EditText etOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderMark == null) {
        break missingId;
      }

      id = R.id.et_order_no;
      EditText etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.et_order_price;
      EditText etOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (etOrderPrice == null) {
        break missingId;
      }

      id = R.id.et_tip;
      EditText etTip = ViewBindings.findChildViewById(rootView, id);
      if (etTip == null) {
        break missingId;
      }

      // ivAddPic is typed as ImageView, so an ImageButton placed under iv_add_pic would still
      // pass, since ImageButton extends ImageView.
      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      // Containers are checked like any widget. A LinearLayout or subclass is required under each
      // ll_ id, and a RelativeLayout or other layout class under one of these ids fails the
      // implicit cast.
      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_customer_address;
      LinearLayout llCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerAddress == null) {
        break missingId;
      }

      id = R.id.ll_get_address;
      LinearLayout llGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (llGetAddress == null) {
        break missingId;
      }

      id = R.id.ll_get_name;
      LinearLayout llGetName = ViewBindings.findChildViewById(rootView, id);
      if (llGetName == null) {
        break missingId;
      }

      id = R.id.ll_order_add_pic;
      LinearLayout llOrderAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llOrderAddPic == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_order_from;
      LinearLayout llOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFrom == null) {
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

      id = R.id.ll_order_note_no_contact;
      LinearLayout llOrderNoteNoContact = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNoteNoContact == null) {
        break missingId;
      }

      id = R.id.ll_top_tips;
      LinearLayout llTopTips = ViewBindings.findChildViewById(rootView, id);
      if (llTopTips == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      // rl_calc_rule and rl_common_address must resolve to RelativeLayout or a subclass; they are
      // bound independently of the root, which is also a RelativeLayout.
      id = R.id.rl_calc_rule;
      RelativeLayout rlCalcRule = ViewBindings.findChildViewById(rootView, id);
      if (rlCalcRule == null) {
        break missingId;
      }

      id = R.id.rl_common_address;
      RelativeLayout rlCommonAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlCommonAddress == null) {
        break missingId;
      }

      // The text view lookups run last apart from web_view. Example: a layout missing both
      // tv_all_pay_fee and web_view reports only tv_all_pay_fee, because the break happens at the
      // first null.
      id = R.id.tv_all_pay_fee;
      TextView tvAllPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPayFee == null) {
        break missingId;
      }

      id = R.id.tv_all_pay_fee_old;
      TextView tvAllPayFeeOld = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPayFeeOld == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      TextView tvCouponDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDesc == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_detail_address;
      TextView tvCustomerDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_detail_address;
      TextView tvGetDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_add_pic;
      TextView tvOrderAddPic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAddPic == null) {
        break missingId;
      }

      id = R.id.tv_order_note_no_contact;
      TextView tvOrderNoteNoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoteNoContact == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      id = R.id.tv_paste_customer;
      TextView tvPasteCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteCustomer == null) {
        break missingId;
      }

      id = R.id.tv_paste_get;
      TextView tvPasteGet = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteGet == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Last check; reaching the return below means all 56 child lookups found a view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Nothing above checks the root's own class, so a root that is not a RelativeLayout fails
      // here with ClassCastException even when every child was found. Arguments follow the
      // constructor's parameter order, which matches field declaration order. Many arguments share
      // a type, so swapping two of the same class would compile and bind the wrong views to those
      // fields.
      return new SelfEntryFragmentBinding((RelativeLayout) rootView, btnClearCustomerInfo,
          btnClearGetInfo, btnClearOrderInfo, btnCloseTopTips, btnSendOrder,
          btnVoiceEnterCustomerInfo, btnVoiceEnterGetInfo, btnVoiceEnterOrderInfo, cbPaid,
          etCustomerName, etCustomerTel, etDeliveryFee, etExtNum, etGetName, etGetTel, etOrderContent,
          etOrderFrom, etOrderMark, etOrderNo, etOrderPrice, etTip, ivAddPic, llBalance, llCoupon,
          llCustomerAddress, llGetAddress, llGetName, llOrderAddPic, llOrderContent, llOrderFrom,
          llOrderMark, llOrderNo, llOrderNoteNoContact, llTopTips, llWeight, rlCalcRule,
          rlCommonAddress, tvAllPayFee, tvAllPayFeeOld, tvBalance, tvCouponDesc, tvCustomerAddress,
          tvCustomerDetailAddress, tvDiscountFee, tvGetAddress, tvGetDetailAddress, tvOrderAddPic,
          tvOrderNoteNoContact, tvOverTime, tvPasteCustomer, tvPasteGet, tvPayType, tvRecharge,
          tvTopTips, tvWeight, webView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the id as written in XML rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks the absent required view. Callers going through either inflate
    // overload see it propagate out of inflate, with no binding returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
