/*
 * Builds a typed holder for the address_item layout: an ImageView, two TextViews and the root
 * LinearLayout, which is also exposed as llItem. inflate produces the root and bind fills the
 * fields from it. bind throws on the first child it cannot find, so a returned binding has every
 * field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private AddressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llItem, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // llItem is the root itself rather than a child, so it is taken from rootView by a cast
      // instead of being looked up; it is the same object getRoot returns.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the first argument and llItem come from the same cast of rootView, so a root that is
      // not a LinearLayout fails here, or already at the llItem cast.
      return new AddressItemBinding((LinearLayout) rootView, ivCheck, llItem, tvAddress, tvName);
    }
    // If iv_check and tv_name were both absent, only iv_check would be reported, since id keeps
    // the first failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
