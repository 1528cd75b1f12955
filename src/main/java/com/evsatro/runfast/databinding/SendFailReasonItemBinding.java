/*
 * Binds the send_fail_reason_item layout: inflate builds it and bind finds the two TextView
 * children under its ConstraintLayout root, passing all three to the private constructor, whose
 * fields are final. If either child is absent, bind throws a NullPointerException naming the first
 * one missing instead of returning a partial binding.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SendFailReasonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDesc;

  private SendFailReasonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFailReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFailReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params and attaching happens
    // below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.send_fail_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFailReasonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing child can be reported by name.
    int id;
    // tv_delivery_name is checked before tv_desc, so when both are missing the message names
    // tv_delivery_name.
    missingId: {
      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the bound view must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new SendFailReasonItemBinding((ConstraintLayout) rootView, tvDeliveryName, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
