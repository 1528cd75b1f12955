/*
 * Finds and holds the views of the order package detail layout, so callers reach them by field
 * instead of by id. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child in field order and binds the nested head bar through HeadBarLayoutBinding
 * before building the instance. The first absent id stops binding with an exception that names it,
 * so an instance always holds a complete set of views.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.count_detail_activity, the order package detail screen.
 */
public final class CountDetailActivityBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot. bind casts the passed view to LinearLayoutCompat, so a
   * layout with another top type fails with ClassCastException, but only after every child lookup
   * has passed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llNoLog;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding, not a view: the head bar's controls are reached as rlHead.btnBack
   * and rlHead.tvTitle, and rlHead.getRoot gives the view found under rl_head.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeek;

  private CountDetailActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llNoLog, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView recyclerView, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull TextView tvDate, @NonNull TextView tvFilter, @NonNull TextView tvMonth,
      @NonNull TextView tvToday, @NonNull TextView tvTotal, @NonNull TextView tvType,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llNoLog = llNoLog;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.rlHead = rlHead;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become params of the parent's
    // type, but attaching is left false here so that only the addView below decides it.
    View root = inflater.inflate(R.layout.count_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. The
    // label and the String below can both be called missingId because Java keeps labels in their
    // own namespace.
    missingId: {
      id = R.id.ll_no_log;
      LinearLayout llNoLog = ViewBindings.findChildViewById(rootView, id);
      if (llNoLog == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // The include is found as a plain View and then bound. If btn_back or tv_title is absent
      // inside it, HeadBarLayoutBinding.bind throws with that id before tv_date is ever checked.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every constructor argument is
      // non-null.
      return new CountDetailActivityBinding((LinearLayoutCompat) rootView, llNoLog, llType,
          recyclerView, binding_rlHead, tvDate, tvFilter, tvMonth, tvToday, tvTotal, tvType,
          tvWeek);
    }
    // getResourceName yields the full package:type/entry form, so a missing ll_type gives a
    // message ending in id/ll_type. The throw replaces a null return, so no caller ever holds a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
