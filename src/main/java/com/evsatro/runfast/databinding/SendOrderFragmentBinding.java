/*
 * Binds the send_order_fragment layout, whose root must be a LinearLayout, to fourteen typed view
 * fields. Both inflate overloads build the view tree and end in bind; bind can also be called
 * directly on a tree that already exists. bind looks up each view by id in a fixed order and stops
 * at the first one it cannot find, throwing with that id's resource name. An instance is therefore
 * created only after every lookup has succeeded. All fields are final and set once by the private
 * constructor, so they keep pointing at the views found when the binding was made.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.FlycoTabLayout.SlidingTabLayout;

public final class SendOrderFragmentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind supplies it by casting the view it was given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnType1;

  @NonNull
  public final MaterialButton btnType1Ignore;

  @NonNull
  public final MaterialButton btnType2;

  @NonNull
  public final MaterialButton btnType2Ignore;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llDeliveryBar;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final LinearLayoutCompat llType1;

  @NonNull
  public final LinearLayoutCompat llType2;

  /**
   * Found only by id; this class sets no adapter on the pager and does not connect it to
   * tabLayout.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvType1Desc;

  @NonNull
  public final TextView tvType2Desc;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field holds a
   * real view. Several neighbouring parameters share a type (four MaterialButtons, five
   * LinearLayoutCompats), so a swapped argument in bind would still compile.
   */
  private SendOrderFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnType1, @NonNull MaterialButton btnType1Ignore,
      @NonNull MaterialButton btnType2, @NonNull MaterialButton btnType2Ignore,
      @NonNull ImageView ivArrow, @NonNull LinearLayoutCompat llDeliveryBar,
      @NonNull LinearLayoutCompat llTip, @NonNull LinearLayoutCompat llTips,
      @NonNull LinearLayoutCompat llType1, @NonNull LinearLayoutCompat llType2,
      @NonNull ViewPager pager, @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvType1Desc,
      @NonNull TextView tvType2Desc) {
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType1Ignore = btnType1Ignore;
    this.btnType2 = btnType2;
    this.btnType2Ignore = btnType2Ignore;
    this.ivArrow = ivArrow;
    this.llDeliveryBar = llDeliveryBar;
    this.llTip = llTip;
    this.llTips = llTips;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.tvType1Desc = tvType1Desc;
    this.tvType2Desc = tvType2Desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SendOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, but it still receives parent so it can build the
   * root's layout params from it. When attachToParent is true the root is added by hand, which
   * requires a non-null parent.
   */
  @NonNull
  public static SendOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the inflated root of this layout, a LinearLayout whose
   * descendants carry all fourteen ids.
   */
  @NonNull
  public static SendOrderFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing. If several are missing, only the first in this order is reported; for example, with
    // both iv_arrow and pager absent, iv_arrow is named.
    missingId: {
      id = R.id.btn_type_1;
      MaterialButton btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type_1_ignore;
      MaterialButton btnType1Ignore = ViewBindings.findChildViewById(rootView, id);
      if (btnType1Ignore == null) {
        break missingId;
      }

      id = R.id.btn_type_2;
      MaterialButton btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type_2_ignore;
      MaterialButton btnType2Ignore = ViewBindings.findChildViewById(rootView, id);
      if (btnType2Ignore == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_delivery_bar;
      LinearLayoutCompat llDeliveryBar = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryBar == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_type_1;
      LinearLayoutCompat llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      id = R.id.ll_type_2;
      LinearLayoutCompat llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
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

      id = R.id.tv_type_1_desc;
      TextView tvType1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvType1Desc == null) {
        break missingId;
      }

      id = R.id.tv_type_2_desc;
      TextView tvType2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvType2Desc == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A missing child is therefore
      // reported before a wrong root type, which would otherwise fail with ClassCastException.
      return new SendOrderFragmentBinding((LinearLayout) rootView, btnType1, btnType1Ignore,
          btnType2, btnType2Ignore, ivArrow, llDeliveryBar, llTip, llTips, llType1, llType2, pager,
          tabLayout, tvType1Desc, tvType2Desc);
    }
    // getResourceName turns the int id into its full package:type/entry name. If ll_tip is absent,
    // for example, the message ends with the ll_tip entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
