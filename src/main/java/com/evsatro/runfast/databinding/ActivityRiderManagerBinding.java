/*
 * Binds the rider manager screen to typed fields. Both inflate overloads build
 * R.layout.activity_rider_manager and delegate to bind. bind requires seven children by id, turns
 * the rl_head header into a nested HeadBarLayoutBinding and casts the root to ConstraintLayout. A
 * failed lookup surfaces as a NullPointerException naming the first missing id.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class ActivityRiderManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btManager;

  /**
   * A Guideline is only a constraint helper, yet bind still requires it, so removing it from the
   * layout makes every bind fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final SwipeRefreshLayout rvRefresh;

  @NonNull
  public final RecyclerView rvRider;

  @NonNull
  public final TextView tvNotData;

  /**
   * Called only from bind with every view resolved, so all fields are non-null.
   */
  private ActivityRiderManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btAdd, @NonNull MaterialButton btManager,
      @NonNull Guideline guideline2, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull SwipeRefreshLayout rvRefresh, @NonNull RecyclerView rvRider,
      @NonNull TextView tvNotData) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btManager = btManager;
    this.guideline2 = guideline2;
    this.rlHead = rlHead;
    this.rvRefresh = rvRefresh;
    this.rvRider = rvRider;
    this.tvNotData = tvNotData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself; the addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_rider_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiderManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btAdd;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btManager;
      MaterialButton btManager = ViewBindings.findChildViewById(rootView, id);
      if (btManager == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The result is assigned to a Guideline variable, so the view under this id must be one;
      // another type throws ClassCastException here instead of breaking out.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The nested binding is made as soon as rl_head is found, before the remaining lookups.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.rvRefresh;
      SwipeRefreshLayout rvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rvRefresh == null) {
        break missingId;
      }

      id = R.id.rv_rider;
      RecyclerView rvRider = ViewBindings.findChildViewById(rootView, id);
      if (rvRider == null) {
        break missingId;
      }

      id = R.id.tvNotData;
      TextView tvNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvNotData == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout for this cast.
      return new ActivityRiderManagerBinding((ConstraintLayout) rootView, btAdd, btManager,
          guideline2, binding_rlHead, rvRefresh, rvRider, tvNotData);
    }
    // id names the lookup that broke out; if only tvNotData is missing, the message ends in
    // id/tvNotData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
