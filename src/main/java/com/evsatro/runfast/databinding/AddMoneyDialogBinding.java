/*
 * Builds a typed holder for the add_money_dialog layout, exposing its eight MaterialButtons, a
 * TextInputEditText, three text views and two plain views as public fields. Both inflate overloads
 * call bind on the freshly inflated root. bind can also wrap a tree that is already inflated, and
 * it is the only path to the private constructor. It looks up each view in a fixed order and fails
 * on the first one that is missing, so a binding is either fully populated or not created at all.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.evsatro.runfast.R;

public final class AddMoneyDialogBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot; bind stores the exact view it was given here after
   * casting it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bt0;

  @NonNull
  public final MaterialButton bt1;

  @NonNull
  public final MaterialButton bt10;

  @NonNull
  public final MaterialButton bt2;

  @NonNull
  public final MaterialButton bt3;

  @NonNull
  public final MaterialButton bt4;

  @NonNull
  public final MaterialButton bt5;

  @NonNull
  public final MaterialButton bt6;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText editTextNumberSigned;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * Only bind calls this, after every argument has passed its null check, which is why each field
   * can be marked non-null.
   */
  private AddMoneyDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bt0,
      @NonNull MaterialButton bt1, @NonNull MaterialButton bt10, @NonNull MaterialButton bt2,
      @NonNull MaterialButton bt3, @NonNull MaterialButton bt4, @NonNull MaterialButton bt5,
      @NonNull MaterialButton bt6, @NonNull View divider,
      @NonNull TextInputEditText editTextNumberSigned, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.bt10 = bt10;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.divider = divider;
    this.editTextNumberSigned = editTextNumberSigned;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than the parent, so bind
    // searches the right tree; attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.add_money_dialog, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails on this line, so callers that
      // attach must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The label and the String declared after the block share the name missingId, which Java
    // allows because labels and variables are kept in separate namespaces.
    missingId: {
      id = R.id.bt0;
      MaterialButton bt0 = ViewBindings.findChildViewById(rootView, id);
      if (bt0 == null) {
        break missingId;
      }

      id = R.id.bt1;
      MaterialButton bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      // Lookups follow the order written here, not numeric order: bt10 is checked before bt2, so
      // if both were absent the error would name bt10.
      id = R.id.bt10;
      MaterialButton bt10 = ViewBindings.findChildViewById(rootView, id);
      if (bt10 == null) {
        break missingId;
      }

      id = R.id.bt2;
      MaterialButton bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      MaterialButton bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = R.id.bt4;
      MaterialButton bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = R.id.bt5;
      MaterialButton bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = R.id.bt6;
      MaterialButton bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextNumberSigned;
      TextInputEditText editTextNumberSigned = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumberSigned == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException here after all the lookups have succeeded.
      return new AddMoneyDialogBinding((LinearLayout) rootView, bt0, bt1, bt10, bt2, bt3, bt4, bt5,
          bt6, divider, editTextNumberSigned, tvCancel, tvOk, tvTitle, viewEmpty);
    }
    // id is last set just before the failed lookup, so getResourceName turns it into the full
    // resource name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
