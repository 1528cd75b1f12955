/*
 * Gives typed access to the views of the reserves_pay_online_activity layout, including a WebView
 * and a nested HeadBarLayoutBinding for the rl_head child. Calls flow from either inflate overload
 * to bind. Bind performs eight id lookups in a fixed order and either passes all results to the
 * private constructor or stops at the first missing view. In that case it throws a
 * NullPointerException that carries the missing view's resource name. The root is expected to be a
 * LinearLayoutCompat, since bind casts it.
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

public final class ReservesPayOnlineActivityBinding implements ViewBinding {
  /**
   * The view bind received, stored as a LinearLayoutCompat and returned unchanged by getRoot.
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
   * Holds a binding object made from the rl_head view rather than the view itself.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final WebView wvPay;

  /**
   * Private, so only bind creates instances; by then bind has checked that every argument is
   * non-null.
   */
  private ReservesPayOnlineActivityBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ReservesPayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesPayOnlineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, because attach is false here; a true
    // attachToParent then calls addView on the parent, which throws a NullPointerException if the
    // parent is null.
    View root = inflater.inflate(R.layout.reserves_pay_online_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesPayOnlineActivityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Because the id is set just before each lookup, a break leaves it naming the view that was
    // missing; with both iv_wxpay and wv_pay absent, iv_wxpay is reported.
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
      // Found as a plain View, because only the nested binding built from it is stored.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Built right after rl_head is found, before tv_money and wv_pay are looked up.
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

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ReservesPayOnlineActivityBinding((LinearLayoutCompat) rootView, btnPay, ivAlipay,
          ivWxpay, llAlipay, llWxpay, binding_rlHead, tvMoney, wvPay);
    }
    // Runs only after a break, so the id holds the failed lookup; getResourceName produces its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
