/*
 * Wraps a single inflated TextView so code can reach it by field instead of by findViewById.
 * inflate builds the layout and hands the root to bind, and bind also works on a view inflated
 * elsewhere. No child lookups are done, so bind fails only with ClassCastException if the root is
 * not a TextView.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.appointment_time_data_holder, one date row; tv is the root itself.
 */
public final class AppointmentTimeDataHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private AppointmentTimeDataHolderBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentTimeDataHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentTimeDataHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent only supplies layout params
    // here. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.appointment_time_data_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentTimeDataHolderBinding bind(@NonNull View rootView) {
    // tv is the root itself, so there is nothing to look up.
    TextView tv = (TextView) rootView;
    return new AppointmentTimeDataHolderBinding((TextView) rootView, tv);
  }
}
