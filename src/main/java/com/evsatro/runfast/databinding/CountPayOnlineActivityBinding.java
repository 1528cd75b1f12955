/*
 * Connects the count_pay_online_activity layout to typed fields. inflate builds the tree and hands
 * the root to bind, which finds eight child views by id, in a fixed order. One of those, rl_head,
 * is not stored as a raw view but wrapped in its own HeadBarLayoutBinding, so its children are
 * reached through the rlHead field. All results go to the private constructor once every lookup
 * has succeeded.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class CountPayOnlineActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayoutCompat, because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWxpay;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llWxpay;

  /**
   * Holds a nested binding over the view found at rl_head rather than the view itself.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final WebView wvPay;

  /**
   * Reached only from bind, after every direct view lookup has returned non-null.
   */
  private CountPayOnlineActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnPay, @NonNull ImageView ivAlipay, @NonNull ImageView ivWxpay,
      @NonNull LinearLayoutCompat llAlipay, @NonNull LinearLayoutCompat llWxpay,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvMoney, @NonNull WebView wvPay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivAlipay = ivAlipay;
    this.ivWxpay = ivWxpay;
    this.llAlipay = llAlipay;
    this.llWxpay = llWxpay;
    this.rlHead = rlHead;
    this.tvMoney = tvMoney;
    this.wvPay = wvPay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountPayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountPayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout's own root. Attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.count_pay_online_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountPayOnlineActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each search, so after a break it names the view that was not found. For
    // example, a layout lacking wv_pay breaks out with id equal to R.id.wv_pay, after the head bar
    // has already been bound.
    missingId: {
      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wxpay;
      ImageView ivWxpay = ViewBindings.findChildViewById(rootView, id);
      if (ivWxpay == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayoutCompat llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wxpay;
      LinearLayoutCompat llWxpay = ViewBindings.findChildViewById(rootView, id);
      if (llWxpay == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The found rl_head view is passed to HeadBarLayoutBinding.bind here, before tv_money and
      // wv_pay are looked up.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.wv_pay;
      WebView wvPay = ViewBindings.findChildViewById(rootView, id);
      if (wvPay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new CountPayOnlineActivityBinding((LinearLayoutCompat) rootView, btnPay, ivAlipay,
          ivWxpay, llAlipay, llWxpay, binding_rlHead, tvMoney, wvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
