/*
 * Binds the reset password screen's layout, exposing its back button and content frame through the
 * same inflate-then-bind path as the other bindings here. bind resolves the back button first and
 * the frame second, and a binding exists only if both were found beneath a LinearLayoutCompat
 * root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ResetPasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout flContent;

  private ResetPasswordActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * inflater still receives parent so it can build matching layout parameters.
   */
  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    // After a break, id holds whichever of btn_back or fl_content failed first. That id is then
    // turned into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new ResetPasswordActivityBinding((LinearLayoutCompat) rootView, btnBack, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
