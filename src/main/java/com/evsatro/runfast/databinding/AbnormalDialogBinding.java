/*
 * Gives typed access to the views of the abnormal dialog layout. Both inflate overloads build the
 * tree from R.layout.abnormal_dialog and pass it to bind, which looks up nine required children by
 * id and hands them, with the root, to the private constructor. Callers that already hold a tree
 * can call bind directly. The finished object holds only final view references, so all of its
 * state is fixed once bind returns.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AbnormalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvAbnormalReason;

  @NonNull
  public final TextView tvAbnormalReasonTitle;

  @NonNull
  public final TextView tvDistanceChange;

  @NonNull
  public final TextView tvDistanceChangeTitle;

  @NonNull
  public final TextView tvMerchantPayFeeChange;

  @NonNull
  public final TextView tvMerchantPayFeeChangeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewEmpty;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null once an instance
   * exists.
   */
  private AbnormalDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnClose,
      @NonNull TextView tvAbnormalReason, @NonNull TextView tvAbnormalReasonTitle,
      @NonNull TextView tvDistanceChange, @NonNull TextView tvDistanceChangeTitle,
      @NonNull TextView tvMerchantPayFeeChange, @NonNull TextView tvMerchantPayFeeChangeTitle,
      @NonNull TextView tvTitle, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAbnormalReason = tvAbnormalReason;
    this.tvAbnormalReasonTitle = tvAbnormalReasonTitle;
    this.tvDistanceChange = tvDistanceChange;
    this.tvDistanceChangeTitle = tvDistanceChangeTitle;
    this.tvMerchantPayFeeChange = tvMerchantPayFeeChange;
    this.tvMerchantPayFeeChangeTitle = tvMerchantPayFeeChangeTitle;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AbnormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbnormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; attaching is then
    // done by hand.
    View root = inflater.inflate(R.layout.abnormal_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbnormalDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if tv_title and view_empty are both absent the error names
      // tv_title.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reason;
      TextView tvAbnormalReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReason == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_reason_title;
      TextView tvAbnormalReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance_change;
      TextView tvDistanceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceChange == null) {
        break missingId;
      }

      id = R.id.tv_distance_change_title;
      TextView tvDistanceChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee_change;
      TextView tvMerchantPayFeeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFeeChange == null) {
        break missingId;
      }

      id = R.id.tv_merchant_pay_fee_change_title;
      TextView tvMerchantPayFeeChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantPayFeeChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayoutCompat; any other root type fails this cast
      // even when every child was found.
      return new AbnormalDialogBinding((LinearLayoutCompat) rootView, btnClose, tvAbnormalReason,
          tvAbnormalReasonTitle, tvDistanceChange, tvDistanceChangeTitle, tvMerchantPayFeeChange,
          tvMerchantPayFeeChangeTitle, tvTitle, viewEmpty);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns the integer into a name ending in id/<entry>, for example id/btn_close, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
