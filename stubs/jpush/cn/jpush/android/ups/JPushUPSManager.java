// Stand-in for JPush's JPushUPSManager (cn.jpush, not served here): registering starts the push service
// stand-in (JPushInterface.resumePush) and answers with the registration id.
package cn.jpush.android.ups;

import android.content.Context;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

public class JPushUPSManager {
    public static void registerToken(Context context, String appId, String appKey, String appSecret, UPSRegisterCallBack callback) {
        if (!JCollectionAuth.getAuth(context)) return;
        JPushInterface.resumePush(context);
        // Keys go unused; with consent it always returns code 0.
        callback.onResult(new TokenResult(JPushInterface.getRegistrationID(context), 0));
    }
}
