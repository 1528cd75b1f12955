/*
 * Connects the count_recharge_item layout to typed fields. inflate builds the tree and passes the
 * root to bind, which looks up five children by id and constructs the binding only if all are
 * present. Unlike most layouts here, the root is a RelativeLayout, and getRoot returns it with
 * that type.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evsatro.runfast.R;

public final class CountRechargeItemBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvContent;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvMoney;

  /**
   * Only bind calls this, and only with non-null views.
   */
  private CountRechargeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvContent, @NonNull ImageView ivFirst, @NonNull TextView tvCount,
      @NonNull TextView tvCountDesc, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivFirst = ivFirst;
    this.tvCount = tvCount;
    this.tvCountDesc = tvCountDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the value handed to bind is the layout root itself.
    View root = inflater.inflate(R.layout.count_recharge_item, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountRechargeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order is cv_content, iv_first, tv_count, tv_count_desc, tv_money. A miss at tv_count
    // leaves id as R.id.tv_count, and the later two are not searched.
    missingId: {
      id = R.id.cv_content;
      MaterialCardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout.
      return new CountRechargeItemBinding((RelativeLayout) rootView, cvContent, ivFirst, tvCount,
          tvCountDesc, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
