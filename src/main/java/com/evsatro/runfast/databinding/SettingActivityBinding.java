/*
 * Binds the settings screen: a logout button, four LinearLayout rows and the included head bar,
 * all resolved by bind below the root and held as final fields. Both inflate overloads end in
 * bind, so every entry point applies the same all-or-nothing check.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.setting_activity, the settings screen.
 */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountAndSecurity;

  @NonNull
  public final LinearLayout llCourierBlackList;

  @NonNull
  public final LinearLayout llMsgRingSetting;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAccountAndSecurity,
      @NonNull LinearLayout llCourierBlackList, @NonNull LinearLayout llMsgRingSetting,
      @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llAboutUs = llAboutUs;
    this.llAccountAndSecurity = llAccountAndSecurity;
    this.llCourierBlackList = llCourierBlackList;
    this.llMsgRingSetting = llMsgRingSetting;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true it is added to parent
    // afterwards, so parent must not be null, and bind then runs on the attached view.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run in declaration order, so the first absent id wins. With ll_about_us and rl_head
    // both missing, the message names ll_about_us.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_account_and_security;
      LinearLayout llAccountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llAccountAndSecurity == null) {
        break missingId;
      }

      id = R.id.ll_courier_black_list;
      LinearLayout llCourierBlackList = ViewBindings.findChildViewById(rootView, id);
      if (llCourierBlackList == null) {
        break missingId;
      }

      id = R.id.ll_msg_ring_setting;
      LinearLayout llMsgRingSetting = ViewBindings.findChildViewById(rootView, id);
      if (llMsgRingSetting == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The head bar is stored as a nested binding. Exceptions from HeadBarLayoutBinding.bind pass
      // straight out, unlike the named-id error below.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new SettingActivityBinding((LinearLayout) rootView, btnLogout, llAboutUs,
          llAccountAndSecurity, llCourierBlackList, llMsgRingSetting, binding_rlHead);
    }
    // This path is reached only after a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
