/*
 * Binds the order map screen layout and exposes its MapView and the included header bar. inflate
 * builds the layout and hands it to bind. bind checks for both views, wraps the header view in a
 * HeadBarLayoutBinding, and throws naming the first missing ID.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.evsatro.runfast.R;

public final class OrderMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private OrderMapActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMapActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The header is an included layout. Its root is found by ID and then passed to
      // HeadBarLayoutBinding.bind, so the rlHead field exposes a nested binding built from that
      // root rather than a plain view.
      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new OrderMapActivityBinding((ConstraintLayout) rootView, mapView, binding_rlHead);
    }
    // Reached only through a break above, with id left at the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
