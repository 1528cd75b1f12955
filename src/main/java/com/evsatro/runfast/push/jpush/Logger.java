/*
 * Forwards tagged messages to android.util.Log at the info, verbose, debug, warn and error levels,
 * each call gated by one shared flag.
 */
package com.evsatro.runfast.push.jpush;

import android.util.Log;

/**
 * Prints log messages to logcat.
 */
public class Logger {
    /**
     * All five methods check this flag, so false silences every one of them without changing
     * callers.
     */
    private static final boolean LOG_ENABLE = true;

    public static void i(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (LOG_ENABLE) {
            Log.e(tag, msg);
        }
    }

}
