/*
 * Binds the reserve log row, a LinearLayout with money, balance, time, type and an expandable
 * note, to typed fields. inflate loads R.layout.item_reserve_log and passes the row to bind. bind
 * finds all seven views under the root in a fixed order and throws on the first one it cannot
 * find.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class ItemReserveLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * An ExpandableTextView from the expandabletextview library; expandCollapse and expandableText
   * are separate fields next to it.
   */
  @NonNull
  public final ExpandableTextView tvBackups;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTypeDesc;

  private ItemReserveLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText,
      @NonNull ExpandableTextView tvBackups, @NonNull TextView tvBalance,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMoney, @NonNull TextView tvTypeDesc) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.tvBackups = tvBackups;
    this.tvBalance = tvBalance;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvTypeDesc = tvTypeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the LinearLayout row is what comes back; with attachToParent true a null
    // parent causes a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_reserve_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveLogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each of the seven ids, including expand_collapse and expandable_text, is searched from
      // rootView, not from tvBackups, so the search also finds them if they sit inside the
      // expandable view.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // The found view must be an ExpandableTextView; findChildViewById's generic return is
      // unchecked, so a different class with this id fails with ClassCastException at this
      // assignment.
      id = R.id.tv_backups;
      ExpandableTextView tvBackups = ViewBindings.findChildViewById(rootView, id);
      if (tvBackups == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_type_desc;
      TextView tvTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemReserveLogBinding((LinearLayout) rootView, expandCollapse, expandableText,
          tvBackups, tvBalance, tvCreateTime, tvMoney, tvTypeDesc);
    }
    // The message names only the first missing id in lookup order, for example tv_balance if both
    // it and tv_money are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
