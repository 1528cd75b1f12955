// Stand-in for JPush's JPushInterface (cn.jpush, which no registry serves here): keeps the alias, tags,
// registration id and connection state in memory and answers through the app's JPushMessageReceiver by a
// broadcast to the app's own package.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static boolean debug;
    private static boolean connected;
    private static String registrationId;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    /** Smart push (choosing the channel by the device's state) means nothing here. */
    public static void setSmartPushEnable(Context context, boolean enable) {
    }

    public static synchronized void resumePush(Context context) {
        if (registrationId == null) {
            // A fresh random UUID for each process, where JPush keeps one issued by its servers
            // across runs.
            registrationId = UUID.randomUUID().toString();
            send(context, new Intent().putExtra("kind", "onRegister").putExtra("registration_id", registrationId));
        }
        connected = true;
        send(context, new Intent().putExtra("kind", "onConnected").putExtra("connected", true));
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    public static synchronized boolean getConnectionState(Context context) {
        return connected;
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
        answerAlias(context, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        answerAlias(context, sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        getAllTags(context, sequence);
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        send(context, new Intent().putExtra("kind", "onTagOperatorResult").putExtra("sequence", sequence)
                .putStringArrayListExtra("tags", new ArrayList<>(tags)));
    }

    private static void answerAlias(Context context, int sequence) {
        // Each alias operation succeeds at once: no error_code is sent, so the receiver reads 0.
        send(context, new Intent().putExtra("kind", "onAliasOperatorResult").putExtra("sequence", sequence).putExtra("alias", alias));
    }

    private static void send(Context context, Intent intent) {
        if (debug) Log.d("JPush", intent.getExtras().toString());
        context.sendBroadcast(intent.setAction(JPushMessageReceiver.ACTION).setPackage(context.getPackageName()));
    }
}
