/*
 * Binds the team choice screen: a confirm button and the team list. bind looks up btn_confirm,
 * then recycler_view, under the root. It returns a binding holding both, together with the root
 * cast to LinearLayout. A missing id ends the lookup and throws a NullPointerException naming it,
 * and both inflate overloads end in bind.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.choose_team_activity, the delivery team choice screen.
 */
public final class ChooseTeamActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  private ChooseTeamActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned bare and gets layout params only when some code adds it to a
    // parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTeamActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      // A null result means no view with this id exists below the root; the break skips the
      // remaining lookups.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChooseTeamActivityBinding((LinearLayout) rootView, btnConfirm, recyclerView);
    }
    // Message example: a missing recycler_view gives text ending in the resource entry name
    // recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
