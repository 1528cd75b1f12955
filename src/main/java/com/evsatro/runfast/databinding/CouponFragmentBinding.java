/*
 * Connects the coupon_fragment layout to typed fields. inflate builds the tree, and bind finds the
 * two children, ll_no_coupon and recycler_view, under a RelativeLayout root. It builds the binding
 * only if both are present.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class CouponFragmentBinding implements ViewBinding {
  /**
   * bind casts the root it is given to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNoCoupon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and only after both lookups succeed.
   */
  private CouponFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llNoCoupon, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llNoCoupon = llNoCoupon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.coupon_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // ll_no_coupon is searched first. If it is missing, id stays R.id.ll_no_coupon and
    // recycler_view is never looked up.
    missingId: {
      id = R.id.ll_no_coupon;
      LinearLayoutCompat llNoCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llNoCoupon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new CouponFragmentBinding((RelativeLayout) rootView, llNoCoupon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
