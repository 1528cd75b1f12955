/*
 * Binds the no-order notice layout, whose root LinearLayout is also its only named view, so bind
 * just casts the root and stores it in both fields. Both inflate overloads build the view tree and
 * end in bind, and getRoot hands back that same LinearLayout.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.layout_no_order, the shared empty list notice; llNoOrder is the root
 * itself.
 */
public final class LayoutNoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoOrder;

  private LayoutNoOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoOrder) {
    this.rootView = rootView;
    this.llNoOrder = llNoOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply the root's layout params without
    // attaching it. Attaching is then done explicitly, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoOrderBinding bind(@NonNull View rootView) {
    // llNoOrder is the root itself, so there is nothing to look up.
    LinearLayout llNoOrder = (LinearLayout) rootView;
    return new LayoutNoOrderBinding((LinearLayout) rootView, llNoOrder);
  }
}
