/*
 * Collects the merchant info screen's button, inputs, avatar, spinners and texts, plus the
 * included head bar, as final fields, so callers reach them without their own lookups. inflate
 * builds the tree and bind resolves every id below the root in a fixed order, failing on the first
 * one absent. The head bar is kept not as a raw view but as its own HeadBarLayoutBinding, so its
 * inner views are reached through rlHead.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.personal_info_activity, the merchant info screen.
 */
public final class PersonalInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Spinner spinnerCounty;

  @NonNull
  public final Spinner spinnerProvince;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCommonAddress;

  private PersonalInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etContact, @NonNull EditText etName, @NonNull ImageView ivAvatar,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull Spinner spinnerCity,
      @NonNull Spinner spinnerCounty, @NonNull Spinner spinnerProvince, @NonNull TextView tvAccount,
      @NonNull TextView tvCommonAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContact = etContact;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.rlHead = rlHead;
    this.spinnerCity = spinnerCity;
    this.spinnerCounty = spinnerCounty;
    this.spinnerProvince = spinnerProvince;
    this.tvAccount = tvAccount;
    this.tvCommonAddress = tvCommonAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // A null from any lookup jumps past the return to the throw, with id still set to the failing
    // lookup. Only a full set of ten views builds the binding.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // rl_head is fetched as a plain View and checked for null first; only then is it handed on
      // to be wrapped.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Any exception from HeadBarLayoutBinding.bind propagates straight out of this method. The
      // id-based message below covers only this layout's own lookups.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.spinner_city;
      Spinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_county;
      Spinner spinnerCounty = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCounty == null) {
        break missingId;
      }

      id = R.id.spinner_province;
      Spinner spinnerProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvince == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_common_address;
      TextView tvCommonAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonAddress == null) {
        break missingId;
      }

      return new PersonalInfoActivityBinding((LinearLayout) rootView, btnSave, etContact, etName,
          ivAvatar, binding_rlHead, spinnerCity, spinnerCounty, spinnerProvince, tvAccount,
          tvCommonAddress);
    }
    // getResourceName turns the int id into its package:type/name form. For example, an absent
    // tv_account gives a message ending in id/tv_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
