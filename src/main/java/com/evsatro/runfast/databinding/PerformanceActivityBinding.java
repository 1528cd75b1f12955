/*
 * Binds the performance_activity layout, rooted in a LinearLayout, to four LinearLayout entries
 * and a header. The inflate overloads build the tree, and bind finds the four entries and then
 * rl_head, wrapping the header in HeadBarLayoutBinding. It throws a NullPointerException naming
 * the first ID missing in that order. Callers read the views from the final fields.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class PerformanceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four entries are typed LinearLayout rather than View, so a caller can use them as layouts
   * directly; the layout must declare each of them as a LinearLayout.
   */
  @NonNull
  public final LinearLayout llMerchantReserves;

  @NonNull
  public final LinearLayout llPaymentOffline;

  @NonNull
  public final LinearLayout llPaymentOfflineRecord;

  @NonNull
  public final LinearLayout llSendStatistics;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private PerformanceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMerchantReserves, @NonNull LinearLayout llPaymentOffline,
      @NonNull LinearLayout llPaymentOfflineRecord, @NonNull LinearLayout llSendStatistics,
      @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.llMerchantReserves = llMerchantReserves;
    this.llPaymentOffline = llPaymentOffline;
    this.llPaymentOfflineRecord = llPaymentOfflineRecord;
    this.llSendStatistics = llSendStatistics;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own root; parent, if given,
    // only supplies layout parameters unless attachToParent asks for it to be added.
    View root = inflater.inflate(R.layout.performance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_merchant_reserves;
      // The result is assigned to a LinearLayout. If the view with this ID has another type, the
      // assignment throws ClassCastException here rather than reaching the missing-ID message.
      LinearLayout llMerchantReserves = ViewBindings.findChildViewById(rootView, id);
      if (llMerchantReserves == null) {
        break missingId;
      }

      id = R.id.ll_payment_offline;
      LinearLayout llPaymentOffline = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOffline == null) {
        break missingId;
      }

      id = R.id.ll_payment_offline_record;
      LinearLayout llPaymentOfflineRecord = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentOfflineRecord == null) {
        break missingId;
      }

      id = R.id.ll_send_statistics;
      LinearLayout llSendStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llSendStatistics == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Bound only after all four entries were found; anything HeadBarLayoutBinding.bind throws
      // propagates without passing through the missing-ID message.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new PerformanceActivityBinding((LinearLayout) rootView, llMerchantReserves,
          llPaymentOffline, llPaymentOfflineRecord, llSendStatistics, binding_rlHead);
    }
    // Resolves the ID left by the break into its resource name, such as the name for
    // ll_payment_offline when that entry is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
