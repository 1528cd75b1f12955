/*
 * Binds the login screen layout and exposes 28 child views as typed fields: text inputs and their
 * layouts, agreement and logo images, the containers that hold the password and code login modes,
 * and several plain views. inflate creates the root and hands it to bind. bind looks up every
 * child in a fixed order and throws on the first absent one, so a returned binding always has all
 * fields set. The private constructor only stores what bind resolved.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * A field here is only a reference to a view in the inflated tree; this class adds no listeners
 * and reads no view state.
 */
public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Declared as a TextView rather than a button, so any clickable behaviour comes from the view
   * itself and its listeners.
   */
  @NonNull
  public final TextView btnResetPassword;

  /**
   * The four TextInputEditText fields besides etPassword share one type, so swapping two of them
   * in the constructor call would still compile and would bind the wrong inputs.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etImageCode;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The layout fields are separate from their edit texts and are found by their own ids. Error
   * text or hints belong on these, while the typed value is read from the matching edit text.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final TextInputEditText etTeamTel;

  @NonNull
  public final TextInputEditText etTel;

  @NonNull
  public final TextInputLayout etTelLayout;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVerifyImage;

  @NonNull
  public final LinearLayoutCompat llAgreement;

  @NonNull
  public final LinearLayoutCompat llCodeLogin;

  @NonNull
  public final LinearLayoutCompat llLoginType;

  @NonNull
  public final LinearLayoutCompat llPwdLogin;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlImageCode;

  /**
   * Typed as a TextInputLayout despite its prefix, and it is looked up as one.
   */
  @NonNull
  public final TextInputLayout rlTeamTel;

  /**
   * topView, viewCodeLogin and viewPwdLogin are plain View fields, so their lookups accept a child
   * of any class.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvReadAgreement;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final View viewCodeLogin;

  @NonNull
  public final View viewPwdLogin;

  /**
   * Takes the root and the 28 children positionally, in the same order bind finds them. The
   * assignments below copy them one to one.
   */
  private LoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull TextView btnResetPassword,
      @NonNull TextInputEditText etCode, @NonNull TextInputEditText etImageCode,
      @NonNull TextInputEditText etPassword, @NonNull TextInputLayout etPasswordLayout,
      @NonNull TextInputEditText etTeamTel, @NonNull TextInputEditText etTel,
      @NonNull TextInputLayout etTelLayout, @NonNull ImageView ivAgreement,
      @NonNull ImageView ivLogo, @NonNull ImageView ivVerifyImage,
      @NonNull LinearLayoutCompat llAgreement, @NonNull LinearLayoutCompat llCodeLogin,
      @NonNull LinearLayoutCompat llLoginType, @NonNull LinearLayoutCompat llPwdLogin,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCode,
      @NonNull RelativeLayout rlImageCode, @NonNull TextInputLayout rlTeamTel,
      @NonNull View topView, @NonNull TextView tvAgreement, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvPwdLogin, @NonNull TextView tvReadAgreement,
      @NonNull TextView tvSendCode, @NonNull View viewCodeLogin, @NonNull View viewPwdLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnResetPassword = btnResetPassword;
    this.etCode = etCode;
    this.etImageCode = etImageCode;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.etTeamTel = etTeamTel;
    this.etTel = etTel;
    this.etTelLayout = etTelLayout;
    this.ivAgreement = ivAgreement;
    this.ivLogo = ivLogo;
    this.ivVerifyImage = ivVerifyImage;
    this.llAgreement = llAgreement;
    this.llCodeLogin = llCodeLogin;
    this.llLoginType = llLoginType;
    this.llPwdLogin = llPwdLogin;
    this.llTop = llTop;
    this.rlCode = rlCode;
    this.rlImageCode = rlImageCode;
    this.rlTeamTel = rlTeamTel;
    this.topView = topView;
    this.tvAgreement = tvAgreement;
    this.tvCodeLogin = tvCodeLogin;
    this.tvPwdLogin = tvPwdLogin;
    this.tvReadAgreement = tvReadAgreement;
    this.tvSendCode = tvSendCode;
    this.viewCodeLogin = viewCodeLogin;
    this.viewPwdLogin = viewPwdLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root that bind cast, narrowing the ViewBinding return type.
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout parameters from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets parent supply layout parameters; the attach
    // then happens only in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the inflated login layout's root. Each id must be present among rootView's descendants
   * with a view assignable to the declared type, or bind fails.
   */
  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns a generic type, so a view with this id but of another class
      // throws ClassCastException at this assignment instead of taking the missing-view path.
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_reset_password;
      TextView btnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPassword == null) {
        break missingId;
      }

      id = R.id.et_code;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      TextInputEditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_layout;
      // The layout ids are checked separately from their inputs, so a layout that has the edit
      // text but lacks its wrapping layout id still fails here.
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.et_team_tel;
      TextInputEditText etTeamTel = ViewBindings.findChildViewById(rootView, id);
      if (etTeamTel == null) {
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

      id = R.id.iv_agreement;
      ImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_verify_image;
      ImageView ivVerifyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyImage == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayoutCompat llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayoutCompat llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.ll_login_type;
      LinearLayoutCompat llLoginType = ViewBindings.findChildViewById(rootView, id);
      if (llLoginType == null) {
        break missingId;
      }

      id = R.id.ll_pwd_login;
      LinearLayoutCompat llPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPwdLogin == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_code;
      RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
      if (rlCode == null) {
        break missingId;
      }

      id = R.id.rl_image_code;
      RelativeLayout rlImageCode = ViewBindings.findChildViewById(rootView, id);
      if (rlImageCode == null) {
        break missingId;
      }

      id = R.id.rl_team_tel;
      // This id is resolved as a TextInputLayout, matching the field type.
      TextInputLayout rlTeamTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamTel == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Because the target type is View, any child carrying top_view passes, as long as it exists.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      // This id is camel-case, unlike the snake-case ids around it; the lookup uses it exactly as
      // spelled.
      id = R.id.tvReadAgreement;
      TextView tvReadAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgreement == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view_code_login;
      View viewCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLogin == null) {
        break missingId;
      }

      id = R.id.view_pwd_login;
      // Last check. Reaching the return below means all 28 lookups returned non-null views.
      View viewPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewPwdLogin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; several neighbours
      // share a type, so a mix-up compiles and binds the wrong view.
      return new LoginActivityBinding((RelativeLayout) rootView, btnLogin, btnResetPassword, etCode,
          etImageCode, etPassword, etPasswordLayout, etTeamTel, etTel, etTelLayout, ivAgreement,
          ivLogo, ivVerifyImage, llAgreement, llCodeLogin, llLoginType, llPwdLogin, llTop, rlCode,
          rlImageCode, rlTeamTel, topView, tvAgreement, tvCodeLogin, tvPwdLogin, tvReadAgreement,
          tvSendCode, viewCodeLogin, viewPwdLogin);
    }
    // For example, a layout without btn_login stops at the first check, and the message names the
    // id as com.evsatro.runfast:id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
