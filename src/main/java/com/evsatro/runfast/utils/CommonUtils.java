/*
 * Static helpers for toasts, dp conversion, distance text, the clipboard, dialing, device and app
 * info, image URLs and logout. Most of them read the static context stored by init, so calling
 * them earlier throws a NullPointerException; dp2px, call, getPhoneVersion and the date helpers do
 * not use it.
 */
package com.evsatro.runfast.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.evsatro.runfast.R;
import com.evsatro.runfast.global.GlobalVariables;
import com.evsatro.runfast.push.PushHelper;
import com.evsatro.runfast.storage.SharedPreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * App-wide helpers; init must run first with the application context.
 */
public class CommonUtils {
    private static Context context;

    public static void init(Context context) {
        CommonUtils.context = context;
    }

    public static void toast(String msg) {
        ToastUtils.INSTANCE.toast(msg);
    }

    /**
     * Uses the system display density and adds 0.5 to round to nearest, e.g. 10 dp at density 2.75
     * gives 27.5 + 0.5, which is 28 px.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void call(Context context, String tel) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the user
        // still places the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; the confirmation toast follows on every copy.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        toast("已复制");
    }

    /**
     * 800 -> "800m", 1234 -> "1.2km"
     */
    public static String calcDistance(float metres) {
        // Below 1000 the metres are truncated, not rounded, so 999.9 gives "999m", while exactly
        // 1000 already gives "1.0km".
        return metres < 1000 ? (int) metres + "m" : String.format("%.1fkm", metres / 1000);
    }

    public static String getAppInfo() {
        return getPackageName() + " " + getVersionName();
    }

    public static String getPhoneVersion() {
        return Build.BRAND + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    public static String getTime() {
        // A new formatter on each call uses the device's default time zone; getDate below does the
        // same.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String getImageUrl(String path) {
        // Empty and null paths come back unchanged, as do those starting with "http", which also
        // covers https.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) return path;
        // A leading slash is dropped before appending, so "/img/a.png" and "img/a.png" both give
        // base_url followed by "img/a.png".
        return context.getString(R.string.base_url) + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getPackageName() {
        return context.getPackageName();
    }

    public static String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns null both when the system gives no process list and when no process has the pid.
        if (am.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) return info.processName;
        }
        return null;
    }

    public static String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name stands in when the package cannot be found, so getAppInfo still gets a
            // string.
            return "";
        }
    }

    /**
     * Clears the session and opens the login screen as a new task; callable from any thread.
     */
    public static void reLogin() {
        // The push, in-memory and stored sessions are cleared before the login screen starts, so
        // it opens with no user data left.
        PushHelper.INSTANCE.logout();
        GlobalVariables.INSTANCE.logout();
        SharedPreferenceUtil.logout();
        Intent intent = new Intent().setClassName(context, "com.evsatro.runfast.ui.login.LoginActivity");
        // NEW_TASK is needed because the static context is not an activity, and CLEAR_TASK drops
        // every screen of the old task so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * "12.50" -> "12.5", "3.0" -> "3"
     */
    public static String subZeroAndDot(String number) {
        // A dot at index 0 or no dot at all skips trimming, so "100" keeps its zeros; "10.00"
        // loses "00" and then the dot, giving "10".
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return number;
    }

    public static void tag(String tag, String msg) {
        LogUtil.d(tag, msg);
    }
}
