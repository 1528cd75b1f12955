// Stand-in for JPush's JPushMessageReceiver (cn.jpush, which no registry serves here). A push arrives as a
// broadcast with action ACTION and the extra "kind" naming the callback to call (its method name, e.g.
// "onNotifyMessageArrived"); the other extras fill the message (see the message classes).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (String.valueOf(intent.getStringExtra("kind"))) {
            case "onMessage": onMessage(context, new CustomMessage(intent)); break;
            case "onNotifyMessageArrived": onNotifyMessageArrived(context, new NotificationMessage(intent)); break;
            case "onNotifyMessageOpened": onNotifyMessageOpened(context, new NotificationMessage(intent)); break;
            case "onNotifyMessageDismiss": onNotifyMessageDismiss(context, new NotificationMessage(intent)); break;
            case "onMultiActionClicked": onMultiActionClicked(context, intent); break;
            case "onRegister": onRegister(context, intent.getStringExtra("registration_id")); break;
            case "onConnected": onConnected(context, intent.getBooleanExtra("connected", false)); break;
            case "onCommandResult": onCommandResult(context, new CmdMessage(intent)); break;
            case "onTagOperatorResult": onTagOperatorResult(context, new JPushMessage(intent)); break;
            case "onCheckTagOperatorResult": onCheckTagOperatorResult(context, new JPushMessage(intent)); break;
            case "onAliasOperatorResult": onAliasOperatorResult(context, new JPushMessage(intent)); break;
            case "onMobileNumberOperatorResult": onMobileNumberOperatorResult(context, new JPushMessage(intent)); break;
            case "onNotificationSettingsCheck":
                onNotificationSettingsCheck(context, intent.getBooleanExtra("is_on", false), intent.getIntExtra("source", 0));
                break;
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
