/*
 * Binds the layout for the second reset password step, exposing a PIN entry view and three text
 * views through the shared inflate-then-bind path. bind checks pin_view, tv_send_code, tv_tel and
 * tv_title in that order. It constructs the binding only when all four are present beneath a
 * LinearLayoutCompat root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.evsatro.runfast.R;

public final class ResetPasswordFragment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * If the view at pin_view is a different class, assigning the lookup result in bind throws
   * ClassCastException instead of returning null.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  private ResetPasswordFragment2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull PinView pinView, @NonNull TextView tvSendCode, @NonNull TextView tvTel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pinView = pinView;
    this.tvSendCode = tvSendCode;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * inflated root is returned inside the binding whether or not it was attached.
   */
  @NonNull
  public static ResetPasswordFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragment2Binding bind(@NonNull View rootView) {
    // After a break, id names the first missing view. For example, if tv_tel is absent while
    // pin_view and tv_send_code exist, the message names tv_tel even if tv_title is also missing.
    int id;
    missingId: {
      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat.
      return new ResetPasswordFragment2Binding((LinearLayoutCompat) rootView, pinView, tvSendCode,
          tvTel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
