/*
 * Binds the multi_team_dialog layout: a close button, a RecyclerView and an untyped empty-state
 * view under a LinearLayoutCompat root. The inflate overloads inflate the tree without attaching
 * it, optionally add it to the parent, and pass it to bind. bind finds the three children by id in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class MultiTeamDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so whatever widget the layout declares for view_empty is accepted without
   * a type-specific cast.
   */
  @NonNull
  public final View viewEmpty;

  private MultiTeamDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView recyclerView,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTeamDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTeamDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the dialog's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.multi_team_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTeamDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A miss exits this block with id set to the view that was not found, so the throw after it
    // reports that view and none checked later.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayoutCompat; any other root throws
      // ClassCastException.
      return new MultiTeamDialogBinding((LinearLayoutCompat) rootView, btnClose, recyclerView,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
