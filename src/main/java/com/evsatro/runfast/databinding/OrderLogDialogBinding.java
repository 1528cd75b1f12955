/*
 * Binds the views of the order_log_dialog layout, whose top view must be a LinearLayoutCompat, to
 * typed fields. inflate builds the tree and hands it to bind. bind checks eight required ids in
 * order and throws on the first one missing, so a returned binding never holds a null view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.MaxHeightRecyclerView;

public final class OrderLogDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewEmpty;

  /**
   * Private, so every instance comes from bind after all eight views were checked for null.
   */
  private OrderLogDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCancel, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull View viewDivider, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llBottom = llBottom;
    this.llCall = llCall;
    this.llCancel = llCancel;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned whatever attachToParent is, because false is passed here;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.order_log_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup stores its id first; if btn_close is absent, the message names btn_close and
      // none of the other seven lookups run.
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // Uses the same R.id.recycler_view constant as OrderListFragmentBinding; lookups are scoped
      // to rootView, so the two layouts do not clash.
      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child was found.
      return new OrderLogDialogBinding((LinearLayoutCompat) rootView, btnClose, llBottom, llCall,
          llCancel, recyclerView, tvCancel, viewDivider, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.evsatro.runfast:id/btn_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
