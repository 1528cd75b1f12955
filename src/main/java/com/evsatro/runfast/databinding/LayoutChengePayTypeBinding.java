/*
 * Binds the layout_chenge_pay_type layout, a LinearLayout holding four TextViews, to typed fields.
 * inflate creates the tree and hands its root to bind. bind looks up each TextView by id and
 * builds the binding, or throws a NullPointerException naming the first id not found.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class LayoutChengePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvWx;

  /**
   * Private so that instances come only from bind, which null-checks every looked-up child before
   * calling it.
   */
  private LayoutChengePayTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAfter,
      @NonNull TextView tvAlipay, @NonNull TextView tvReserve, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.tvAfter = tvAfter;
    this.tvAlipay = tvAlipay;
    this.tvReserve = tvReserve;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChengePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChengePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the layout's own root for bind. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_chenge_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChengePayTypeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    // Lookups run in the order tv_after, tv_alipay, tv_reserve, tv_wx. If tv_alipay and tv_wx are
    // both absent, the exception names tv_alipay.
    missingId: {
      id = R.id.tv_after;
      TextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_reserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root cast comes after all lookups here, so a non-LinearLayout root that has all four
      // children fails with ClassCastException instead.
      return new LayoutChengePayTypeBinding((LinearLayout) rootView, tvAfter, tvAlipay, tvReserve,
          tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
