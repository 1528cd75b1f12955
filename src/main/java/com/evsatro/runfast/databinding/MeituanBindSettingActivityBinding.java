/*
 * Binds the meituan_bind_setting_activity layout: a RelativeLayout root holding an included
 * header, text views, a line view and a web view. inflate always inflates unattached and calls
 * bind. bind checks each id in the order written, building the header's nested binding as soon as
 * its view is found. It throws a NullPointerException naming the first absent id, so a returned
 * binding has every field set.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class MeituanBindSettingActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llToken;

  /**
   * Wraps the included header in its own HeadBarLayoutBinding, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webView;

  private MeituanBindSettingActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llToken,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull TextView tvShopName, @NonNull TextView tvToken,
      @NonNull View viewLine, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btn = btn;
    this.llContent = llContent;
    this.llToken = llToken;
    this.rlHead = rlHead;
    this.tvShopName = tvShopName;
    this.tvToken = tvToken;
    this.viewLine = viewLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeituanBindSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeituanBindSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meituan_bind_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeituanBindSettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_token;
      LinearLayout llToken = ViewBindings.findChildViewById(rootView, id);
      if (llToken == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Built right after rl_head is found and before tv_shop_name, tv_token, view_line and
      // web_view are looked up. The nested bind therefore runs even when a later id turns out to
      // be absent.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_token;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with this id satisfies the lookup.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a RelativeLayout, or this
      // cast throws ClassCastException after every child was already found.
      return new MeituanBindSettingActivityBinding((RelativeLayout) rootView, btn, llContent,
          llToken, binding_rlHead, tvShopName, tvToken, viewLine, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
