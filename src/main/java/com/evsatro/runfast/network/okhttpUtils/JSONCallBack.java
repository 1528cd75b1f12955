/*
 * A base Callback for okhttp-utils requests; subclasses receive the response body as a fastjson
 * JSONObject.
 */
package com.evsatro.runfast.network.okhttpUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Parses the answer into a JSONObject; an empty or unparsable body gives null.
 */
public abstract class JSONCallBack extends Callback<JSONObject> {
    @Override
    public JSONObject parseNetworkResponse(Response response, int id) throws Exception {
        try {
            // string() consumes the body, so it can be read only once. Only fastjson's
            // JSONException becomes null; other exceptions, such as an IO error while reading,
            // reach the caller.
            return JSON.parseObject(response.body().string());
        } catch (com.alibaba.fastjson.JSONException e) {
            return null;
        }
    }
}
