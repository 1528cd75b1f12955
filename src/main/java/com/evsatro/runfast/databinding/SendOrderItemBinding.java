/*
 * Binds the send_order_item layout, whose root is a LinearLayoutCompat, to nine typed view fields.
 * The inflate overloads inflate the layout and hand it to bind. bind resolves eight child views by
 * id in a fixed order and throws on the first one it cannot find. The ninth field, llContent, is
 * never looked up: bind takes it from the root itself, so llContent and getRoot return the same
 * view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SendOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivStatus204;

  /**
   * Same object as rootView, so a change made through either reference affects the one root view.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llFee;

  @NonNull
  public final LinearLayoutCompat llStatus204;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvStatus204;

  /**
   * rootView and llContent arrive as the same view from bind; the other seven views come from
   * separate lookups.
   */
  private SendOrderItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivSelect,
      @NonNull AppCompatImageView ivStatus204, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llFee, @NonNull LinearLayoutCompat llStatus204,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDiscountFee, @NonNull TextView tvFee,
      @NonNull TextView tvStatus204) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStatus204 = ivStatus204;
    this.llContent = llContent;
    this.llFee = llFee;
    this.llStatus204 = llStatus204;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDiscountFee = tvDiscountFee;
    this.tvFee = tvFee;
    this.tvStatus204 = tvStatus204;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params during inflation. It is dereferenced when
   * attachToParent is true, so it must then be non-null.
   */
  @NonNull
  public static SendOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat containing the eight looked-up ids among
   * its descendants.
   */
  @NonNull
  public static SendOrderItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_status_204;
      AppCompatImageView ivStatus204 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus204 == null) {
        break missingId;
      }

      // Not a lookup. The root is cast and reused here, so a root of the wrong type fails with
      // ClassCastException at this point, before ll_fee and the later ids are checked.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      id = R.id.ll_fee;
      LinearLayoutCompat llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_status_204;
      LinearLayoutCompat llStatus204 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus204 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_status_204;
      TextView tvStatus204 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus204 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llContent.
      return new SendOrderItemBinding((LinearLayoutCompat) rootView, ivSelect, ivStatus204,
          llContent, llFee, llStatus204, tvDeliveryName, tvDiscountFee, tvFee, tvStatus204);
    }
    // Reached only through a break, with id holding the first missing view's id in lookup order;
    // for example, iv_select is reported ahead of tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
