/*
 * Connects the coupon_activity layout to typed fields. inflate builds the tree and passes the root
 * to bind, which finds five children by id: back and info buttons, a ViewPager, a SlidingTabLayout
 * from the app's own views package, and a title. It then builds the binding only if none is
 * missing. Callers get the root from getRoot and the children from final public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.FlycoTabLayout.SlidingTabLayout;

public final class CouponActivityBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayoutCompat, so the layout root must be of this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ViewPager pager;

  /**
   * The lookup is generic, so the view at tab_layout must be a SlidingTabLayout.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, after all five lookups returned non-null.
   */
  private CouponActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnInfo, @NonNull ViewPager pager,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.coupon_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. Otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first null lookup exits with id still set to that view's id. A missing pager, for
    // example, leaves id as R.id.pager, and tab_layout and tv_title are not searched.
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

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new CouponActivityBinding((LinearLayoutCompat) rootView, btnBack, btnInfo, pager,
          tabLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
