/*
 * Gives typed, non-null references to the views of the map_search_address_activity layout: a map
 * view, a search field, a result list and a bottom sheet. inflate loads the layout and calls bind,
 * which checks each child id in a fixed order. If an id has no view, bind throws a
 * NullPointerException naming the first absent one. The CoordinatorLayout root is exposed both
 * through getRoot and as the public clRoot field.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class MapSearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnIgnoreAddress;

  /**
   * Typed as TextView despite its name, so any TextView subclass under btnSearch satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnSearch;

  /**
   * Holds the same object that getRoot returns. bind assigns the root itself here instead of
   * searching the children for it.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton myLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final View topView;

  private MapSearchAddressActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnIgnoreAddress,
      @NonNull TextView btnSearch, @NonNull CoordinatorLayout clRoot, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayoutCompat llBack,
      @NonNull LinearLayout llBottomSheet, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoAddress, @NonNull MapView mapView, @NonNull ImageButton myLocation,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHead, @NonNull View topView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnIgnoreAddress = btnIgnoreAddress;
    this.btnSearch = btnSearch;
    this.clRoot = clRoot;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.llBack = llBack;
    this.llBottomSheet = llBottomSheet;
    this.llContent = llContent;
    this.llNoAddress = llNoAddress;
    this.mapView = mapView;
    this.myLocation = myLocation;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.topView = topView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for LayoutParams and never lets the inflater attach. That keeps root as
    // the layout's own CoordinatorLayout, which bind then casts.
    View root = inflater.inflate(R.layout.map_search_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchAddressActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in the order written, and the first absent id is the one reported, so
    // reordering these steps changes which id the error names when several are missing.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_ignore_address;
      MaterialButton btnIgnoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnoreAddress == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly. Because this cast sits between lookups,
      // a root that is not a CoordinatorLayout throws ClassCastException before et_search and
      // later ids are checked, even if btn_confirm, btn_ignore_address and btnSearch were found.
      CoordinatorLayout clRoot = (CoordinatorLayout) rootView;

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

      id = R.id.ll_back;
      LinearLayoutCompat llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheet == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_address;
      LinearLayout llNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (llNoAddress == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_location;
      ImageButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The second cast repeats the one that produced clRoot, so rootView and clRoot end up as the
      // same object.
      return new MapSearchAddressActivityBinding((CoordinatorLayout) rootView, btnConfirm,
          btnIgnoreAddress, btnSearch, clRoot, etSearch, ivClear, llBack, llBottomSheet, llContent,
          llNoAddress, mapView, myLocation, recyclerView, rlHead, topView);
    }
    // getResourceName converts the last id tried into a name of the form package:id/entry for the
    // message, for example one ending in id/map_view when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
