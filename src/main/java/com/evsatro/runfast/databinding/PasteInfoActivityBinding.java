/*
 * Holds references to the nine views of the paste-info screen; one is an included header exposed
 * through its own HeadBarLayoutBinding. inflate builds the layout and passes it to bind. bind
 * looks up each view in a fixed order, wraps the header, and either returns the complete binding
 * or throws a NullPointerException naming the first ID it could not find. Fields are final and
 * assigned once in the private constructor.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class PasteInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPoint;

  /**
   * A nested binding rather than a view, because the child with this ID is an included header that
   * bind wraps separately.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecognition;

  @NonNull
  public final TextView tvTel;

  private PasteInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull EditText etContent, @NonNull ImageView ivPoint,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvAddress, @NonNull TextView tvClear,
      @NonNull TextView tvName, @NonNull TextView tvRecognition, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etContent = etContent;
    this.ivPoint = ivPoint;
    this.rlHead = rlHead;
    this.tvAddress = tvAddress;
    this.tvClear = tvClear;
    this.tvName = tvName;
    this.tvRecognition = tvRecognition;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasteInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root, not the parent, because attachToRoot is false. A non-null parent
    // is needed when attachToParent is true, as addView is called on it.
    View root = inflater.inflate(R.layout.paste_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and lands on the throw, with id set to the failing
    // lookup. For example, a missing et_content stops the search at the second ID, so the message
    // names et_content even if later views are missing too.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The header is wrapped as soon as its root is found, before the five later lookups, so a
      // later failure drops this nested binding.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recognition;
      TextView tvRecognition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognition == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // lookups succeed.
      return new PasteInfoActivityBinding((LinearLayout) rootView, btnConfirm, etContent, ivPoint,
          binding_rlHead, tvAddress, tvClear, tvName, tvRecognition, tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
