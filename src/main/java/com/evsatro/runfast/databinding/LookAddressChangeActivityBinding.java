/*
 * Binds the address change screen: a map view, an update button, the old and new address texts and
 * a nested binding for the included header bar. inflate creates the RelativeLayout root and bind
 * resolves the children in declaration order. The header is found as a plain view and wrapped by
 * HeadBarLayoutBinding.bind. The binding exists only when every lookup succeeds; otherwise the
 * first absent id is thrown.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class LookAddressChangeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnUpdateTag;

  /**
   * Only the reference is held; nothing in this class calls any MapView method, so the map's setup
   * and lifecycle calls are left to whoever owns this binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A nested binding for the included header, so the header's children are reached through its
   * fields rather than directly from here.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvAddressNew;

  @NonNull
  public final TextView tvAddressOld;

  /**
   * The two address TextView parameters share a type and sit next to each other, so swapping them
   * in the constructor call compiles but shows the addresses the wrong way round.
   */
  private LookAddressChangeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnUpdateTag, @NonNull MapView mapView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvAddressNew,
      @NonNull TextView tvAddressOld) {
    this.rootView = rootView;
    this.btnUpdateTag = btnUpdateTag;
    this.mapView = mapView;
    this.rlHead = rlHead;
    this.tvAddressNew = tvAddressNew;
    this.tvAddressOld = tvAddressOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookAddressChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters, but attaching stays manual; a true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.look_address_change_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookAddressChangeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.btn_update_tag;
      MaterialButton btnUpdateTag = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateTag == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A view with map_view that is not a MapView throws ClassCastException at this assignment
      // rather than the missing-view error.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Runs before the address lookups, so an exception from the header's own bind surfaces
      // first, even if an address view is also absent.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_address_new;
      TextView tvAddressNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressNew == null) {
        break missingId;
      }

      id = R.id.tv_address_old;
      TextView tvAddressOld = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOld == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LookAddressChangeActivityBinding((RelativeLayout) rootView, btnUpdateTag, mapView,
          binding_rlHead, tvAddressNew, tvAddressOld);
    }
    // id holds the failing lookup's id. If the header is present but tv_address_old is missing,
    // the message names com.evsatro.runfast:id/tv_address_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
