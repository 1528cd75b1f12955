/*
 * Binds the views of the meituan_helper_activity layout to typed fields, so callers reach them
 * without looking them up by id. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child by id, wraps the included
 * ll_no_order subtree in its own LayoutNoOrderBinding, and passes everything to the private
 * constructor. The object then keeps those references and returns the LinearLayout root through
 * getRoot. bind can also be called directly on a tree inflated elsewhere, as long as that tree has
 * the same ids.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MeituanHelperActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnIgnore;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * A nested binding rather than a view: the included layout's children are reached through it,
   * and its root through llNoOrder.getRoot().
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
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  private MeituanHelperActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnIgnore, @NonNull MaterialButton btnSend,
      @NonNull ImageButton btnSetting, @NonNull ImageView ivSelectAll,
      @NonNull LayoutNoOrderBinding llNoOrder, @NonNull LinearLayout llSelectAll,
      @NonNull LinearLayout llSelectBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSelectNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnIgnore = btnIgnore;
    this.btnSend = btnSend;
    this.btnSetting = btnSetting;
    this.ivSelectAll = ivSelectAll;
    this.llNoOrder = llNoOrder;
    this.llSelectAll = llSelectAll;
    this.llSelectBar = llSelectBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanHelperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and nothing is attached,
    // so the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanHelperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout_ attributes become LayoutParams
    // for that parent. Attaching is done separately below so that bind always receives the
    // layout's own root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.meituan_helper_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanHelperActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this block,
    // which skips the constructor. The code after the block therefore sees the id of the first
    // missing view. Views are checked in this fixed order, and none after the first miss are
    // examined.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches only the children of rootView and their subtrees, never
      // rootView itself. If two descendants share an id, the one under the earliest child wins.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      MaterialButton btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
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
      // Builds the nested binding from the included subtree; anything LayoutNoOrderBinding.bind
      // throws propagates out of this method unchanged.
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
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is never looked up by id but cast to LinearLayout, so a root of another type
      // throws ClassCastException here, only after every child was found.
      return new MeituanHelperActivityBinding((LinearLayout) rootView, btnBack, btnIgnore, btnSend,
          btnSetting, ivSelectAll, binding_llNoOrder, llSelectAll, llSelectBar, recyclerView,
          refreshLayout, tvSelectNum, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // title view is reported by its tv_title entry rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
