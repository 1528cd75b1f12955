/*
 * Gives typed access to the range_date_dialog layout: a CalendarPickerView, cancel and confirm
 * text views, and a plain spacer view. Inflating goes through bind, which checks each id in the
 * order picker, tv_cancel, tv_confirm, view_empty. bind throws NullPointerException naming the
 * first one that is missing. A returned binding therefore holds no null view, and its root is a
 * LinearLayoutCompat.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.rangedatepicker.CalendarPickerView;

public final class RangeDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarPickerView picker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind accepts any view
   * class for this id.
   */
  @NonNull
  public final View viewEmpty;

  private RangeDateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CalendarPickerView picker, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.picker = picker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.range_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeDateDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.picker;
      // The layout must declare the custom CalendarPickerView class under this id; a view of
      // another class fails the typed assignment with ClassCastException.
      CalendarPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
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

      return new RangeDateDialogBinding((LinearLayoutCompat) rootView, picker, tvCancel, tvConfirm,
          viewEmpty);
    }
    // id still holds the failed lookup, so the message names exactly the view that was not found,
    // as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
