/*
 * Holds typed references to the seven child views of an order-log row layout. inflate builds the
 * layout and hands the result to bind. bind looks up each child in a fixed order and builds the
 * object only when all seven are present; otherwise it throws, naming the first ID it could not
 * find.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class OrderLogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blueDot;

  @NonNull
  public final View greyDot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private OrderLogItemBinding(@NonNull ConstraintLayout rootView, @NonNull View blueDot,
      @NonNull View greyDot, @NonNull Guideline guideline, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.blueDot = blueDot;
    this.greyDot = greyDot;
    this.guideline = guideline;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the layout's own root instead of the
    // parent, and bind needs that root. The parent, if given, still supplies layout parameters.
    // Attaching happens by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLogItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor. id
    // still holds the ID that failed: if blue_dot is found but grey_dot is not, the message names
    // grey_dot and the later views are never searched.
    missingId: {
      id = R.id.blue_dot;
      View blueDot = ViewBindings.findChildViewById(rootView, id);
      if (blueDot == null) {
        break missingId;
      }

      id = R.id.grey_dot;
      View greyDot = ViewBindings.findChildViewById(rootView, id);
      if (greyDot == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException here, after
      // every child was found.
      return new OrderLogItemBinding((ConstraintLayout) rootView, blueDot, greyDot, guideline,
          tvSubTitle, tvTime, tvTitle, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
