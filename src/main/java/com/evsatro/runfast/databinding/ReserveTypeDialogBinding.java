/*
 * Gives typed access to the reserve_type_dialog layout: a confirm button, a type spinner, and
 * start and end date text views. inflate passes the inflated root to bind, which looks up
 * btn_confirm, spinner_type, tv_end_date and tv_start_date in that order. bind throws
 * NullPointerException naming the first id it cannot find. The root must be a LinearLayout, and
 * getRoot returns it with that type.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class ReserveTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * A Spinner field, so callers attach an adapter and read the selection through it; the binding
   * stores only the reference.
   */
  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private ReserveTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull Spinner spinnerType,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.spinnerType = spinnerType;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveTypeDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The cast of the root happens last, so a non-LinearLayout root is reported only after all
      // four child lookups have succeeded.
      return new ReserveTypeDialogBinding((LinearLayout) rootView, btnConfirm, spinnerType,
          tvEndDate, tvStartDate);
    }
    // Only a break reaches here; the message names the first missing id in lookup order, for
    // example tv_end_date even if tv_start_date is absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
