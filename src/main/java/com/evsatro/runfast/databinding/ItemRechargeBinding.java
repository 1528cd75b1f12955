/*
 * Binds the recharge option card layout to typed fields for its content, selection and value
 * views. inflate loads R.layout.item_recharge and always goes through bind. bind takes the root
 * MaterialCardView as cvContent and searches for the other nine views in a fixed order. It throws
 * on the first lookup that returns null.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evsatro.runfast.R;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by searching for it among
   * the children.
   */
  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llCoupon;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llValue;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvValue;

  private ItemRechargeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContent, @NonNull ImageView ivSelect,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llCoupon,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llValue,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvCoupon, @NonNull TextView tvMoney,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.llCoupon = llCoupon;
    this.llDetail = llDetail;
    this.llValue = llValue;
    this.rlSelect = rlSelect;
    this.tvCoupon = tvCoupon;
    this.tvMoney = tvMoney;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the card, not the parent, is returned; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the given view, so the root cannot be
      // found that way; it is cast instead, with no null check, and a root that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView cvContent = (MaterialCardView) rootView;

      // The remaining nine lookups run in this order; if, say, ll_coupon and tv_value are both
      // absent, only ll_coupon is reported.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayoutCompat llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayoutCompat llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // This id is looked up only under this card's root, so a tv_money in another item layout
      // does not affect the result.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView and cvContent receive the same view, so setting a property through either field
      // changes the same card.
      return new ItemRechargeBinding((MaterialCardView) rootView, cvContent, ivSelect, llContent,
          llCoupon, llDetail, llValue, rlSelect, tvCoupon, tvMoney, tvValue);
    }
    // Builds the exception text from the full resource name of the first missing id, such as
    // "com.evsatro.runfast:id/iv_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
