/*
 * Holds typed references to the nine views of the orders fragment layout; one of them is an
 * included layout wrapped in its own binding. inflate creates the layout and delegates to bind.
 * bind finds each view in a fixed order, wraps the included view, and either returns the full
 * object or throws naming the first ID not found. Fields are final and set once, so reading them
 * later gives the views that existed at bind time.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class OrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRepeal;

  @NonNull
  public final MaterialButton btnSendOrder;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * Exposed as a nested binding, not a view, because the matching child is an included layout that
   * bind wraps separately.
   */
  @NonNull
  public final LayoutNoOrderBinding llNoOrder;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llSelectBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectNum;

  private OrdersFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRepeal,
      @NonNull MaterialButton btnSendOrder, @NonNull ImageView ivSelectAll,
      @NonNull LayoutNoOrderBinding llNoOrder, @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llSelectBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btnRepeal = btnRepeal;
    this.btnSendOrder = btnSendOrder;
    this.ivSelectAll = ivSelectAll;
    this.llNoOrder = llNoOrder;
    this.llSelectAll = llSelectAll;
    this.llSelectBar = llSelectBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the fragment's own root, which bind expects.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps out of this labelled block to the throw at its end. For example, if
    // btn_repeal and btn_send_order are found but iv_select_all is not, id is iv_select_all and
    // none of the six later lookups run.
    missingId: {
      id = R.id.btn_repeal;
      MaterialButton btnRepeal = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeal == null) {
        break missingId;
      }

      id = R.id.btn_send_order;
      MaterialButton btnSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOrder == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_no_order;
      View llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups, so if one of them fails this
      // nested binding is simply dropped along with the exception.
      LayoutNoOrderBinding binding_llNoOrder = LayoutNoOrderBinding.bind(llNoOrder);

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_bar;
      LinearLayout llSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (llSelectBar == null) {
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

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails the cast with
      // ClassCastException.
      return new OrdersFragmentBinding((LinearLayout) rootView, btnRepeal, btnSendOrder, ivSelectAll,
          binding_llNoOrder, llSelectAll, llSelectBar, recyclerView, refreshLayout, tvSelectNum);
    }
    // Converts the numeric ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
