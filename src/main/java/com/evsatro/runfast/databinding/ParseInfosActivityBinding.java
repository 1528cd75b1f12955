/*
 * Gives typed access to the eleven views of the parse-info screen: buttons, plain and
 * MaterialEditText inputs, text views and one LinearLayout container. Callers get it from inflate,
 * which builds the layout and calls bind, or from bind directly on an inflated view. bind resolves
 * the views one at a time in a fixed order and constructs the object only when every one is
 * present. A missing view aborts with a NullPointerException naming its ID. No included layout is
 * wrapped here, so every field is a direct view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ParseInfosActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialEditText etAddressDetail;

  @NonNull
  public final MaterialEditText etName;

  /**
   * Unlike the other three inputs, this one is a plain EditText, so MaterialEditText methods are
   * not available on it.
   */
  @NonNull
  public final EditText etParse;

  @NonNull
  public final MaterialEditText etTel;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvParse;

  @NonNull
  public final TextView tvTagAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ParseInfosActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialEditText etAddressDetail,
      @NonNull MaterialEditText etName, @NonNull EditText etParse, @NonNull MaterialEditText etTel,
      @NonNull LinearLayout llAddress, @NonNull TextView tvFrom, @NonNull TextView tvParse,
      @NonNull TextView tvTagAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etParse = etParse;
    this.etTel = etTel;
    this.llAddress = llAddress;
    this.tvFrom = tvFrom;
    this.tvParse = tvParse;
    this.tvTagAddress = tvTagAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParseInfosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParseInfosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false.
    // The call returns the layout root that bind needs. Attaching is done afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.parse_infos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParseInfosActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID behind. For instance,
    // with btn_back and btn_confirm present but et_address_detail absent, the exception names
    // et_address_detail and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      MaterialEditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      MaterialEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_parse;
      // The declared type must match the view in the layout; a view of another class under this ID
      // fails the cast with ClassCastException.
      EditText etParse = ViewBindings.findChildViewById(rootView, id);
      if (etParse == null) {
        break missingId;
      }

      id = R.id.et_tel;
      MaterialEditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      TextView tvParse = ViewBindings.findChildViewById(rootView, id);
      if (tvParse == null) {
        break missingId;
      }

      id = R.id.tv_tag_address;
      TextView tvTagAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTagAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means this binding accepts only a root of that type.
      return new ParseInfosActivityBinding((LinearLayout) rootView, btnBack, btnConfirm,
          etAddressDetail, etName, etParse, etTel, llAddress, tvFrom, tvParse, tvTagAddress, tvTitle);
    }
    // Reached only by a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
