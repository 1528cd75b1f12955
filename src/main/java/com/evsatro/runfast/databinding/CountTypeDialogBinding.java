/*
 * Connects the count_type_dialog layout to typed fields. inflate builds the tree and hands the
 * root to bind, which looks up ten views by id: three image and row pairs numbered 0 to 2, cancel
 * and confirm text views, and a plain view. The private constructor receives them only after each
 * lookup has succeeded. Callers then reach every child through final public fields and the root
 * through getRoot.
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

public final class CountTypeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to this type, so the layout root must be
   * a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final LinearLayoutCompat llType0;

  @NonNull
  public final LinearLayoutCompat llType1;

  @NonNull
  public final LinearLayoutCompat llType2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so the view_empty element can be of any view class without breaking the
   * lookup.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Reached only through bind, after all ten lookups returned non-null views.
   */
  private CountTypeDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivType0,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull LinearLayoutCompat llType0,
      @NonNull LinearLayoutCompat llType1, @NonNull LinearLayoutCompat llType2,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivType0 = ivType0;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.llType0 = llType0;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout params are applied and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, which is what bind needs.
    // The parent only shapes the layout params.
    View root = inflater.inflate(R.layout.count_type_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountTypeDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is overwritten before each search and left unchanged on a miss. If iv_type_2 is absent,
    // for example, the block exits with id equal to R.id.iv_type_2 and the seven later lookups are
    // skipped.
    missingId: {
      id = R.id.iv_type_0;
      ImageView ivType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivType0 == null) {
        break missingId;
      }

      id = R.id.iv_type_1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type_2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_0;
      LinearLayoutCompat llType0 = ViewBindings.findChildViewById(rootView, id);
      if (llType0 == null) {
        break missingId;
      }

      id = R.id.ll_type_1;
      LinearLayoutCompat llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayoutCompat llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was given a root that is not a
      // LinearLayoutCompat.
      return new CountTypeDialogBinding((LinearLayoutCompat) rootView, ivType0, ivType1, ivType2,
          llType0, llType1, llType2, tvCancel, tvConfirm, viewEmpty);
    }
    // The message carries the full name, e.g. "com.evsatro.runfast:id/view_empty".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
