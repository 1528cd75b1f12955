/*
 * Binds the saved addresses screen: a search field with the ivDelete image, a SwipeRefreshLayout,
 * a list, the llNoAddress layout, an add button and the title. bind looks up seven ids below the
 * LinearLayout root in a fixed order and returns only when every one is found. The first missing
 * id stops the lookups and is named in a NullPointerException. There are no nested bindings here,
 * so every field is a direct view reference.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.common_address_activity, the saved addresses screen.
 */
public final class CommonAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recycler_view is looked up separately from refresh_layout, so both ids must exist even if the
   * list sits inside the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private CommonAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddAddress, @NonNull EditText etSearch, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llNoAddress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llNoAddress = llNoAddress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned loose, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddressActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookup order: btn_add_address, et_search, iv_delete, ll_no_address, recycler_view,
    // refresh_layout, tv_title. The error always names the earliest missing one.
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      // findChildViewById takes LinearLayout from the assignment, so a view of another kind here
      // throws ClassCastException instead of the missing-view error.
      LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNoAddress == null) {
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

      id = R.id.tv_title;
      // Last lookup: reaching the return below means all seven views were found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonAddressActivityBinding((LinearLayout) rootView, btnAddAddress, etSearch,
          ivDelete, llNoAddress, recyclerView, refreshLayout, tvTitle);
    }
    // Example: if only refresh_layout is missing, five lookups succeed before it and id holds
    // R.id.refresh_layout. The thrown message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
