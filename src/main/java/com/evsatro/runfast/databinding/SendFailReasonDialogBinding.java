/*
 * Binds the send_fail_reason_dialog layout to typed fields. inflate builds the tree from that
 * resource and passes its root to bind. bind finds five required children by id and hands them,
 * with the root, to the private constructor. A child that is not found stops construction with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;
import com.evsatro.runfast.views.MaxHeightRecyclerView;

public final class SendFailReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final TextView tvSendFailTime;

  @NonNull
  public final View viewEmpty;

  private SendFailReasonDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnClose, @NonNull MaxHeightRecyclerView recyclerView,
      @NonNull LinearLayoutCompat titleLayout, @NonNull TextView tvSendFailTime,
      @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvSendFailTime = tvSendFailTime;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFailReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFailReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root, not parent; parent, when
    // given, still supplies layout params for it.
    View root = inflater.inflate(R.layout.send_fail_reason_dialog, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFailReasonDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing child can be reported by name.
    int id;
    // Lookups run in alphabetical id order and any miss breaks out to the throw below; if
    // btn_close and view_empty are both absent, btn_close is the one reported.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only rootView's descendants, so the root itself never matches
      // and a root that is not a ViewGroup fails every lookup.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_send_fail_time;
      TextView tvSendFailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFailTime == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new SendFailReasonDialogBinding((LinearLayoutCompat) rootView, btnClose, recyclerView,
          titleLayout, tvSendFailTime, viewEmpty);
    }
    // getResourceName returns the full package:id/entry name, so a missing tv_send_fail_time gives
    // a message ending in id/tv_send_fail_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
