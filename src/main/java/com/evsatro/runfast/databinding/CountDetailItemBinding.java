/*
 * Connects the count_detail_item layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up six child views by id and hands them, with the root, to the
 * private constructor. Code that already holds an inflated root can call bind directly. The fields
 * are final and set once, so each instance stays tied to one view tree.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class CountDetailItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to this type, so the layout's root
   * element has to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final LinearLayoutCompat llTradeNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPackageCount;

  @NonNull
  public final TextView tvTradeNo;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all six
   * lookups returned non-null views.
   */
  private CountDetailItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnCopy, @NonNull LinearLayoutCompat llTradeNo,
      @NonNull TextView tvCreateTime, @NonNull TextView tvPackageCount,
      @NonNull TextView tvTradeNo, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.llTradeNo = llTradeNo;
    this.tvCreateTime = tvCreateTime;
    this.tvPackageCount = tvPackageCount;
    this.tvTradeNo = tvTradeNo;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not the parent. The
    // parent is still passed so the root's layout params suit that container.
    View root = inflater.inflate(R.layout.count_detail_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If btn_copy is found but
    // ll_trade_no is not, id is left as R.id.ll_trade_no and the last four views are never
    // searched.
    missingId: {
      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.ll_trade_no;
      LinearLayoutCompat llTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (llTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_package_count;
      TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCount == null) {
        break missingId;
      }

      id = R.id.tv_trade_no;
      TextView tvTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      return new CountDetailItemBinding((LinearLayoutCompat) rootView, btnCopy, llTradeNo,
          tvCreateTime, tvPackageCount, tvTradeNo, tvTypeDesc);
    }
    // This gives the full resource name, e.g. "com.evsatro.runfast:id/btn_copy" when the copy
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
