/*
 * Resolves the five required child views of the time picker layout once and keeps them in final
 * fields. inflate creates the view tree and passes its root to bind. bind looks each id up under
 * the root in a fixed order and stops at the first missing one, turning its id into a resource
 * name for the error. The root must be a LinearLayout, or the cast in the constructor call fails.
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

/**
 * Holds the views of R.layout.appointment_time_dialog, the appointment time picker: a tap-out
 * filler, two lists and cancel/ok texts.
 */
public final class AppointmentTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private AppointmentTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull View emptyView,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvTime, @NonNull TextView tvCancel,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attaching is done below, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.appointment_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentTimeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The labelled block lets any failed lookup jump straight past the return. id always holds the
    // last id tried, which is the missing one.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches below the root, so the views need not be its direct children.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new AppointmentTimeDialogBinding((LinearLayout) rootView, emptyView, rvDate, rvTime,
          tvCancel, tvOk);
    }
    // Example: if rv_time is absent, id holds R.id.rv_time here. The message then ends with its
    // full resource name, in the form package:id/rv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
