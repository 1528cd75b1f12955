/*
 * Gives typed access to the views of the push_setting_activity layout: three buttons, a
 * connection-state text view, and a head bar included through its own HeadBarLayoutBinding. The
 * inflate overloads inflate the layout and pass the root to bind, which looks up each id in order.
 * bind throws NullPointerException naming the first missing id, so a returned binding holds only
 * non-null references. The root must be a LinearLayout.
 */
package com.evsatro.runfast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evsatro.runfast.R;

public final class PushSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnIntoSetting;

  @NonNull
  public final MaterialButton btnReconnect;

  @NonNull
  public final MaterialButton btnUploadLogs;

  /**
   * Holds the nested binding for the included head bar, not the raw view, so its children are
   * reached through rlHead rather than through fields of this class.
   */
  @NonNull
  public final HeadBarLayoutBinding rlHead;

  @NonNull
  public final TextView tvConnectionState;

  private PushSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnIntoSetting, @NonNull MaterialButton btnReconnect,
      @NonNull MaterialButton btnUploadLogs, @NonNull HeadBarLayoutBinding rlHead,
      @NonNull TextView tvConnectionState) {
    this.rootView = rootView;
    this.btnIntoSetting = btnIntoSetting;
    this.btnReconnect = btnReconnect;
    this.btnUploadLogs = btnUploadLogs;
    this.rlHead = rlHead;
    this.tvConnectionState = tvConnectionState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_into_setting;
      MaterialButton btnIntoSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnIntoSetting == null) {
        break missingId;
      }

      id = R.id.btn_reconnect;
      MaterialButton btnReconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnReconnect == null) {
        break missingId;
      }

      id = R.id.btn_upload_logs;
      MaterialButton btnUploadLogs = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadLogs == null) {
        break missingId;
      }

      id = R.id.rl_head;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding built from it on the next lines.
      View rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }
      // This nested bind runs before tv_connection_state is checked, so any failure inside the
      // included head bar surfaces before a missing connection-state view can be reported.
      HeadBarLayoutBinding binding_rlHead = HeadBarLayoutBinding.bind(rlHead);

      id = R.id.tv_connection_state;
      TextView tvConnectionState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionState == null) {
        break missingId;
      }

      return new PushSettingActivityBinding((LinearLayout) rootView, btnIntoSetting, btnReconnect,
          btnUploadLogs, binding_rlHead, tvConnectionState);
    }
    // Reached only by a break; id holds the first id that was not found, and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
