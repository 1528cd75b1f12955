/*
 * Finds and holds the views of one rider row: name and phone texts, a default radio button and
 * label, edit, delete and select controls, and a ConstraintLayout Group. inflate builds the row
 * and bind checks nine required children in field order, throwing on the first one absent. Because
 * the layout has a child with the id root_view, the top FrameLayout is kept in rootView_ and is
 * what getRoot returns.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.holder_rider_manager, one rider row; rootView is the row view, so the
 * root is held in rootView_.
 */
public final class HolderRiderManagerBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot. An adapter should hand this, not the public rootView
   * field, to its holder as the item view.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * A ConstraintLayout Group sets visibility on every view it references at once. Changing each
   * referenced view by hand can be undone when the group next applies its own visibility.
   */
  @NonNull
  public final Group groupIsEdit;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RadioButton rbDef;

  /**
   * The ConstraintLayout found by the root_view id below the top FrameLayout; it is a child of the
   * row, not its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSelect;

  private HolderRiderManagerBinding(@NonNull FrameLayout rootView_, @NonNull Group groupIsEdit,
      @NonNull ImageView ivEdit, @NonNull RadioButton rbDef, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvDef, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSelect) {
    this.rootView_ = rootView_;
    this.groupIsEdit = groupIsEdit;
    this.ivEdit = ivEdit;
    this.rbDef = rbDef;
    this.rootView = rootView;
    this.tvDef = tvDef;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HolderRiderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRiderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_rider_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The underscore keeps the parameter apart from the local rootView, which holds the root_view
   * child.
   */
  @NonNull
  public static HolderRiderManagerBinding bind(@NonNull View rootView_) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.group_is_edit;
      Group groupIsEdit = ViewBindings.findChildViewById(rootView_, id);
      if (groupIsEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView_, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rb_def;
      RadioButton rbDef = ViewBindings.findChildViewById(rootView_, id);
      if (rbDef == null) {
        break missingId;
      }

      // The search starts at rootView_ and covers only its descendants, so this finds the inner
      // ConstraintLayout.
      id = R.id.root_view;
      ConstraintLayout rootView = ViewBindings.findChildViewById(rootView_, id);
      if (rootView == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = ViewBindings.findChildViewById(rootView_, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView_, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView_, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView_, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView_, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Runs after all nine lookups succeed; a top view that is not a FrameLayout then fails with
      // ClassCastException.
      return new HolderRiderManagerBinding((FrameLayout) rootView_, groupIsEdit, ivEdit, rbDef,
          rootView, tvDef, tvDelete, tvName, tvPhone, tvSelect);
    }
    // id names the first of the nine children that was absent.
    String missingId = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
