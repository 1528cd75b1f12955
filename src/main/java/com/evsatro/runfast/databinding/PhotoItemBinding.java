/*
 * Binds the single-ImageView photo layout: the root is the photo view, so bind casts it once and
 * stores the same object as both rootView and ivPhoto. getRoot therefore returns that ImageView
 * itself rather than a container.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.photo_item, one order photo; ivPhoto is the root itself.
 */
public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPhoto;

  private PhotoItemBinding(@NonNull ImageView rootView, @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // ivPhoto is the root itself, so there is nothing to look up.
    ImageView ivPhoto = (ImageView) rootView;
    // Both fields reference one view, so changes made through ivPhoto are changes to getRoot(). A
    // root that is not an ImageView fails here with ClassCastException.
    return new PhotoItemBinding((ImageView) rootView, ivPhoto);
  }
}
