/*
 * Posts runnables to the main thread's queue; they run later even when posted from the main
 * thread.
 */
package com.evsatro.runfast.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
