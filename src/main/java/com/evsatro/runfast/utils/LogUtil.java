/*
 * Debug logging that forwards to Logger while enabled and drops every message once init(false) is
 * called.
 */
package com.evsatro.runfast.utils;

import com.evsatro.runfast.push.jpush.Logger;

/**
 * Debug log that can be switched off as a whole; writes through Logger.
 */
public class LogUtil {
    /**
     * Logging is on until init turns it off.
     */
    private static boolean enable = true;

    public static void init(boolean enable) {
        LogUtil.enable = enable;
    }

    public static void d(String tag, String msg) {
        if (enable) Logger.d(tag, msg);
    }
}
