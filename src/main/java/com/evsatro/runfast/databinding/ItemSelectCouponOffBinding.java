/*
 * Binds the layout for a coupon row that has a tv_unuseful_reason text view and no llContent
 * field. inflate loads R.layout.item_select_coupon_off and passes it to bind. bind searches for
 * all eight views under the LinearLayoutCompat root in a fixed order and throws on the first
 * missing one. A binding that exists has every view set.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Shares seven view names with ItemSelectCouponBinding but has no llContent field, so code that
 * handles both rows cannot use one type for them.
 */
public final class ItemSelectCouponOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpireDesc;

  @NonNull
  public final TextView tvMaxAmountDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * A view that ItemSelectCouponBinding does not have; it is required here, so this layout must
   * contain tv_unuseful_reason or bind fails.
   */
  @NonNull
  public final TextView tvUnusefulReason;

  private ItemSelectCouponOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvAmount, @NonNull TextView tvExpireDesc,
      @NonNull TextView tvMaxAmountDesc, @NonNull TextView tvNum, @NonNull TextView tvTimeDesc,
      @NonNull TextView tvTitle, @NonNull TextView tvUnusefulReason) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvAmount = tvAmount;
    this.tvExpireDesc = tvExpireDesc;
    this.tvMaxAmountDesc = tvMaxAmountDesc;
    this.tvNum = tvNum;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
    this.tvUnusefulReason = tvUnusefulReason;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated row is returned; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_select_coupon_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Unlike ItemSelectCouponBinding, the root is cast only in the final return, after all eight
      // lookups, so a missing child id is reported before any ClassCastException.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expire_desc;
      TextView tvExpireDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_desc;
      TextView tvMaxAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unuseful_reason;
      TextView tvUnusefulReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusefulReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ItemSelectCouponOffBinding((LinearLayoutCompat) rootView, ivSelect, tvAmount,
          tvExpireDesc, tvMaxAmountDesc, tvNum, tvTimeDesc, tvTitle, tvUnusefulReason);
    }
    // Reports the first missing id in lookup order, for example tv_num when it and
    // tv_unuseful_reason are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
