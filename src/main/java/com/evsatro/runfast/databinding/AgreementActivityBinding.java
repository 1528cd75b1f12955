/*
 * Builds a typed holder for the agreement_activity layout: a WebView plus a nested
 * HeadBarLayoutBinding for the included head bar. bind finds the head bar's root view and then
 * hands it to HeadBarLayoutBinding.bind. The outer binding only covers the views listed here,
 * while the head bar's own views are reached through rlHead.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class AgreementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final WebView webview;

  private AgreementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull WebView webview) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.rl_head;
      // The head bar is looked up as a plain View because its contents are bound separately on the
      // next line.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Runs the nested bind before webview is looked up, so an exception thrown by that call
      // leaves this method unchanged, ahead of any check on webview.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new AgreementActivityBinding((LinearLayout) rootView, binding_rlHead, webview);
    }
    // Only the null checks in this method reach here, so the message can name rl_head or webview
    // but nothing inside the head bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
