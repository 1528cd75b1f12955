/*
 * Finds and holds the views of the QR payment dialog layout, so a caller can set the amount, state
 * and time text, the QR image and the button handlers by field. inflate builds the tree and bind
 * checks seven required children in field order, throwing on the first one absent. The layout has
 * a child with the id root_view, so the true root is kept apart in rootView_ and is what getRoot
 * returns.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.dialog_qr_pay, the QR payment dialog; rootView is the panel view, so
 * the root is held in rootView_.
 */
public final class DialogQrPayBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout. This, not the public rootView field, is what getRoot
   * returns and what a dialog should take as its content.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  /**
   * An inner LinearLayout found by the root_view id among the root's descendants; it is a child,
   * not the view getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private DialogQrPayBinding(@NonNull FrameLayout rootView_, @NonNull Button btOk,
      @NonNull ImageView ivClose, @NonNull ImageView ivQr, @NonNull LinearLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter carries the trailing underscore so that the local named rootView can hold the
   * root_view child without hiding the root.
   */
  @NonNull
  public static DialogQrPayBinding bind(@NonNull View rootView_) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView_, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView_, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView_, id);
      if (ivQr == null) {
        break missingId;
      }

      // The lookup is made from rootView_, so this finds the descendant with id root_view, not the
      // top view.
      id = R.id.root_view;
      LinearLayout rootView = ViewBindings.findChildViewById(rootView_, id);
      if (rootView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView_, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView_, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView_, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to FrameLayout runs after all seven lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new DialogQrPayBinding((FrameLayout) rootView_, btOk, ivClose, ivQr, rootView, tvMoney,
          tvState, tvTime);
    }
    // Reached only by a break, with id naming the first missing child.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
