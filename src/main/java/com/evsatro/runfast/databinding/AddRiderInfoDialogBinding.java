/*
 * Builds a typed holder for the add_rider_info_dialog layout: the close and confirm buttons, two
 * edit texts, a SwitchCompat, four text views and three plain views. The fields are public and
 * final. Both inflate overloads delegate to bind, and bind alone can reach the private
 * constructor. bind resolves each view in a fixed order, stops at the first one it cannot find and
 * throws with that view's resource name. Any binding that is returned therefore has every field
 * set.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class AddRiderInfoDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot; it is the view bind was called with, narrowed to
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
  public final SwitchCompat swDef;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvDefTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLineCourierName;

  @NonNull
  public final View viewLineCourierTel;

  /**
   * Reachable only from bind, which checks each argument for null before calling it.
   */
  private AddRiderInfoDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull AppCompatEditText etCourierName, @NonNull AppCompatEditText etCourierTel,
      @NonNull SwitchCompat swDef, @NonNull TextView tvDef, @NonNull TextView tvDefTitle,
      @NonNull TextView tvTitle, @NonNull View viewEmpty, @NonNull View viewLineCourierName,
      @NonNull View viewLineCourierTel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etCourierName = etCourierName;
    this.etCourierTel = etCourierTel;
    this.swDef = swDef;
    this.tvDef = tvDef;
    this.tvDefTitle = tvDefTitle;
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
  public static AddRiderInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRiderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root itself, which bind needs; the
    // optional parent only supplies layout params.
    View root = inflater.inflate(R.layout.add_rider_info_dialog, parent, false);
    if (attachToParent) {
      // parent is required here: attachToParent true with a null parent throws on the next line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRiderInfoDialogBinding bind(@NonNull View rootView) {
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

      // The declared type decides what the generic lookup's result is cast to, so a view with this
      // ID that is not a SwitchCompat would throw ClassCastException rather than take the
      // missing-view path.
      id = R.id.swDef;
      SwitchCompat swDef = ViewBindings.findChildViewById(rootView, id);
      if (swDef == null) {
        break missingId;
      }

      id = R.id.tvDef;
      TextView tvDef = ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tvDefTitle;
      TextView tvDefTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefTitle == null) {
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

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other type
      // fails here, after all the child lookups have passed.
      return new AddRiderInfoDialogBinding((LinearLayoutCompat) rootView, btnClose, btnConfirm,
          etCourierName, etCourierTel, swDef, tvDef, tvDefTitle, tvTitle, viewEmpty,
          viewLineCourierName, viewLineCourierTel);
    }
    // Only the first absent view in lookup order is named: with swDef and tv_title both missing,
    // the message reports swDef.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
