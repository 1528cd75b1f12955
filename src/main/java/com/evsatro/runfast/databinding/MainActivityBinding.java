/*
 * Gives typed, non-null references to thirty views of the main_activity layout, so callers need no
 * repeated id lookups. Either inflate overload loads the layout and hands the root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind looks up each child id in a fixed
 * order and calls the private constructor only when every lookup succeeds. A lookup that comes
 * back empty ends the search and throws a NullPointerException naming that id, so a binding object
 * never exists with a field unset.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;
import com.evsatro.runfast.views.FlycoTabLayout.SlidingTabLayout;
import com.evsatro.runfast.views.MaxHeightRecyclerView;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as LinearLayoutCompat rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and assigned once in the constructor. bind passes in only
   * non-null lookups, so callers can use these fields without null checks.
   */
  @NonNull
  public final MaterialButton btBatch;

  @NonNull
  public final MaterialButton btBatchCancel;

  @NonNull
  public final MaterialButton btBatchSend;

  @NonNull
  public final MaterialButton btHis;

  @NonNull
  public final ImageButton btnCenter;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final MaterialButton btnStoreAll;

  @NonNull
  public final MaterialButton btnStoreCancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clStore;

  @NonNull
  public final CardView cvBtView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivSelectAllItem;

  @NonNull
  public final ImageView ivStoreArrow;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final LinearLayoutCompat llExceptionTip;

  @NonNull
  public final LinearLayoutCompat llOverTimeOrder;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View redPoint;

  @NonNull
  public final RelativeLayout rlSelectStore;

  @NonNull
  public final MaxHeightRecyclerView rvStore;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCreateImageOrder;

  @NonNull
  public final TextView tvCreateNormalOrder;

  @NonNull
  public final TextView tvExceptionCount;

  @NonNull
  public final TextView tvExceptionDesc;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final View viewCloseSelectStore;

  @NonNull
  public final View viewImageOrder;

  /**
   * Private so that bind is the only way to build an instance. The argument order must match the
   * call at the end of bind: many parameters share a type (MaterialButton, TextView), so two
   * swapped arguments would still compile but point fields at the wrong views.
   */
  private MainActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btBatch, @NonNull MaterialButton btBatchCancel,
      @NonNull MaterialButton btBatchSend, @NonNull MaterialButton btHis,
      @NonNull ImageButton btnCenter, @NonNull ImageButton btnSearch,
      @NonNull MaterialButton btnStoreAll, @NonNull MaterialButton btnStoreCancel,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clStore,
      @NonNull CardView cvBtView, @NonNull View divider, @NonNull ImageView ivSelectAllItem,
      @NonNull ImageView ivStoreArrow, @NonNull LinearLayout llAllLayout,
      @NonNull LinearLayoutCompat llExceptionTip, @NonNull LinearLayoutCompat llOverTimeOrder,
      @NonNull ViewPager pager, @NonNull View redPoint, @NonNull RelativeLayout rlSelectStore,
      @NonNull MaxHeightRecyclerView rvStore, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvAll, @NonNull TextView tvCreateImageOrder,
      @NonNull TextView tvCreateNormalOrder, @NonNull TextView tvExceptionCount,
      @NonNull TextView tvExceptionDesc, @NonNull TextView tvStoreName,
      @NonNull View viewCloseSelectStore, @NonNull View viewImageOrder) {
    this.rootView = rootView;
    this.btBatch = btBatch;
    this.btBatchCancel = btBatchCancel;
    this.btBatchSend = btBatchSend;
    this.btHis = btHis;
    this.btnCenter = btnCenter;
    this.btnSearch = btnSearch;
    this.btnStoreAll = btnStoreAll;
    this.btnStoreCancel = btnStoreCancel;
    this.clContent = clContent;
    this.clStore = clStore;
    this.cvBtView = cvBtView;
    this.divider = divider;
    this.ivSelectAllItem = ivSelectAllItem;
    this.ivStoreArrow = ivStoreArrow;
    this.llAllLayout = llAllLayout;
    this.llExceptionTip = llExceptionTip;
    this.llOverTimeOrder = llOverTimeOrder;
    this.pager = pager;
    this.redPoint = redPoint;
    this.rlSelectStore = rlSelectStore;
    this.rvStore = rvStore;
    this.tabLayout = tabLayout;
    this.tvAll = tvAll;
    this.tvCreateImageOrder = tvCreateImageOrder;
    this.tvCreateNormalOrder = tvCreateNormalOrder;
    this.tvExceptionCount = tvExceptionCount;
    this.tvExceptionDesc = tvExceptionDesc;
    this.tvStoreName = tvStoreName;
    this.viewCloseSelectStore = viewCloseSelectStore;
    this.viewImageOrder = viewImageOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root view that bind received, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become LayoutParams suited to that parent, but
    // always with attachToRoot false. With true, LayoutInflater would return the parent rather
    // than the layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Attaching is done here instead of by the inflater. A true flag with a null parent makes
    // parent.addView throw a NullPointerException, so a parent is required whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in this fixed order. When several views are absent, only the first one in
    // this list is reported; for example, if both divider and pager are absent, the message names
    // divider.
    missingId: {
      id = R.id.btBatch;
      // findChildViewById returns null when no view with this id is found. Its result is cast to
      // the declared type on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      MaterialButton btBatch = ViewBindings.findChildViewById(rootView, id);
      if (btBatch == null) {
        break missingId;
      }

      id = R.id.btBatchCancel;
      MaterialButton btBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btBatchCancel == null) {
        break missingId;
      }

      id = R.id.btBatchSend;
      MaterialButton btBatchSend = ViewBindings.findChildViewById(rootView, id);
      if (btBatchSend == null) {
        break missingId;
      }

      id = R.id.btHis;
      MaterialButton btHis = ViewBindings.findChildViewById(rootView, id);
      if (btHis == null) {
        break missingId;
      }

      id = R.id.btn_center;
      ImageButton btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_store_all;
      MaterialButton btnStoreAll = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreAll == null) {
        break missingId;
      }

      id = R.id.btn_store_cancel;
      MaterialButton btnStoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreCancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_store;
      ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
      if (clStore == null) {
        break missingId;
      }

      id = R.id.cvBtView;
      CardView cvBtView = ViewBindings.findChildViewById(rootView, id);
      if (cvBtView == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under this id passes the lookup; only the id
      // must exist.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSelectAllItem;
      ImageView ivSelectAllItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAllItem == null) {
        break missingId;
      }

      id = R.id.iv_store_arrow;
      ImageView ivStoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreArrow == null) {
        break missingId;
      }

      id = R.id.llAllLayout;
      LinearLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_exception_tip;
      LinearLayoutCompat llExceptionTip = ViewBindings.findChildViewById(rootView, id);
      if (llExceptionTip == null) {
        break missingId;
      }

      id = R.id.ll_over_time_order;
      LinearLayoutCompat llOverTimeOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOverTimeOrder == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.rl_select_store;
      RelativeLayout rlSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectStore == null) {
        break missingId;
      }

      id = R.id.rv_store;
      // The view under rv_store must be a MaxHeightRecyclerView or a subclass, or the cast on
      // assignment fails. The same holds for SlidingTabLayout under tab_layout.
      MaxHeightRecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_create_image_order;
      TextView tvCreateImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateImageOrder == null) {
        break missingId;
      }

      id = R.id.tv_create_normal_order;
      TextView tvCreateNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNormalOrder == null) {
        break missingId;
      }

      id = R.id.tv_exception_count;
      TextView tvExceptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionCount == null) {
        break missingId;
      }

      id = R.id.tv_exception_desc;
      TextView tvExceptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.view_close_select_store;
      View viewCloseSelectStore = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseSelectStore == null) {
        break missingId;
      }

      id = R.id.view_image_order;
      View viewImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewImageOrder == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The root cast still throws
      // ClassCastException if the layout's top element is not a LinearLayoutCompat, even though
      // every child was found.
      return new MainActivityBinding((LinearLayoutCompat) rootView, btBatch, btBatchCancel,
          btBatchSend, btHis, btnCenter, btnSearch, btnStoreAll, btnStoreCancel, clContent, clStore,
          cvBtView, divider, ivSelectAllItem, ivStoreArrow, llAllLayout, llExceptionTip,
          llOverTimeOrder, pager, redPoint, rlSelectStore, rvStore, tabLayout, tvAll,
          tvCreateImageOrder, tvCreateNormalOrder, tvExceptionCount, tvExceptionDesc, tvStoreName,
          viewCloseSelectStore, viewImageOrder);
    }
    // Turns the numeric id into a readable name of the form package:id/entry. For example, if
    // btBatch and btBatchCancel exist but btBatchSend does not, id is R.id.btBatchSend here and
    // the name ends in id/btBatchSend.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked exception from bind or inflate, so callers are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
