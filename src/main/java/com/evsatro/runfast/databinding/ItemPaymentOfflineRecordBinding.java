/*
 * Wraps the offline payment record card layout so callers get its views as typed fields instead of
 * calling findViewById themselves. Both inflate methods load R.layout.item_payment_offline_record
 * and pass the result to bind. bind looks up the ten child views in a fixed order and either
 * builds the binding or throws on the first one it cannot find. Every field is final and set once
 * in the private constructor, so a binding that exists holds a non-null reference for each view.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ItemPaymentOfflineRecordBinding implements ViewBinding {
  /**
   * The CardView that bind received as its argument; getRoot returns it, and every public field is
   * a view found under it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvDeliveryFeeGrey;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOverFee;

  @NonNull
  public final TextView tvOverOrder;

  @NonNull
  public final TextView tvOverTotal;

  @NonNull
  public final TextView tvRepealNumTotal;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance, and any object that exists has passed
   * all ten null checks.
   */
  private ItemPaymentOfflineRecordBinding(@NonNull CardView rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull TextView tvDeliveryFeeGrey, @NonNull TextView tvMoney,
      @NonNull TextView tvOverFee, @NonNull TextView tvOverOrder, @NonNull TextView tvOverTotal,
      @NonNull TextView tvRepealNumTotal, @NonNull TextView tvTeamName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvDeliveryFeeGrey = tvDeliveryFeeGrey;
    this.tvMoney = tvMoney;
    this.tvOverFee = tvOverFee;
    this.tvOverOrder = tvOverOrder;
    this.tvOverTotal = tvOverTotal;
    this.tvRepealNumTotal = tvRepealNumTotal;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOfflineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes may not apply until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOfflineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the card itself and not the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_payment_offline_record, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOfflineRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, and the first one that returns null decides which id is reported;
    // views after it are never searched.
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_grey;
      TextView tvDeliveryFeeGrey = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeGrey == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_over_fee;
      TextView tvOverFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOverFee == null) {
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

      id = R.id.tv_repeal_num_total;
      TextView tvRepealNumTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRepealNumTotal == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a CardView, even when
      // every child id was found.
      return new ItemPaymentOfflineRecordBinding((CardView) rootView, ll1, ll2, tvDeliveryFeeGrey,
          tvMoney, tvOverFee, tvOverOrder, tvOverTotal, tvRepealNumTotal, tvTeamName, tvTime);
    }
    // getResourceName gives the full "package:id/name" form, for example
    // "com.evsatro.runfast:id/tv_time" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
