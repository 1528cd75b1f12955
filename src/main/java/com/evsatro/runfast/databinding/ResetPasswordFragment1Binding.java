/*
 * Binds the layout for the first reset password step: two text input fields with one input layout,
 * a next button, a text view for finding the login name, and a relative layout container. inflate
 * builds the layout and passes its root to bind. bind checks the six child ids in order and builds
 * the binding only when all of them exist beneath a LinearLayoutCompat root.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evsatro.runfast.R;

public final class ResetPasswordFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a TextView rather than a button type, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btnFindLoginName;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etLoginName;

  @NonNull
  public final TextInputEditText etTel;

  @NonNull
  public final TextInputLayout etTelLayout;

  @NonNull
  public final RelativeLayout rlLoginName;

  private ResetPasswordFragment1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnFindLoginName, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etLoginName, @NonNull TextInputEditText etTel,
      @NonNull TextInputLayout etTelLayout, @NonNull RelativeLayout rlLoginName) {
    this.rootView = rootView;
    this.btnFindLoginName = btnFindLoginName;
    this.btnNext = btnNext;
    this.etLoginName = etLoginName;
    this.etTel = etTel;
    this.etTelLayout = etTelLayout;
    this.rlLoginName = rlLoginName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and then added, so the binding's root is the inflated layout
   * either way. attachToParent true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ResetPasswordFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_password_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragment1Binding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the first missing view. For example, if
    // et_tel and rl_login_name are both absent, the message reports et_tel.
    int id;
    missingId: {
      id = R.id.btn_find_login_name;
      TextView btnFindLoginName = ViewBindings.findChildViewById(rootView, id);
      if (btnFindLoginName == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      TextInputEditText etLoginName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      TextInputEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_tel_layout;
      TextInputLayout etTelLayout = ViewBindings.findChildViewById(rootView, id);
      if (etTelLayout == null) {
        break missingId;
      }

      id = R.id.rl_login_name;
      RelativeLayout rlLoginName = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginName == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new ResetPasswordFragment1Binding((LinearLayoutCompat) rootView, btnFindLoginName,
          btnNext, etLoginName, etTel, etTelLayout, rlLoginName);
    }
    // The resource name comes from rootView's resources, so the message shows the full id name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
