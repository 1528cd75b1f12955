/*
 * Binds the payment_offline_activity layout, rooted in a LinearLayout, to a list, a header and six
 * text views. bind checks recycler_view first, then rl_head, then the text views in field order,
 * so when several are missing only the first of those is reported. The header is wrapped in
 * HeadBarLayoutBinding before any text view is searched for. Callers read the views from the final
 * fields, and getRoot returns the root typed as LinearLayout.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PaymentOfflineActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so callers use it without a cast. This class sets neither an adapter
   * nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvThirtyDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  private PaymentOfflineActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull TextView tvFilter, @NonNull TextView tvSevenDays, @NonNull TextView tvThirtyDays,
      @NonNull TextView tvTime, @NonNull TextView tvToday, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.tvFilter = tvFilter;
    this.tvSevenDays = tvSevenDays;
    this.tvThirtyDays = tvThirtyDays;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the single-argument overload, but with a parent used for layout parameters;
    // if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_offline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOfflineActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // The first lookup. A tree from another layout that shares the recycler_view and rl_head
      // IDs, such as the one PaymentOfflineDetailActivityBinding reads, would get past these two
      // and, if it has no tv_filter, fail there.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Built before tv_filter is checked, so HeadBarLayoutBinding.bind runs even when a later
      // text view turns out to be missing.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_filter;
      // Each lookup result is assigned to a TextView. If the ID belongs to a view of another type,
      // the assignment throws ClassCastException on this line instead of bind reporting the ID.
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_seven_days;
      TextView tvSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDays == null) {
        break missingId;
      }

      id = R.id.tv_thirty_days;
      TextView tvThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvThirtyDays == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PaymentOfflineActivityBinding((LinearLayout) rootView, recyclerView,
          binding_rlHead, tvFilter, tvSevenDays, tvThirtyDays, tvTime, tvToday, tvTotal);
    }
    // Resolves the ID left by the break into its resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
