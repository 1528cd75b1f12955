/*
 * Finds and holds the title, description and two button texts of one exception tip row. inflate
 * builds the row and calls bind, which checks the four text views in field order and throws,
 * naming the first one absent. A list adapter can inflate a row into its parent and keep the
 * returned binding to fill each row's fields.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.holder_exception_tip, one exception tip row.
 */
public final class HolderExceptionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMainButton;

  @NonNull
  public final TextView tvSmallButton;

  @NonNull
  public final TextView tvTitle;

  private HolderExceptionTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvMainButton, @NonNull TextView tvSmallButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvMainButton = tvMainButton;
    this.tvSmallButton = tvSmallButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderExceptionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the list as parent with attachToParent false gives the row the parent's layout params
   * without adding it, which suits a RecyclerView; true would add it here, and a RecyclerView does
   * not support addView.
   */
  @NonNull
  public static HolderExceptionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_exception_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderExceptionTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // The lookups run in field order, tv_desc first, so the message always names the earliest
    // absent entry in that order.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_main_button;
      TextView tvMainButton = ViewBindings.findChildViewById(rootView, id);
      if (tvMainButton == null) {
        break missingId;
      }

      id = R.id.tv_small_button;
      TextView tvSmallButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here has passed its null check; only the root cast to LinearLayout can
      // still fail.
      return new HolderExceptionTipBinding((LinearLayout) rootView, tvDesc, tvMainButton,
          tvSmallButton, tvTitle);
    }
    // Reached only through a break, which leaves id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
