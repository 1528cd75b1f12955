/*
 * Holds the views of the select_coupon_dialog layout, whose root is a plain LinearLayout. inflate
 * inflates the layout against the optional parent without attaching it, adds the root only when
 * attachToParent is true, and then calls bind. bind resolves six children in a fixed order and
 * throws a NullPointerException that names the first id it cannot find. When all six are found,
 * bind casts the root and stores everything in final fields.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SelectCouponDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider and emptyView are typed as plain View, so a view of any class under these ids passes
   * the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all six views already found.
   */
  private SelectCouponDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View emptyView, @NonNull RecyclerView rvCoupon, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.rvCoupon = rvCoupon;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup ids mix snake_case and camelCase names, and each one must match the layout
    // exactly, or bind stops at it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the unchecked cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SelectCouponDialogBinding((LinearLayout) rootView, divider, emptyView, rvCoupon,
          tvCancel, tvOk, tvTitle);
    }
    // id still holds the failed lookup. For example, if tvCancel is found but tvOk is not, the
    // message names tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
