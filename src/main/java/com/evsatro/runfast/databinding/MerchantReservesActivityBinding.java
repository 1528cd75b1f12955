/*
 * Binds the views of the merchant_reserves_activity layout to typed fields held for the lifetime
 * of the object. The inflate overloads build the tree and pass its root to bind. bind resolves
 * every required child by id in a fixed order, wraps the included ll_no_order subtree in a
 * LayoutNoOrderBinding, and constructs the binding only when all of them are present. getRoot
 * returns the RelativeLayout at the top of the layout.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class MerchantReservesActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnRecharge;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final LayoutNoOrderBinding llNoOrder;

  @NonNull
  public final LinearLayout llReceiptSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private MerchantReservesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack,
      @NonNull com.google.android.material.button.MaterialButton btnRecharge,
      @NonNull ImageButton btnSearch, @NonNull LayoutNoOrderBinding llNoOrder,
      @NonNull LinearLayout llReceiptSetting, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rl,
      @NonNull TextView tvBalance, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecharge = btnRecharge;
    this.btnSearch = btnSearch;
    this.llNoOrder = llNoOrder;
    this.llReceiptSetting = llReceiptSetting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rl = rl;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantReservesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped and the view is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantReservesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root and not the parent;
    // the parent still supplies the LayoutParams type for the root.
    View root = inflater.inflate(R.layout.merchant_reserves_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantReservesActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup jumps past the constructor to the throw below, with id still holding the view
    // that was not found. Lookups stop at the first miss.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      com.google.android.material.button.MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      View llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }
      // Any exception from the nested bind on the included subtree leaves this method unchanged,
      // before the remaining views are searched.
      LayoutNoOrderBinding binding_llNoOrder = LayoutNoOrderBinding.bind(llNoOrder);

      id = R.id.ll_receipt_setting;
      LinearLayout llReceiptSetting = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptSetting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      // rl is found among the descendants of the root, because findChildViewById never matches
      // rootView itself. It is therefore a separate view from the RelativeLayout that getRoot
      // returns.
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException at this point.
      return new MerchantReservesActivityBinding((RelativeLayout) rootView, btnBack, btnRecharge,
          btnSearch, binding_llNoOrder, llReceiptSetting, recyclerView, refreshLayout, rl,
          tvBalance, tvTitle, tvType);
    }
    // Converts the numeric id of the first missing view into its resource name, so the exception
    // message identifies the id declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
