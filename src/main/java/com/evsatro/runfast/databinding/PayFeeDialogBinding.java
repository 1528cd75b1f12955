/*
 * Wraps the views of the pay_fee_dialog layout. The inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up fourteen required children by ID and keeps
 * each one in a final field, or throws naming the first child that is absent. Callers then read
 * the views from the public fields, and getRoot hands back the root given to bind, typed as
 * LinearLayoutCompat. Each field is set once in the private constructor, so an instance refers to
 * a single tree and is only obtained through inflate or bind.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PayFeeDialogBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is private so callers reach it only through getRoot,
   * which returns it with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvCouponAmount;

  @NonNull
  public final TextView tvCouponAmountTitle;

  @NonNull
  public final TextView tvFeeDesc;

  @NonNull
  public final TextView tvMerchantPayFee;

  @NonNull
  public final TextView tvMerchantPayFeeTitle;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrimaryMerchantPayFee;

  @NonNull
  public final TextView tvPrimaryMerchantPayFeeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View rather than TextView, so callers get View methods such as visibility but
   * would need a cast for anything more specific.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already found non-null; that is what keeps the NonNull marks on the fields true.
   */
  private PayFeeDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnClose,
      @NonNull TextView tvCouponAmount, @NonNull TextView tvCouponAmountTitle,
      @NonNull TextView tvFeeDesc, @NonNull TextView tvMerchantPayFee,
      @NonNull TextView tvMerchantPayFeeTitle, @NonNull TextView tvPayType,
      @NonNull TextView tvPrimaryMerchantPayFee, @NonNull TextView tvPrimaryMerchantPayFeeTitle,
      @NonNull TextView tvTips, @NonNull TextView tvTipsTitle, @NonNull TextView tvTitle,
      @NonNull View viewEmpty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvCouponAmount = tvCouponAmount;
    this.tvCouponAmountTitle = tvCouponAmountTitle;
    this.tvFeeDesc = tvFeeDesc;
    this.tvMerchantPayFee = tvMerchantPayFee;
    this.tvMerchantPayFeeTitle = tvMerchantPayFeeTitle;
    this.tvPayType = tvPayType;
    this.tvPrimaryMerchantPayFee = tvPrimaryMerchantPayFee;
    this.tvPrimaryMerchantPayFeeTitle = tvPrimaryMerchantPayFeeTitle;
    this.tvTips = tvTips;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view by hand below. That way inflate returns the
    // layout's own root rather than parent, and bind needs that root to search and cast. A
    // non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.pay_fee_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and sets id before each lookup, so a break leaves id
   * holding the ID that just failed; views found earlier are dropped. Example: btn_close is found,
   * then id becomes tv_coupon_amount and that lookup returns null. The exception names
   * tv_coupon_amount even if later views are also absent.
   */
  @NonNull
  public static PayFeeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount;
      TextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount_title;
      TextView tvCouponAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvFeeDesc;
      TextView tvFeeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDesc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee;
      TextView tvMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee_title;
      TextView tvMerchantPayFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_primary_merchant_pay_fee;
      TextView tvPrimaryMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_primary_merchant_pay_fee_title;
      TextView tvPrimaryMerchantPayFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMerchantPayFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new PayFeeDialogBinding((LinearLayoutCompat) rootView, btnClose, tvCouponAmount,
          tvCouponAmountTitle, tvFeeDesc, tvMerchantPayFee, tvMerchantPayFeeTitle, tvPayType,
          tvPrimaryMerchantPayFee, tvPrimaryMerchantPayFeeTitle, tvTips, tvTipsTitle, tvTitle,
          viewEmpty, viewLine);
    }
    // Turns the numeric ID into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail when bind runs, not later
    // when one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
