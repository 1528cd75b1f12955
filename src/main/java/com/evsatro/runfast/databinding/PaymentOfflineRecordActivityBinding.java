/*
 * Binds the payment_offline_record_activity layout, rooted in a LinearLayout, to an empty-state
 * block, a list, a refresh container and a header. bind searches for them in field order. The
 * empty-state block and the header are each wrapped in their own binding type, while the list and
 * refresh container are kept as raw views. A missing ID ends in a NullPointerException naming it,
 * and the first missing one in that order is reported.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PaymentOfflineRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the empty-state subtree rather than the view itself, so its inner views come
   * from LayoutNoOrderBinding. Showing or hiding it against the list is left to the caller.
   */
  @NonNull
  public final LayoutNoOrderBinding llNoOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private PaymentOfflineRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoOrderBinding llNoOrder, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.llNoOrder = llNoOrder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOfflineRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOfflineRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the layout root; it is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.payment_offline_record_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOfflineRecordActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_no_order;
      View llNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNoOrder == null) {
        break missingId;
      }
      // Bound right after it is found, before recycler_view is searched for, so
      // LayoutNoOrderBinding.bind runs even when a later view is missing. Anything it throws
      // propagates as is.
      LayoutNoOrderBinding binding_llNoOrder = LayoutNoOrderBinding.bind(llNoOrder);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Found and checked only for presence; its placement relative to recyclerView is not
      // checked.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The last lookup; the header binding is made only once all the other views are known to
      // exist.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PaymentOfflineRecordActivityBinding((LinearLayout) rootView, binding_llNoOrder,
          recyclerView, refreshLayout, binding_rlHead);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
