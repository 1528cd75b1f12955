/*
 * Binds the views of the msg_ring_setting_activity layout to typed fields. After inflation, bind
 * resolves the push-setting row, its arrow and texts, four Switch widgets and the included header.
 * The header is wrapped in its own HeadBarLayoutBinding, so its children are reached through
 * rlHead. Lookups run in a fixed order, and the first missing id aborts the whole bind with a
 * NullPointerException naming that id. getRoot returns the LinearLayoutCompat at the top of the
 * layout.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsatro.runfast.R;

public final class MsgRingSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPushSetting;

  @NonNull
  public final ImageView ivPushArrow;

  /**
   * Holds a nested binding for the included header layout, not a view; the header root is
   * rlHead.getRoot().
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final Switch switchM1;

  @NonNull
  public final Switch switchM2;

  @NonNull
  public final Switch switchM3;

  @NonNull
  public final Switch switchM4;

  @NonNull
  public final TextView tvPushStatus;

  @NonNull
  public final TextView tvPushTitle;

  private MsgRingSettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPushSetting, @NonNull ImageView ivPushArrow,
      @NonNull HeadBarLayoutBinding rlHead, @NonNull Switch switchM1, @NonNull Switch switchM2,
      @NonNull Switch switchM3, @NonNull Switch switchM4, @NonNull TextView tvPushStatus,
      @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.clPushSetting = clPushSetting;
    this.ivPushArrow = ivPushArrow;
    this.rlHead = rlHead;
    this.switchM1 = switchM1;
    this.switchM2 = switchM2;
    this.switchM3 = switchM3;
    this.switchM4 = switchM4;
    this.tvPushStatus = tvPushStatus;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRingSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRingSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attachment happens afterwards, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.msg_ring_setting_activity, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRingSettingActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the code after this block, with id naming that view; the
    // constructor runs only when all nine views were found.
    missingId: {
      id = R.id.cl_push_setting;
      ConstraintLayout clPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (clPushSetting == null) {
        break missingId;
      }

      id = R.id.iv_push_arrow;
      ImageView ivPushArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPushArrow == null) {
        break missingId;
      }

      id = R.id.rl_head;
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // Wraps the header subtree in a nested binding; anything HeadBarLayoutBinding.bind throws
      // propagates out of this method, and the switches after it are then never looked up.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.switch_m1;
      Switch switchM1 = ViewBindings.findChildViewById(rootView, id);
      if (switchM1 == null) {
        break missingId;
      }

      id = R.id.switch_m2;
      Switch switchM2 = ViewBindings.findChildViewById(rootView, id);
      if (switchM2 == null) {
        break missingId;
      }

      id = R.id.switch_m3;
      Switch switchM3 = ViewBindings.findChildViewById(rootView, id);
      if (switchM3 == null) {
        break missingId;
      }

      id = R.id.switch_m4;
      Switch switchM4 = ViewBindings.findChildViewById(rootView, id);
      if (switchM4 == null) {
        break missingId;
      }

      id = R.id.tv_push_status;
      TextView tvPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushStatus == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // lookups succeeded.
      return new MsgRingSettingActivityBinding((LinearLayoutCompat) rootView, clPushSetting,
          ivPushArrow, binding_rlHead, switchM1, switchM2, switchM3, switchM4, tvPushStatus,
          tvPushTitle);
    }
    // Resolves the id of the first missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
