/*
 * Builds a typed holder for the add_courier_info_dialog layout, whose public fields give direct
 * access to its buttons, two edit texts, two text views and three plain views. Both inflate
 * overloads end in bind, and bind can also be called on a tree that was inflated elsewhere. The
 * constructor is private, so bind is the only way to create an instance. bind either fills every
 * field or throws, so callers never get a partly filled binding.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class AddCourierInfoDialogBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppCompatEditText etCourierName;

  @NonNull
  public final AppCompatEditText etCourierTel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLineCourierName;

  @NonNull
  public final View viewLineCourierTel;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private AddCourierInfoDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatEditText etCourierName, @NonNull AppCompatEditText etCourierTel,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewEmpty,
      @NonNull View viewLineCourierName, @NonNull View viewLineCourierTel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etCourierName = etCourierName;
    this.etCourierTel = etCourierTel;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewLineCourierName = viewLineCourierName;
    this.viewLineCourierTel = viewLineCourierTel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCourierInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCourierInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is what bind expects; the parent, when given, still lets the inflater
    // build matching layout params.
    View root = inflater.inflate(R.layout.add_courier_info_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCourierInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_courier_name;
      AppCompatEditText etCourierName = ViewBindings.findChildViewById(rootView, id);
      if (etCourierName == null) {
        break missingId;
      }

      id = R.id.et_courier_tel;
      AppCompatEditText etCourierTel = ViewBindings.findChildViewById(rootView, id);
      if (etCourierTel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line_courier_name;
      View viewLineCourierName = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCourierName == null) {
        break missingId;
      }

      id = R.id.view_line_courier_tel;
      View viewLineCourierTel = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCourierTel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type fails here with a ClassCastException instead of the missing-view error.
      return new AddCourierInfoDialogBinding((LinearLayoutCompat) rootView, btnClose, btnConfirm,
          etCourierName, etCourierTel, tvTips, tvTitle, viewEmpty, viewLineCourierName,
          viewLineCourierTel);
    }
    // id still holds the ID whose lookup failed, so only the first missing view in lookup order is
    // reported; if both btn_close and tv_tips were absent, the message would name btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
