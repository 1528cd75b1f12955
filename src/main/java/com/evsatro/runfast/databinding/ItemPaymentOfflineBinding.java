/*
 * Binds the item_payment_offline layout, a LinearLayout holding a plain View named dashLine and
 * two text views, tvNameTel and tvTotal. inflate creates the tree and passes it to bind, which
 * finds all three children by id. bind then builds the binding, or throws naming the first id it
 * could not find.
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

public final class ItemPaymentOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dashLine is typed only as View, so any view class with the dash_line id satisfies bind, and
   * callers get no widget-specific methods from it.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final TextView tvNameTel;

  @NonNull
  public final TextView tvTotal;

  private ItemPaymentOfflineBinding(@NonNull LinearLayout rootView, @NonNull View dashLine,
      @NonNull TextView tvNameTel, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.tvNameTel = tvNameTel;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is dash_line, tv_name_tel, tv_total, and only the first one missing reaches
      // the exception message.
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.tv_name_tel;
      TextView tvNameTel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout ties this binding to a layout whose top element is a
      // LinearLayout; any other root throws ClassCastException here.
      return new ItemPaymentOfflineBinding((LinearLayout) rootView, dashLine, tvNameTel, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
