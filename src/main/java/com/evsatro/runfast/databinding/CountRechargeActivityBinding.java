/*
 * Connects the count_recharge_activity layout to typed fields. inflate turns the layout resource
 * into a view tree and passes its root to bind, which looks up eight named children in a fixed
 * order and builds the binding only when none is missing. The instance then exposes the root
 * through getRoot and each child through a final public field. Nothing here changes the views; it
 * only finds and holds them.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class CountRechargeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to this type, so the layout's root element must
   * be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final MaterialButton btnRecharge;

  @NonNull
  public final LinearLayoutCompat llCountDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPackageBalance;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called from bind only after all eight lookups succeed, so no view field is left
   * null.
   */
  private CountRechargeActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnInfo,
      @NonNull MaterialButton btnRecharge, @NonNull LinearLayoutCompat llCountDetail,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPackageBalance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnRecharge = btnRecharge;
    this.llCountDetail = llCountDetail;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvPackageBalance = tvPackageBalance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind always receives the inflated root, not the
    // parent container.
    View root = inflater.inflate(R.layout.count_recharge_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountRechargeActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step stores the id it is about to search for, so the error path below can name the
    // first view that was absent. The views after it are skipped.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      MaterialButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.ll_count_detail;
      LinearLayoutCompat llCountDetail = ViewBindings.findChildViewById(rootView, id);
      if (llCountDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Found by id under rootView like the other views. Its position in the hierarchy does not
      // matter to the lookup.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_package_balance;
      TextView tvPackageBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eight views are found. The cast fails with ClassCastException if
      // rootView is some other view type.
      return new CountRechargeActivityBinding((LinearLayoutCompat) rootView, btnBack, btnInfo,
          btnRecharge, llCountDetail, recyclerView, scrollView, tvPackageBalance, tvTitle);
    }
    // This yields names such as "com.evsatro.runfast:id/recycler_view" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports just the first absent view in lookup order, so fixing a layout with several gaps can
    // take more than one run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
