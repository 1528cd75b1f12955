/*
 * Gives typed access to the about-us screen layout: inflate builds R.layout.about_us_activity, and
 * bind collects seven required children for the private constructor. One of them, rl_head, is not
 * stored as a plain view but wrapped by HeadBarLayoutBinding.bind, so the header's own children
 * are reached through the nested rlHead binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoImage;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the rl_head view, not the view itself.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewLine;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogoImage,
      @NonNull LinearLayout llTeam, @NonNull RecyclerView recyclerView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvAppName,
      @NonNull TextView tvVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogoImage = ivLogoImage;
    this.llTeam = llTeam;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only lends
    // layout params, and a true attachToParent requires it to be non-null for the addView below.
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLogoImage;
      ImageView ivLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoImage == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // Looked up as a plain View because only its id is checked here; typed access comes from the
      // nested binding made next.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Any check made inside the nested bind belongs to that class; this method only guarantees
      // that rl_head itself was found.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // bind requires a LinearLayout root; for any other root type this cast throws
      // ClassCastException.
      return new AboutUsActivityBinding((LinearLayout) rootView, ivLogoImage, llTeam, recyclerView,
          binding_rlHead, tvAppName, tvVersion, viewLine);
    }
    // id holds whichever lookup broke out; a missing recycler_view, for instance, yields a message
    // ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
