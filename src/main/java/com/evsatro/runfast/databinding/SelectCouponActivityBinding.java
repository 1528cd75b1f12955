/*
 * Binds the select_coupon_activity layout, whose root is a LinearLayoutCompat, to final typed
 * fields. inflate inflates the layout against the optional parent without attaching it, adds the
 * root to the parent only when asked, and then defers to bind. bind looks up eleven required
 * children by id in the same order the fields are declared. The first missing child ends the
 * search and its resource name goes into a NullPointerException; otherwise the private constructor
 * stores every view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class SelectCouponActivityBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; the other fields are views found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * rvUnuseful and rvUseful are separate RecyclerViews, so each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvUnuseful;

  @NonNull
  public final RecyclerView rvUseful;

  @NonNull
  public final TextView tvCouponUsed;

  @NonNull
  public final TextView tvMerchantPayFee;

  @NonNull
  public final TextView tvPrimaryMerchantPayFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnuseful;

  /**
   * Private, so only bind can build an instance, and only after it has found every view.
   */
  private SelectCouponActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnConfirm, @NonNull ImageButton btnInfo,
      @NonNull LinearLayoutCompat llContent, @NonNull RecyclerView rvUnuseful,
      @NonNull RecyclerView rvUseful, @NonNull TextView tvCouponUsed,
      @NonNull TextView tvMerchantPayFee, @NonNull TextView tvPrimaryMerchantPayFee,
      @NonNull TextView tvTitle, @NonNull TextView tvUnuseful) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnInfo = btnInfo;
    this.llContent = llContent;
    this.rvUnuseful = rvUnuseful;
    this.rvUseful = rvUseful;
    this.tvCouponUsed = tvCouponUsed;
    this.tvMerchantPayFee = tvMerchantPayFee;
    this.tvPrimaryMerchantPayFee = tvPrimaryMerchantPayFee;
    this.tvTitle = tvTitle;
    this.tvUnuseful = tvUnuseful;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root while still letting it use the parent for
    // layout params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.select_coupon_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On break, id holds the last id assigned. For example, if every view up to tv_coupon_used is
    // found but tv_merchant_pay_fee is missing, the exception names tv_merchant_pay_fee.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_unuseful;
      RecyclerView rvUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (rvUnuseful == null) {
        break missingId;
      }

      id = R.id.rv_useful;
      RecyclerView rvUseful = ViewBindings.findChildViewById(rootView, id);
      if (rvUseful == null) {
        break missingId;
      }

      id = R.id.tv_coupon_used;
      TextView tvCouponUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUsed == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee;
      TextView tvMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_primary_merchant_pay_fee;
      TextView tvPrimaryMerchantPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryMerchantPayFee == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unuseful;
      TextView tvUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (tvUnuseful == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The root is cast without a check, so binding a
      // root of another type throws ClassCastException here.
      return new SelectCouponActivityBinding((LinearLayoutCompat) rootView, btnBack, btnConfirm,
          btnInfo, llContent, rvUnuseful, rvUseful, tvCouponUsed, tvMerchantPayFee,
          tvPrimaryMerchantPayFee, tvTitle, tvUnuseful);
    }
    // Converts the failed numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
