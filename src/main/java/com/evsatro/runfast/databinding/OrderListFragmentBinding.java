/*
 * Binds the views of the order_list_fragment layout, whose top view must be a ConstraintLayout, to
 * typed fields. inflate builds the tree and passes it to bind. bind looks up eight required ids in
 * a fixed order and throws, naming the first one missing; otherwise every field holds a found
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class OrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references; groupResetting
   * works the same way.
   */
  @NonNull
  public final Group groupNoOrder;

  @NonNull
  public final Group groupResetting;

  @NonNull
  public final ImageView ivNoOrder;

  @NonNull
  public final ImageView ivResetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoOrder;

  @NonNull
  public final TextView tvResetting;

  private OrderListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoOrder, @NonNull Group groupResetting, @NonNull ImageView ivNoOrder,
      @NonNull ImageView ivResetting, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvNoOrder,
      @NonNull TextView tvResetting) {
    this.rootView = rootView;
    this.groupNoOrder = groupNoOrder;
    this.groupResetting = groupResetting;
    this.ivNoOrder = ivNoOrder;
    this.ivResetting = ivResetting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoOrder = tvNoOrder;
    this.tvResetting = tvResetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root even with a parent, which
    // bind relies on for its ConstraintLayout cast; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so the throw below can name it; if group_no_order is found
      // but group_resetting is missing, the message names group_resetting and the later six
      // lookups never run.
      id = R.id.group_no_order;
      Group groupNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupNoOrder == null) {
        break missingId;
      }

      id = R.id.group_resetting;
      Group groupResetting = ViewBindings.findChildViewById(rootView, id);
      if (groupResetting == null) {
        break missingId;
      }

      id = R.id.iv_no_order;
      ImageView ivNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivNoOrder == null) {
        break missingId;
      }

      id = R.id.iv_resetting;
      ImageView ivResetting = ViewBindings.findChildViewById(rootView, id);
      if (ivResetting == null) {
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

      id = R.id.tv_no_order;
      TextView tvNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOrder == null) {
        break missingId;
      }

      id = R.id.tv_resetting;
      TextView tvResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvResetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all eight
      // children were found.
      return new OrderListFragmentBinding((ConstraintLayout) rootView, groupNoOrder, groupResetting,
          ivNoOrder, ivResetting, recyclerView, refreshLayout, tvNoOrder, tvResetting);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.evsatro.runfast:id/group_resetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
