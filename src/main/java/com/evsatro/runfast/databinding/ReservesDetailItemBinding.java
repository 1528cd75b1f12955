/*
 * Gives typed access to the views of the reserves_detail_item layout. Either inflate overload
 * inflates the layout and passes the root to bind. Bind finds the six required children by id and
 * builds the instance through the private constructor, or throws a NullPointerException naming the
 * first id it could not find. The root is cast to LinearLayoutCompat, which is also the type
 * getRoot returns.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class ReservesDetailItemBinding implements ViewBinding {
  /**
   * The root passed to bind, kept after the cast so getRoot can return it as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final LinearLayoutCompat llTradeNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private ReservesDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCopy, @NonNull LinearLayoutCompat llTradeNo,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMoney, @NonNull TextView tvTradeNo,
      @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llTradeNo = llTradeNo;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvTradeNo = tvTradeNo;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservesDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservesDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and adding the root is done separately below; a true
    // attachToParent therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.reserves_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservesDetailItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Lookups run in alphabetical id order, so if tv_money and tv_trade_no are both absent, the
    // message names tv_money.
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ll_trade_no;
      LinearLayoutCompat llTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast fails with ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ReservesDetailItemBinding((LinearLayoutCompat) rootView, btnCopy, llTradeNo,
          tvCreateTime, tvMoney, tvTradeNo, tvTypeDesc);
    }
    // The id still holds the lookup that broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
