/*
 * Finds and holds the views of the exception tips dialog layout: a close button, a list and an
 * empty-state view. inflate creates the tree and bind looks up btn_close, recycler_view and
 * view_empty in order, building the instance only when all three exist. Any absent id ends binding
 * with an exception that names it.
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

/**
 * Holds the views of R.layout.exception_tip_dialog, the exception tips dialog.
 */
public final class ExceptionTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept as a plain View, so any view type with the view_empty id satisfies bind and no cast can
   * fail for it.
   */
  @NonNull
  public final View viewEmpty;

  private ExceptionTipDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull RecyclerView recyclerView, @NonNull View viewEmpty) {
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
  public static ExceptionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExceptionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exception_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExceptionTipDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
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

      // Looked up as View, so only absence, never the element's type, can stop binding at this
      // step.
      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only at this point, after every child check has
      // passed.
      return new ExceptionTipDialogBinding((LinearLayoutCompat) rootView, btnClose, recyclerView,
          viewEmpty);
    }
    // Turns the failing id into a name ending in id/ plus the entry name, such as id/view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
