/*
 * Binds the search address screen layout, giving typed access to a map view, two address edit
 * texts, two list views, two CheckedTextView items, confirm and cancel buttons, two linear layout
 * containers and an included header. bind resolves the twelve child ids in a fixed order. The
 * header is found as a plain view and then wrapped in its own HeadBarLayoutBinding, so its
 * children are reached through rlHead rather than directly. The root here must be a plain
 * LinearLayout, unlike the LinearLayoutCompat roots of the reset password bindings.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class SearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final LinearLayout llAddressDetail;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final ListView lvAddressHistory;

  /**
   * The binding only stores this reference and calls none of its methods, so any setup the map
   * view needs is left to the code holding the binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Holds a HeadBarLayoutBinding built inside bind, not the header View itself.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  /**
   * tvHistory and tvNearby are CheckedTextView items, so each carries a checked state that callers
   * can set and read.
   */
  @NonNull
  public final CheckedTextView tvHistory;

  @NonNull
  public final CheckedTextView tvNearby;

  private SearchAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull EditText etAddress, @NonNull EditText etAddressDetails,
      @NonNull LinearLayout llAddressDetail, @NonNull LinearLayout llSelect,
      @NonNull ListView lvAddress, @NonNull ListView lvAddressHistory, @NonNull MapView mapView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull CheckedTextView tvHistory,
      @NonNull CheckedTextView tvNearby) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etAddressDetails = etAddressDetails;
    this.llAddressDetail = llAddressDetail;
    this.llSelect = llSelect;
    this.lvAddress = lvAddress;
    this.lvAddressHistory = lvAddressHistory;
    this.mapView = mapView;
    this.rlHead = rlHead;
    this.tvHistory = tvHistory;
    this.tvNearby = tvNearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * view is always inflated unattached first, so the binding's root is the inflated layout.
   */
  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressActivityBinding bind(@NonNull View rootView) {
    // After a break, id holds the first missing id in lookup order. For example, if map_view and
    // tv_nearby are both absent, the message names map_view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_address_details;
      EditText etAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetails == null) {
        break missingId;
      }

      id = R.id.ll_address_detail;
      LinearLayout llAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetail == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.lv_address;
      ListView lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.lv_address_history;
      ListView lvAddressHistory = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressHistory == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // Looked up as a plain View, so any view class at rl_head passes this null check. The typed
      // header binding is built from it in the next step.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Runs before tv_history and tv_nearby are looked up, so the header binding is built even
      // when one of those later lookups fails and bind throws.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_history;
      CheckedTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_nearby;
      CheckedTextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and rlHead is passed as the nested
      // binding rather than the found View.
      return new SearchAddressActivityBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          etAddress, etAddressDetails, llAddressDetail, llSelect, lvAddress, lvAddressHistory,
          mapView, binding_rlHead, tvHistory, tvNearby);
    }
    // Converts the failing id to its resource name so the exception message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
