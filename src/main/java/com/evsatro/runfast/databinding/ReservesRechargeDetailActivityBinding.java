/*
 * Gives typed access to the views of the reserves_recharge_detail_activity layout, including a
 * RecyclerView stored as rvCoupon and a nested HeadBarLayoutBinding for rl_head. Both inflate
 * overloads end in bind. Bind runs eight lookups in a fixed order and passes the results to the
 * private constructor, so any instance has all its fields set. A missing view aborts bind with a
 * NullPointerException naming that view's id. The root must be a LinearLayoutCompat, because bind
 * casts it before construction.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class ReservesRechargeDetailActivityBinding implements ViewBinding {
  /**
   * Keeps the view passed to bind, cast to LinearLayoutCompat; getRoot hands back this same
   * reference.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llValue;

  /**
   * A nested binding object built from the rl_head view, so its parts are reached through that
   * binding's own members.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which has checked every argument
   * against null first.
   */
  private ReservesRechargeDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnRecharge, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llValue, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull RecyclerView rvCoupon, @NonNull TextView tvCoupon, @NonNull TextView tvValue,
      @NonNull TextView tvValueTitle) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.llContent = llContent;
    this.llValue = llValue;
    this.rlHead = rlHead;
    this.rvCoupon = rvCoupon;
    this.tvCoupon = tvCoupon;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesRechargeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesRechargeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and adding the root is done separately below; if attachToParent is
    // true, the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reserves_recharge_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesRechargeDetailActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Lookups run alphabetically by id, and the id is reset before each one; if rv_coupon and
    // tv_value_title are both missing, the exception names rv_coupon.
    missingId: {
      id = R.id.btn_recharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayoutCompat llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Built from the found view as soon as rl_head passes its null check, before the four
      // lookups that follow.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
        break missingId;
      }

      // Reached only when all eight views are present; the cast throws ClassCastException if the
      // root is a different view type.
      return new ReservesRechargeDetailActivityBinding((LinearLayoutCompat) rootView, btnRecharge,
          llContent, llValue, binding_rlHead, rvCoupon, tvCoupon, tvValue, tvValueTitle);
    }
    // The id still holds the lookup that broke out of the block, and getResourceName converts it
    // to the package:type/name text shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
