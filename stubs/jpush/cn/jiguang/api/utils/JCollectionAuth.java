// Stand-in for JCore's JCollectionAuth (cn.jiguang, not served here): the user's consent, without which
// JPushUPSManager registers nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean auth) {
        JCollectionAuth.auth = auth;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
