/*
 * Binds the send_statistics_activity layout, a LinearLayout root, to twenty-six text views plus a
 * nested HeadBarLayoutBinding for the head bar. Both inflate overloads inflate the layout and
 * delegate to bind, which performs twenty-seven lookups in a fixed order. The head bar comes
 * first: bind finds it as a plain view and wraps it in its own binding before any text view is
 * looked up. The first missing id stops the method with an exception naming that id. A binding is
 * constructed only when all lookups succeed.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class SendStatisticsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view; this class keeps no separate reference to the head
   * bar's own view.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvAfterFee;

  @NonNull
  public final TextView tvAfterOrderPrice;

  @NonNull
  public final TextView tvCenterFinish;

  @NonNull
  public final TextView tvCenterSend;

  @NonNull
  public final TextView tvCenterSum;

  @NonNull
  public final TextView tvCenterWait;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFundFee;

  @NonNull
  public final TextView tvMerchantFee;

  @NonNull
  public final TextView tvOnlineFee;

  @NonNull
  public final TextView tvOnlineOrderPrice;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOverOrder;

  @NonNull
  public final TextView tvOverTotal;

  @NonNull
  public final TextView tvRepealOrderCount;

  @NonNull
  public final TextView tvSendOrderCount;

  @NonNull
  public final TextView tvSevenDays;

  @NonNull
  public final TextView tvSubsidyAfterFee;

  @NonNull
  public final TextView tvSubsidyFee;

  @NonNull
  public final TextView tvSubsidyFundFee;

  @NonNull
  public final TextView tvSubsidyOnlineFee;

  @NonNull
  public final TextView tvThirtyDays;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWaitGetOrderCount;

  @NonNull
  public final TextView tvWaitTakeOrderCount;

  /**
   * All twenty-six text parameters are TextViews in alphabetical order of their names. Because
   * they share a type, a swapped argument in bind compiles silently, so this list, the fields and
   * the call in bind must change together.
   */
  private SendStatisticsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvAfterFee,
      @NonNull TextView tvAfterOrderPrice, @NonNull TextView tvCenterFinish,
      @NonNull TextView tvCenterSend, @NonNull TextView tvCenterSum, @NonNull TextView tvCenterWait,
      @NonNull TextView tvFilter, @NonNull TextView tvFundFee, @NonNull TextView tvMerchantFee,
      @NonNull TextView tvOnlineFee, @NonNull TextView tvOnlineOrderPrice,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOverOrder, @NonNull TextView tvOverTotal,
      @NonNull TextView tvRepealOrderCount, @NonNull TextView tvSendOrderCount,
      @NonNull TextView tvSevenDays, @NonNull TextView tvSubsidyAfterFee,
      @NonNull TextView tvSubsidyFee, @NonNull TextView tvSubsidyFundFee,
      @NonNull TextView tvSubsidyOnlineFee, @NonNull TextView tvThirtyDays, @NonNull TextView tvTime,
      @NonNull TextView tvToday, @NonNull TextView tvWaitGetOrderCount,
      @NonNull TextView tvWaitTakeOrderCount) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.tvAfterFee = tvAfterFee;
    this.tvAfterOrderPrice = tvAfterOrderPrice;
    this.tvCenterFinish = tvCenterFinish;
    this.tvCenterSend = tvCenterSend;
    this.tvCenterSum = tvCenterSum;
    this.tvCenterWait = tvCenterWait;
    this.tvFilter = tvFilter;
    this.tvFundFee = tvFundFee;
    this.tvMerchantFee = tvMerchantFee;
    this.tvOnlineFee = tvOnlineFee;
    this.tvOnlineOrderPrice = tvOnlineOrderPrice;
    this.tvOrderCount = tvOrderCount;
    this.tvOverOrder = tvOverOrder;
    this.tvOverTotal = tvOverTotal;
    this.tvRepealOrderCount = tvRepealOrderCount;
    this.tvSendOrderCount = tvSendOrderCount;
    this.tvSevenDays = tvSevenDays;
    this.tvSubsidyAfterFee = tvSubsidyAfterFee;
    this.tvSubsidyFee = tvSubsidyFee;
    this.tvSubsidyFundFee = tvSubsidyFundFee;
    this.tvSubsidyOnlineFee = tvSubsidyOnlineFee;
    this.tvThirtyDays = tvThirtyDays;
    this.tvTime = tvTime;
    this.tvToday = tvToday;
    this.tvWaitGetOrderCount = tvWaitGetOrderCount;
    this.tvWaitTakeOrderCount = tvWaitTakeOrderCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. It is added to parent only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static SendStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_statistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants include rl_head and all
   * twenty-six text view ids.
   */
  @NonNull
  public static SendStatisticsActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Only the first missing id in this order is reported. For example, if both tv_filter and
    // tv_today are absent, the exception names tv_filter.
    missingId: {
      id = R.id.rl_head;
      // Looked up as a plain View because it is only handed on to HeadBarLayoutBinding.bind, not
      // stored directly.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The nested bind runs before any text view is checked. Any exception it throws leaves this
      // method at once and does not reach the missingId message below.
      HeadBarLayoutBinding binding = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_after_fee;
      TextView tvAfterFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterFee == null) {
        break missingId;
      }

      id = R.id.tv_after_order_price;
      TextView tvAfterOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_center_finish;
      TextView tvCenterFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterFinish == null) {
        break missingId;
      }

      id = R.id.tv_center_send;
      TextView tvCenterSend = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSend == null) {
        break missingId;
      }

      id = R.id.tv_center_sum;
      TextView tvCenterSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterSum == null) {
        break missingId;
      }

      id = R.id.tv_center_wait;
      TextView tvCenterWait = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterWait == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_fund_fee;
      TextView tvFundFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFundFee == null) {
        break missingId;
      }

      id = R.id.tv_merchant_fee;
      TextView tvMerchantFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantFee == null) {
        break missingId;
      }

      id = R.id.tv_online_fee;
      TextView tvOnlineFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineFee == null) {
        break missingId;
      }

      id = R.id.tv_online_order_price;
      TextView tvOnlineOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_over_order;
      TextView tvOverOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOverOrder == null) {
        break missingId;
      }

      id = R.id.tv_over_total;
      TextView tvOverTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTotal == null) {
        break missingId;
      }

      id = R.id.tv_repeal_order_count;
      TextView tvRepealOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepealOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_send_order_count;
      TextView tvSendOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_seven_days;
      TextView tvSevenDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDays == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_after_fee;
      TextView tvSubsidyAfterFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyAfterFee == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_fee;
      TextView tvSubsidyFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyFee == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_fund_fee;
      TextView tvSubsidyFundFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyFundFee == null) {
        break missingId;
      }

      id = R.id.tv_subsidy_online_fee;
      TextView tvSubsidyOnlineFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyOnlineFee == null) {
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

      id = R.id.tv_wait_get_order_count;
      TextView tvWaitGetOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitGetOrderCount == null) {
        break missingId;
      }

      id = R.id.tv_wait_take_order_count;
      TextView tvWaitTakeOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitTakeOrderCount == null) {
        break missingId;
      }

      // binding fills the rlHead slot. The text views follow in the constructor's alphabetical
      // order, and the root is cast only after every lookup has succeeded.
      return new SendStatisticsActivityBinding((LinearLayout) rootView, binding, tvAfterFee,
          tvAfterOrderPrice, tvCenterFinish, tvCenterSend, tvCenterSum, tvCenterWait, tvFilter,
          tvFundFee, tvMerchantFee, tvOnlineFee, tvOnlineOrderPrice, tvOrderCount, tvOverOrder,
          tvOverTotal, tvRepealOrderCount, tvSendOrderCount, tvSevenDays, tvSubsidyAfterFee,
          tvSubsidyFee, tvSubsidyFundFee, tvSubsidyOnlineFee, tvThirtyDays, tvTime, tvToday,
          tvWaitGetOrderCount, tvWaitTakeOrderCount);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    // For example, a missing tv_time is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return. A caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
