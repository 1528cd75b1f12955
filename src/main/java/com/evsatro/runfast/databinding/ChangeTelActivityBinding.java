/*
 * Binds the change phone number screen. Its views are the old number text, two new number fields,
 * the et_verify field with its ImageView, the message code field with the TimeView tvSendMessage,
 * the confirm button and the header bar. bind resolves nine ids in a fixed order under the
 * LinearLayout root. The header is bound through HeadBarLayoutBinding partway through, before
 * tv_old_tel and tv_send_message are checked. A missing id stops the sequence and throws a
 * NullPointerException carrying that id's resource name.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.TimeView;

/**
 * Holds the views of R.layout.change_tel_activity, the change phone number screen; tvSendMessage is
 * the countdown TimeView.
 */
public final class ChangeTelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etMessageCode;

  @NonNull
  public final EditText etNewTel;

  @NonNull
  public final EditText etNewTelRepeat;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final ImageView ivImageVerify;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvOldTel;

  /**
   * Typed as the project's TimeView, so callers can use its own methods without a cast.
   */
  @NonNull
  public final TimeView tvSendMessage;

  private ChangeTelActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etMessageCode, @NonNull EditText etNewTel, @NonNull EditText etNewTelRepeat,
      @NonNull EditText etVerify, @NonNull ImageView ivImageVerify,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvOldTel,
      @NonNull TimeView tvSendMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMessageCode = etMessageCode;
    this.etNewTel = etNewTel;
    this.etNewTelRepeat = etNewTelRepeat;
    this.etVerify = etVerify;
    this.ivImageVerify = ivImageVerify;
    this.rlHead = rlHead;
    this.tvOldTel = tvOldTel;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeTelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and no attach, leaving layout params to whatever code adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeTelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_tel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeTelActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id must be assigned before each lookup, because after a break it is what the message below
    // reports.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_message_code;
      EditText etMessageCode = ViewBindings.findChildViewById(rootView, id);
      if (etMessageCode == null) {
        break missingId;
      }

      id = R.id.et_new_tel;
      EditText etNewTel = ViewBindings.findChildViewById(rootView, id);
      if (etNewTel == null) {
        break missingId;
      }

      id = R.id.et_new_tel_repeat;
      EditText etNewTelRepeat = ViewBindings.findChildViewById(rootView, id);
      if (etNewTelRepeat == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_image_verify;
      ImageView ivImageVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVerify == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // HeadBarLayoutBinding.bind is called here, between the rl_head and tv_old_tel checks, so
      // its outcome comes before the last two lookups.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_old_tel;
      TextView tvOldTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldTel == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      // findChildViewById returns the type the assignment asks for. A view of another type under
      // this id would fail with ClassCastException, not with the message below.
      TimeView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      return new ChangeTelActivityBinding((LinearLayout) rootView, btnConfirm, etMessageCode,
          etNewTel, etNewTelRepeat, etVerify, ivImageVerify, binding_rlHead, tvOldTel,
          tvSendMessage);
    }
    // Example: a layout missing only tv_send_message reaches here with id set to
    // R.id.tv_send_message, after all eight earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
