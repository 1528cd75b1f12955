/*
 * Builds a typed holder for the add_tip_dialog layout, with public fields for one EditText, three
 * text views and one plain view. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child in turn and only constructs the binding once all five are found;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AddTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etAddTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private AddTipDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etAddTip,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.etAddTip = etAddTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes the call return the layout root rather than the parent,
    // so bind gets the tree it expects; the parent is attached by hand below when requested.
    View root = inflater.inflate(R.layout.add_tip_dialog, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.et_add_tip;
      EditText etAddTip = ViewBindings.findChildViewById(rootView, id);
      if (etAddTip == null) {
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

      // The root cast requires the layout to start with a LinearLayoutCompat; any other root
      // throws ClassCastException here.
      return new AddTipDialogBinding((LinearLayoutCompat) rootView, etAddTip, tvCancel, tvConfirm,
          tvTitle, viewEmpty);
    }
    // id holds the value that failed, so the message names the first missing view in the order
    // et_add_tip, tv_cancel, tv_confirm, tv_title, view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
