/*
 * Holds typed references to the views of the reserves type dialog layout so callers avoid repeated
 * id lookups. A binding comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind alone on an existing view tree. bind resolves every required child id in a
 * fixed order and only then calls the private constructor, so an instance exists only when all
 * nineteen child views were found. The containers, icons, two text actions and the spacer view
 * stay reachable through public final fields for the life of the binding.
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

/**
 * Each field is assigned once in the constructor and never reassigned, so a reference read from a
 * binding always belongs to the view tree that binding was built from.
 */
public final class ReservesTypeDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivType0;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final ImageView ivType6;

  @NonNull
  public final ImageView ivTypeOther;

  @NonNull
  public final LinearLayoutCompat llType0;

  @NonNull
  public final LinearLayoutCompat llType1;

  @NonNull
  public final LinearLayoutCompat llType2;

  @NonNull
  public final LinearLayoutCompat llType3;

  @NonNull
  public final LinearLayoutCompat llType4;

  @NonNull
  public final LinearLayoutCompat llType5;

  @NonNull
  public final LinearLayoutCompat llType6;

  @NonNull
  public final LinearLayoutCompat llTypeOther;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewEmpty;

  private ReservesTypeDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivType0,
      @NonNull ImageView ivType1, @NonNull ImageView ivType2, @NonNull ImageView ivType3,
      @NonNull ImageView ivType4, @NonNull ImageView ivType5, @NonNull ImageView ivType6,
      @NonNull ImageView ivTypeOther, @NonNull LinearLayoutCompat llType0,
      @NonNull LinearLayoutCompat llType1, @NonNull LinearLayoutCompat llType2,
      @NonNull LinearLayoutCompat llType3, @NonNull LinearLayoutCompat llType4,
      @NonNull LinearLayoutCompat llType5, @NonNull LinearLayoutCompat llType6,
      @NonNull LinearLayoutCompat llTypeOther, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ivType0 = ivType0;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.ivType6 = ivType6;
    this.ivTypeOther = ivTypeOther;
    this.llType0 = llType0;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.llType6 = llType6;
    this.llTypeOther = llTypeOther;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayoutCompat because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to resolve the layout root's layout
   * parameters against.
   */
  @NonNull
  public static ReservesTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and added by hand when asked, so the
   * binding's root is the inflated layout and never the parent. Passing parent still lets the
   * inflater build layout parameters that suit it. attachToParent true needs a non-null parent,
   * because addView is called on it directly.
   */
  @NonNull
  public static ReservesTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserves_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView, and the labeled block lets any failed lookup
   * jump straight to the error path. rootView must be a LinearLayoutCompat, or the cast in the
   * final step throws ClassCastException.
   */
  @NonNull
  public static ReservesTypeDialogBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the first missing id in lookup
    // order. For example, if both iv_type_3 and tv_cancel are absent, the exception names
    // iv_type_3.
    int id;
    missingId: {
      id = R.id.iv_type_0;
      ImageView ivType0 = ViewBindings.findChildViewById(rootView, id);
      if (ivType0 == null) {
        break missingId;
      }

      id = R.id.iv_type_1;
      ImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type_2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type_3;
      ImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type_4;
      ImageView ivType4 = ViewBindings.findChildViewById(rootView, id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.iv_type_5;
      ImageView ivType5 = ViewBindings.findChildViewById(rootView, id);
      if (ivType5 == null) {
        break missingId;
      }

      id = R.id.iv_type_6;
      ImageView ivType6 = ViewBindings.findChildViewById(rootView, id);
      if (ivType6 == null) {
        break missingId;
      }

      id = R.id.iv_type_other;
      ImageView ivTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeOther == null) {
        break missingId;
      }

      id = R.id.ll_type_0;
      LinearLayoutCompat llType0 = ViewBindings.findChildViewById(rootView, id);
      if (llType0 == null) {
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

      id = R.id.ll_type_3;
      LinearLayoutCompat llType3 = ViewBindings.findChildViewById(rootView, id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type_4;
      LinearLayoutCompat llType4 = ViewBindings.findChildViewById(rootView, id);
      if (llType4 == null) {
        break missingId;
      }

      id = R.id.ll_type_5;
      LinearLayoutCompat llType5 = ViewBindings.findChildViewById(rootView, id);
      if (llType5 == null) {
        break missingId;
      }

      id = R.id.ll_type_6;
      LinearLayoutCompat llType6 = ViewBindings.findChildViewById(rootView, id);
      if (llType6 == null) {
        break missingId;
      }

      id = R.id.ll_type_other;
      LinearLayoutCompat llTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOther == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view.
      return new ReservesTypeDialogBinding((LinearLayoutCompat) rootView, ivType0, ivType1, ivType2,
          ivType3, ivType4, ivType5, ivType6, ivTypeOther, llType0, llType1, llType2, llType3,
          llType4, llType5, llType6, llTypeOther, tvCancel, tvConfirm, viewEmpty);
    }
    // Turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if rootView's resources do not contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
