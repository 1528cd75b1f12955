/*
 * Binds the pay_success_activity layout, whose root is a LinearLayoutCompat. inflate builds the
 * tree and bind finds a confirm button and a header view. The header is passed on to
 * HeadBarLayoutBinding, so callers reach the header's children through rlHead. A missing view ends
 * in a NullPointerException naming its ID, and the button is checked first.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class PaySuccessActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Holds a binding for the header subtree rather than the raw view; the views inside it are
   * exposed by HeadBarLayoutBinding, not by this class.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private PaySuccessActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnConfirm, @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and then added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pay_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Only the presence of the header is checked here. The view found is given to
      // HeadBarLayoutBinding.bind, and anything that call throws propagates unchanged rather than
      // going through this method's missing-ID message.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new PaySuccessActivityBinding((LinearLayoutCompat) rootView, btnConfirm,
          binding_rlHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
