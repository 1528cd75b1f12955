/*
 * Binds one string list row whose root is a lone TextView, so bind just casts the root and keeps
 * it in both rootView and tv. The row has no children to find.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.string_list_holder, one string row; tv is the root itself.
 */
public final class StringListHolderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private StringListHolderBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StringListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false gives the TextView LayoutParams generated by that parent
    // while leaving it unattached; true adds it to parent at once.
    View root = inflater.inflate(R.layout.string_list_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringListHolderBinding bind(@NonNull View rootView) {
    // tv is the root itself, so there is nothing to look up.
    TextView tv = (TextView) rootView;
    return new StringListHolderBinding((TextView) rootView, tv);
  }
}
