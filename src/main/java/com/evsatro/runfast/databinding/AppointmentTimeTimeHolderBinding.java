/*
 * Binds one time row of the picker: a selection ImageView and a time TextView, found under a
 * LinearLayout root. inflate and bind follow the same path as the other bindings. A view inflated
 * by an adapter can therefore be bound directly with bind.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.appointment_time_time_holder, one time row with its selection mark.
 */
public final class AppointmentTimeTimeHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lvSelect;

  @NonNull
  public final TextView tvTime;

  private AppointmentTimeTimeHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lvSelect, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lvSelect = lvSelect;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentTimeTimeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentTimeTimeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row is returned unattached, which a RecyclerView needs since
    // it adds item views itself.
    View root = inflater.inflate(R.layout.appointment_time_time_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentTimeTimeHolderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // lv_select is checked first, so when both ids are missing the error names lv_select.
    missingId: {
      id = R.id.lv_select;
      ImageView lvSelect = ViewBindings.findChildViewById(rootView, id);
      if (lvSelect == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AppointmentTimeTimeHolderBinding((LinearLayout) rootView, lvSelect, tvTime);
    }
    // Reached only through a break, after id was set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
