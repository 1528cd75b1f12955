/*
 * Lets every HTTP response pass through unchanged, but first reads its body as JSON. When the code
 * field equals 300, it schedules a relogin on the UI thread.
 */
package com.evsatro.runfast.network.okhttpUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evsatro.runfast.utils.CommonUtils;
import com.evsatro.runfast.utils.ThreadUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReloginInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            // peekBody copies up to 1024*1024 bytes without consuming the body, so later readers
            // still get the full response; bodies that fail to parse are only logged.
            JSONObject jsonObject = JSON.parseObject(response.peekBody(1024*1024).string());
            int code = jsonObject.getIntValue("code");
            if (code == 300) {
                ThreadUtils.runOnUiThread(()-> CommonUtils.reLogin());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }
}
