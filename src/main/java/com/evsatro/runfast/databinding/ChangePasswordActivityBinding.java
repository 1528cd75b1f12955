/*
 * Binds the change password screen: the confirm button, the old, new and repeated new password
 * fields, and the header bar. inflate creates the tree, and bind looks each id up below the root
 * in the order written, so the first missing id is the one reported. The header is found as a
 * plain view and bound through HeadBarLayoutBinding, whose result is kept in rlHead. All fields
 * are final and non-null once bind returns.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.change_password_activity, the change password screen.
 */
public final class ChangePasswordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordRepeat;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private ChangePasswordActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNewPassword, @NonNull EditText etNewPasswordRepeat,
      @NonNull EditText etOldPassword, @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordRepeat = etNewPasswordRepeat;
    this.etOldPassword = etOldPassword;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true the inflater would
    // return parent, and bind would search the wrong view and cast it.
    View root = inflater.inflate(R.layout.change_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Order of checks: btn_confirm, et_new_password, et_new_password_repeat, et_old_password,
    // rl_head. For example, a layout lacking both et_new_password_repeat and et_old_password
    // reports the repeat field.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_repeat;
      EditText etNewPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etNewPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // Found as a plain View so the nested binding can take it; HeadBarLayoutBinding.bind runs
      // only after this null check passes.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new ChangePasswordActivityBinding((LinearLayout) rootView, btnConfirm, etNewPassword,
          etNewPasswordRepeat, etOldPassword, binding_rlHead);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, and that
    // exception would then replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
