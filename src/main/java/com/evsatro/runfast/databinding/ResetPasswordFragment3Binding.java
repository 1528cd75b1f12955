/*
 * Binds the layout for the third reset password step: a confirm button and two password text
 * fields alongside two TextInputLayout views. inflate builds the layout and hands its root to
 * bind. bind resolves the five children in order and builds the binding only when all of them are
 * found beneath a LinearLayoutCompat root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evsatro.runfast.R;

public final class ResetPasswordFragment3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final TextInputEditText etNewPassword;

  /**
   * The TextInputLayout fields and the TextInputEditText fields are separate references. Error and
   * hint display are TextInputLayout features, while the entered text is read from the edit text
   * fields.
   */
  @NonNull
  public final TextInputLayout etNewPasswordLayout;

  @NonNull
  public final TextInputEditText etNewPasswordRepeat;

  @NonNull
  public final TextInputLayout etNewPasswordRepeatLayout;

  private ResetPasswordFragment3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText etNewPassword,
      @NonNull TextInputLayout etNewPasswordLayout, @NonNull TextInputEditText etNewPasswordRepeat,
      @NonNull TextInputLayout etNewPasswordRepeatLayout) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordLayout = etNewPasswordLayout;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.etNewPasswordRepeatLayout = etNewPasswordRepeatLayout;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * inflater still gets parent so it can create layout parameters suited to it.
   */
  @NonNull
  public static ResetPasswordFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragment3Binding bind(@NonNull View rootView) {
    // Lookups alternate between each edit text and its layout, and id names the first absent one.
    // For example, if et_new_password_layout is missing, the message names it even when
    // et_new_password_repeat is missing too.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_layout;
      TextInputLayout etNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_new_password_repeat;
      TextInputEditText etNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.et_new_password_repeat_layout;
      TextInputLayout etNewPasswordRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRepeatLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException for any
      // root that is not a LinearLayoutCompat.
      return new ResetPasswordFragment3Binding((LinearLayoutCompat) rootView, btnConfirm,
          etNewPassword, etNewPasswordLayout, etNewPasswordRepeat, etNewPasswordRepeatLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
