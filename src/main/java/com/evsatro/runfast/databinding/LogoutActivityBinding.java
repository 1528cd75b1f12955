/*
 * Binds the logout screen layout, whose root is a LinearLayout. It holds the logout button, two
 * text views and a nested binding for the included header bar. bind finds each child in order; for
 * the header it finds the included root view and passes it to HeadBarLayoutBinding.bind. Any
 * absent id stops the process with an exception naming it.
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
import com.evsatro.runfast.R;

public final class LogoutActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Holds the header's own binding object, not a view. The header's root view is reached through
   * rlHead.getRoot().
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTel;

  private LogoutActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull TextView tvAgreement, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rlHead = rlHead;
    this.tvAgreement = tvAgreement;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the manual addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.logout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // The included header is located as a plain View by its include id before it is wrapped.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method and does not go
      // through the missing-id message here.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; any other root type makes this cast throw.
      return new LogoutActivityBinding((LinearLayout) rootView, btnLogout, binding_rlHead,
          tvAgreement, tvTel);
    }
    // Reports the first id checked that had no view, in the order button, header, agreement text,
    // phone text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
