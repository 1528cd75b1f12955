/*
 * Binds the selectable coupon row layout to typed fields for its amount, descriptions, count,
 * title and selection mark. inflate loads R.layout.item_select_coupon and then calls bind. bind
 * looks up iv_select, takes the root itself as llContent, then looks up the five text views, and
 * throws on the first missing one.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class ItemSelectCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same object as rootView; bind sets it by casting the root, not by searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvExpireDesc;

  @NonNull
  public final TextView tvMaxAmountDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemSelectCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayoutCompat llContent,
      @NonNull TextView tvAmount, @NonNull TextView tvExpireDesc,
      @NonNull TextView tvMaxAmountDesc, @NonNull TextView tvNum, @NonNull TextView tvTimeDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvAmount = tvAmount;
    this.tvExpireDesc = tvExpireDesc;
    this.tvMaxAmountDesc = tvMaxAmountDesc;
    this.tvNum = tvNum;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the row itself is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_select_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Placed after the iv_select check, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once iv_select has been found; a missing iv_select is reported
      // first.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      // The five text lookups follow in this order, and the first null among them is the one named
      // in the error.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_expire_desc;
      TextView tvExpireDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_amount_desc;
      TextView tvMaxAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llContent get the same view, so changes through either field affect the same
      // row.
      return new ItemSelectCouponBinding((LinearLayoutCompat) rootView, ivSelect, llContent,
          tvAmount, tvExpireDesc, tvMaxAmountDesc, tvNum, tvTimeDesc, tvTitle);
    }
    // Uses the full resource name of the failing id, such as "com.evsatro.runfast:id/tv_title", in
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
