/*
 * Binds the keep_alive_setting_activity layout: a LinearLayout root with four LinearLayout rows
 * and an included head bar. inflate creates the tree and passes its root to bind. bind finds each
 * row and the head bar view by id, wraps the head bar in its own HeadBarLayoutBinding, and stores
 * everything in final fields.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class KeepAliveSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHuawei;

  @NonNull
  public final LinearLayout llOppo;

  @NonNull
  public final LinearLayout llVivo;

  @NonNull
  public final LinearLayout llXiaomi;

  /**
   * This holds a nested binding rather than a raw view, so the head bar's own children are reached
   * through it.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  private KeepAliveSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuawei, @NonNull LinearLayout llOppo, @NonNull LinearLayout llVivo,
      @NonNull LinearLayout llXiaomi, @NonNull HeadBarLayoutBinding rlHead) {
    this.rootView = rootView;
    this.llHuawei = llHuawei;
    this.llOppo = llOppo;
    this.llVivo = llVivo;
    this.llXiaomi = llXiaomi;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeepAliveSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeepAliveSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done afterwards, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.keep_alive_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeepAliveSettingActivityBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_huawei;
      LinearLayout llHuawei = ViewBindings.findChildViewById(rootView, id);
      if (llHuawei == null) {
        break missingId;
      }

      id = R.id.ll_oppo;
      LinearLayout llOppo = ViewBindings.findChildViewById(rootView, id);
      if (llOppo == null) {
        break missingId;
      }

      id = R.id.ll_vivo;
      LinearLayout llVivo = ViewBindings.findChildViewById(rootView, id);
      if (llVivo == null) {
        break missingId;
      }

      id = R.id.ll_xiaomi;
      LinearLayout llXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (llXiaomi == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // Looked up as a plain View because it is handed to HeadBarLayoutBinding.bind, which
      // receives the included layout's root.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // The head bar is bound only after the four rows are found, so a missing row is reported
      // before anything inside the head bar is examined.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      return new KeepAliveSettingActivityBinding((LinearLayout) rootView, llHuawei, llOppo, llVivo,
          llXiaomi, binding_rlHead);
    }
    // id is the last id set before the break, so the message names the first missing child in the
    // order ll_huawei, ll_oppo, ll_vivo, ll_xiaomi, rl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
