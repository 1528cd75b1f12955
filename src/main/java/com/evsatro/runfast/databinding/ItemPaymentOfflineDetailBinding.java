/*
 * Binds the item_payment_offline_detail layout, whose root is a CardView rather than a
 * LinearLayout and which must contain six text views. inflate creates the tree from that layout
 * and may add it to a parent. bind then looks up tvCustomerAddress, tvCustomerName, tvGetAddress,
 * tvGetName, tvOrderPrice and tvOverTime in turn. It returns a binding holding them, or throws for
 * the first id that is absent.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ItemPaymentOfflineDetailBinding implements ViewBinding {
  /**
   * Held as CardView so getRoot can return the card itself; the cast in bind is the only place
   * this type is checked.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOverTime;

  private ItemPaymentOfflineDetailBinding(@NonNull CardView rootView,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerName,
      @NonNull TextView tvGetAddress, @NonNull TextView tvGetName,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOverTime) {
    this.rootView = rootView;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvGetAddress = tvGetAddress;
    this.tvGetName = tvGetName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOverTime = tvOverTime;
  }

  /**
   * Returns the root with its declared CardView type, so card-specific calls on it need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the card and not parent, whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.item_payment_offline_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOfflineDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the last lookup tried. For example, if only tv_over_time is absent, the
    // five earlier lookups succeed and the message names tv_over_time.
    missingId: {
      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_get_address;
      TextView tvGetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_over_time;
      TextView tvOverTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOverTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a CardView, even when all six
      // children are present.
      return new ItemPaymentOfflineDetailBinding((CardView) rootView, tvCustomerAddress,
          tvCustomerName, tvGetAddress, tvGetName, tvOrderPrice, tvOverTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package-qualified name of the id, and the exception carries
    // it after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
