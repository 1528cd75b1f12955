/*
 * Binds the select_coupon_dialog_not layout, whose root LinearLayoutCompat is itself exposed as
 * llContent. inflate follows the usual path: it inflates without attaching, adds the root only on
 * request, and then calls bind. bind searches by id for just two views, ivSelect and tvTitle, and
 * throws naming the first one missing. It takes llContent by casting the root instead of searching
 * for it.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SelectCouponDialogNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * llContent and rootView receive the same object from bind, so the two fields refer to one view.
   */
  private SelectCouponDialogNotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayoutCompat llContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCouponDialogNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCouponDialogNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because the root is added to it by
    // hand.
    View root = inflater.inflate(R.layout.select_coupon_dialog_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCouponDialogNotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is reused instead of looked up, since findChildViewById searches only below the
      // root and would never return it. With no lookup there is no missing-id check for it, and
      // the cast throws ClassCastException if the root is of another type.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectCouponDialogNotBinding((LinearLayoutCompat) rootView, ivSelect, llContent,
          tvTitle);
    }
    // id holds whichever of the two lookups failed, so the message names iv_select or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
