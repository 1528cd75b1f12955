/*
 * Binds the multi_team_item layout, whose LinearLayoutCompat root doubles as the llContent field,
 * together with two TextViews for the names. The inflate overloads build the tree and call bind.
 * bind reuses the root for llContent and looks up only the two text views, failing with the
 * resource name of the first one missing.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class MultiTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvName;

  private MultiTeamItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvLoginName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvLoginName = tvLoginName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item's own root, because inflation never attaches to the parent; the
    // parent only supplies LayoutParams.
    return bind(root);
  }

  @NonNull
  public static MultiTeamItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // findChildViewById never matches rootView itself, so the root view that carries this id is
      // taken directly by a cast. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, before any lookup.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      // The login name is checked before the name, so if both are missing the exception reports
      // tv_login_name.
      id = R.id.tv_login_name;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MultiTeamItemBinding((LinearLayoutCompat) rootView, llContent, tvLoginName,
          tvName);
    }
    // Reached only after a failed lookup; id holds the missing view's id, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
