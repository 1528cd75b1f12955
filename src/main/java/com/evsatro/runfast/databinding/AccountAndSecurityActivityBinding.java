/*
 * Binds the account and security screen: inflate builds R.layout.account_and_security_activity,
 * and bind finds three LinearLayout rows plus the rl_head header, which it wraps in a nested
 * HeadBarLayoutBinding. The fields are final and set once by the private constructor.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AccountAndSecurityActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llChangeTel;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  /**
   * Reached only from bind, once all four lookups have passed.
   */
  private AccountAndSecurityActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llChangeTel,
      @NonNull LinearLayout llLogout, @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.llChangePassword = llChangePassword;
    this.llChangeTel = llChangeTel;
    this.llLogout = llLogout;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountAndSecurityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountAndSecurityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; parent, when given,
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.account_and_security_activity, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountAndSecurityActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll_change_password is checked first, so if it and ll_logout are both missing, only
      // ll_change_password appears in the message.
      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_change_tel;
      LinearLayout llChangeTel = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTel == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The header is bound last among the lookups, so the three rows are known to exist before
      // the nested binding is made.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new AccountAndSecurityActivityBinding((LinearLayout) rootView, llChangePassword,
          llChangeTel, llLogout, binding_rlHead);
    }
    // getResourceName maps the failing id to a name ending in id/<entry>, for instance
    // id/ll_change_tel, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
