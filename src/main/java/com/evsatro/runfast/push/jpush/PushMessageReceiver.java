/*
 * Receives JPush SDK callbacks and reacts to them inside the app. When a notification arrives, it
 * parses the extras for an event code and posts an order-refresh event on EventBus. It then plays
 * a bundled sound or shows a dialog depending on the code, and records a LogEvent; connection
 * changes are recorded the same way. Opening a notification relaunches MainActivity and stops any
 * sound still playing through the static mRingtone that playSendSound manages. Tag, alias and
 * mobile-number results go to TagAliasOperatorHelper before the superclass handler.
 */
package com.evsatro.runfast.push.jpush;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.R;
import com.evsatro.runfast.application.KeloopApplication;
import com.evsatro.runfast.global.EventAction;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.model.LogEvent;
import com.evsatro.runfast.model.MessageEvent;
import com.evsatro.runfast.ui.main.MainActivity;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.LogUtil;
import com.evsatro.runfast.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 *
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.d(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtil.d(TAG, "[onNotifyMessageOpened] " + message);

        //打开自定义的Activity
        Intent i = new Intent(context, MainActivity.class);
        // NEW_TASK is required when starting an activity from a receiver context, and together
        // with CLEAR_TASK it clears any existing task so MainActivity becomes the new root.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
        // Opening the notification silences an arrival sound that playSendSound may still be
        // playing; the null check covers the case where no sound was ever started.
        if(mRingtone!=null&&mRingtone.isPlaying()){
            mRingtone.stop();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.d(TAG, "[onMultiActionClicked] " + "用户点击了通知栏按钮");

        Bundle bundle = intent.getExtras();
        // The action extra is read by its literal key; when it is absent the method only logs and
        // returns. Of the known values, my_extra1, my_extra2 and my_extra3 each just log which
        // button was pressed, and any other value logs as undefined.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtil.d(TAG, "[onNotifyMessageArrived] " + message);
        String extras = message.notificationExtras;
        // Extras are parsed as JSON and must hold an "event" key. A malformed extras string would
        // throw at parsing, while null extras or a missing event are handled as an unknown code.
        JSONObject jsonObject = JSON.parseObject(extras);
        String event = jsonObject == null ? null : jsonObject.getString("event");
        String title = message.notificationTitle;
        String content = message.notificationContent;
        // The refresh event is posted before the code is examined, so every arrival whose extras
        // parse refreshes orders, whatever its event code.
        EventBus.getDefault().post(new MessageEvent<>(EventAction.PUSH_REFRESH_ORDERS));

        // A null event becomes the empty string because switching on a null String throws; it then
        // matches no case, like any code not listed here (for example M5), so nothing is played or
        // shown.
        switch (event == null ? "" : event){
            // Codes M1 to M4 each pick a raw sound resource; playSendSound stops any sound already
            // playing before starting the new one.
            case "M1":
                playSendSound(context,R.raw.incoming_order);
                break;
            case "M2":
                playSendSound(context,R.raw.m2jiedan);
                break;
            case "M3":
                playSendSound(context,R.raw.m3songda);
                break;
            case "M4":
                playSendSound(context,R.raw.update);
                break;
            case "M6": //推送dialog
                // The dialog is shown through ThreadUtils.runOnUiThread, with the notification's
                // title and content captured in the lambda.
                ThreadUtils.runOnUiThread(()-> KeloopApplication.Companion.getInstance().showDialog(title,content));
                break;
        }

        LogEvent logEvent = new LogEvent();
        logEvent.setPhoneVersion(CommonUtils.getPhoneVersion());
        logEvent.setAppInfo(CommonUtils.getAppInfo());
        logEvent.setUserTel(GlobalVariables.INSTANCE.getMerchant().getTel());
        logEvent.setTopics(GlobalVariables.INSTANCE.getAlias());
        // Every arrival that reaches this point is recorded, including unknown codes; the event
        // text is the callback name, a tab, then the raw extras string.
        logEvent.setEvent("onNotifyMessageArrived\t" + extras);
        logEvent.setTime(CommonUtils.getTime());
        logEvent.setDate(CommonUtils.getDate());
        logEvent.save();
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtil.d(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.d(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtil.d(TAG, "[onConnected] " + isConnected);
        // Builds the same record as an arrival, but its event text carries the connection state,
        // for example onConnected, a tab, then true.
        LogEvent logEvent = new LogEvent();
        logEvent.setPhoneVersion(CommonUtils.getPhoneVersion());
        logEvent.setAppInfo(CommonUtils.getAppInfo());
        logEvent.setUserTel(GlobalVariables.INSTANCE.getMerchant().getTel());
        logEvent.setTopics(GlobalVariables.INSTANCE.getAlias());
        logEvent.setEvent("onConnected\t" + isConnected);
        logEvent.setTime(CommonUtils.getTime());
        logEvent.setDate(CommonUtils.getDate());
        logEvent.save();
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtil.d(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "[onTagOperatorResult] " + jPushMessage);
        // The helper handles each result first and then the superclass handler runs; the check,
        // alias and mobile-number callbacks below keep the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "[onCheckTagOperatorResult] " + jPushMessage);
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "[onAliasOperatorResult] " + jPushMessage);
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        LogUtil.d(TAG, "[onMobileNumberOperatorResult] " + jPushMessage);
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtil.d(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Static, so the current sound is shared across receiver instances and can be stopped from
     * onNotifyMessageOpened.
     */
    private  static Ringtone mRingtone;
    /**
     * synchronized serialises calls on the same receiver instance while the shared ringtone is
     * swapped.
     */
    public synchronized void playSendSound(Context context, int raw) {
        if (mRingtone == null) {
            // The URI is the package name followed by the numeric resource id, which lets
            // RingtoneManager load a sound bundled in res/raw.
            Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/" + raw);
            mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), notification);
        } else {
            // An existing ringtone is stopped and replaced, so a new arrival cuts off the previous
            // sound instead of overlapping it.
            mRingtone.stop();
            mRingtone = null;
            Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/" + raw);
            mRingtone = RingtoneManager.getRingtone(context.getApplicationContext(), notification);
        }
        // Media usage plays the sound on the media stream, so its loudness follows the media
        // volume rather than the ringtone volume.
        mRingtone.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setUsage(AudioAttributes.USAGE_MEDIA).build());
        if (!mRingtone.isPlaying()) {
            mRingtone.play();
        }
    }
}
