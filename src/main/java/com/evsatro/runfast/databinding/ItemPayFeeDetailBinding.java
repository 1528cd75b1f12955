/*
 * Binds the item_pay_fee_detail layout, whose LinearLayout root must contain three text views:
 * tvDesc, tvMoney and tvTypeDesc. The one-argument inflate defers to the three-argument form with
 * no parent. That form inflates and may attach, and bind does the id lookups and either builds the
 * instance or throws.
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

import com.evsatro.runfast.R;

public final class ItemPayFeeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypeDesc;

  private ItemPayFeeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, so the root's layout_
   * attributes from the XML are not applied. It takes whatever params the container gives it when
   * added.
   */
  @NonNull
  public static ItemPayFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pay_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayFeeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All three lookups share the id variable, so after a break it names the lookup that returned
    // null. For example, it holds R.id.tv_money if tv_desc was found but tv_money was not.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      return new ItemPayFeeDetailBinding((LinearLayout) rootView, tvDesc, tvMoney, tvTypeDesc);
    }
    // getResourceName turns the int id into a readable name such as
    // "com.evsatro.runfast:id/tv_money" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not made to handle it, and
    // an absent id ends the calling code unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
