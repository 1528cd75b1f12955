// Stand-in for Aliyun SLS's SLSLog (not served here): enableLog() makes LOGClient print each posted group.
package com.aliyun.sls.android.sdk;

public class SLSLog {
    static boolean enabled;

    public static void enableLog() {
        enabled = true;
    }
}
