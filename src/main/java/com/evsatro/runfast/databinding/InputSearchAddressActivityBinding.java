/*
 * Finds and holds the views of the address search layout: the search field and its clear icon, the
 * results list, a map area, a no-address panel, and the confirm and ignore-address buttons.
 * inflate builds the tree and bind checks seven required children in field order. bind builds the
 * instance only when all are present and otherwise throws on the first absent id. Callers then
 * work through the final fields, since the layout is never searched again after binding.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.input_search_address_activity, the address search screen.
 */
public final class InputSearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnIgnoreAddress;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final RecyclerView recyclerView;

  private InputSearchAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnIgnoreAddress, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout llMap, @NonNull LinearLayout llNoAddress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnIgnoreAddress = btnIgnoreAddress;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llMap = llMap;
    this.llNoAddress = llNoAddress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputSearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is always done by addView below, not by the inflater, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static InputSearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_search_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputSearchAddressActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run in field order, btn_confirm first, and stop at the first null, so later ids such
    // as recycler_view are not tried once an earlier one is missing.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_ignore_address;
      Button btnIgnoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnoreAddress == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All seven children exist at this point; the remaining risk is a root that is not a
      // LinearLayout, which fails the cast.
      return new InputSearchAddressActivityBinding((LinearLayout) rootView, btnConfirm,
          btnIgnoreAddress, etSearch, ivClear, llMap, llNoAddress, recyclerView);
    }
    // Reached only by a break, so id is the failing lookup's id. The exception is a
    // NullPointerException whose message ends in that view's id/ entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
