/*
 * Finds and holds the views of the batch send result dialog layout: the OK button and the three
 * count texts for all, failed and succeeded sends. inflate builds the tree and calls bind, which
 * checks each child in order and throws on the first absent id. The root itself is exposed twice,
 * as getRoot and as llRoot, because the layout gives its top element an id.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

/**
 * Holds the views of R.layout.dialog_send_state, the batch send result dialog; llRoot is the root
 * itself.
 */
public final class DialogSendStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  /**
   * The same object as rootView. Changes made through llRoot, such as padding or background, show
   * on the view getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvSendAll;

  @NonNull
  public final TextView tvSendFail;

  @NonNull
  public final TextView tvSendSuccess;

  private DialogSendStateBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull LinearLayout llRoot, @NonNull TextView tvSendAll, @NonNull TextView tvSendFail,
      @NonNull TextView tvSendSuccess) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.llRoot = llRoot;
    this.tvSendAll = tvSendAll;
    this.tvSendFail = tvSendFail;
    this.tvSendSuccess = tvSendSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_send_state, parent, false);
    // The inflater never attaches, so attaching happens here alone; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below the view it is given, so the root
      // cannot be found by its own id. It is taken by a cast instead, and this cast throws
      // ClassCastException before any text lookup if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_send_all;
      TextView tvSendAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAll == null) {
        break missingId;
      }

      id = R.id.tv_send_fail;
      TextView tvSendFail = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFail == null) {
        break missingId;
      }

      id = R.id.tv_send_success;
      TextView tvSendSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSuccess == null) {
        break missingId;
      }

      // All four lookups succeeded here, and llRoot and the first argument are the same view cast
      // twice.
      return new DialogSendStateBinding((LinearLayout) rootView, btOk, llRoot, tvSendAll,
          tvSendFail, tvSendSuccess);
    }
    // id still holds the id whose lookup returned null, since no later assignment ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
