// Stand-in for OkHttpUtils (com.zhy:okhttputils), which no registry serves here: hands each request on to
// OkHttp and delivers the callback on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private volatile OkHttpClient client;

    /**
     * Every call here replaces the client, unlike okhttputils, where initClient only takes effect
     * while no instance exists yet, so later calls keep the first client.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        INSTANCE.client = client;
        return INSTANCE;
    }

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    public static Builder get() {
        return new Builder(false);
    }

    public static Builder post() {
        return new Builder(true);
    }

    public OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public void runOnMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void cancelTag(Object tag) {
        List<Call> calls = new ArrayList<>(getOkHttpClient().dispatcher().queuedCalls());
        calls.addAll(getOkHttpClient().dispatcher().runningCalls());
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static class Builder {
        private final boolean post;
        private final Map<String, String> params = new LinkedHashMap<>();
        private String url;
        private Object tag;

        Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder addParams(String key, String val) {
            params.put(key, val);
            return this;
        }

        public RequestCall build() {
            Request.Builder request = new Request.Builder().tag(tag);
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
                request.url(url).post(form.build());
            } else {
                HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
                request.url(u.build());
            }
            return new RequestCall(request.build());
        }
    }

    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public Response execute() throws IOException {
            return INSTANCE.getOkHttpClient().newCall(request).execute();
        }

        /**
         * In this stub a null callback throws a NullPointerException at onBefore, unlike
         * okhttputils, which falls back to a default callback that does nothing.
         */
        public <T> void execute(Callback<T> callback) {
            callback.onBefore(request, 0);
            INSTANCE.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(callback, call, e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (response) {
                        // Unlike okhttputils, a call cancelled after its response arrived is not
                        // failed with "Canceled!". Success is judged by isSuccessful alone, not
                        // through the callback's validateReponse hook.
                        if (!response.isSuccessful()) throw new IOException("request failed, response's code is : " + response.code());
                        T result = callback.parseNetworkResponse(response, 0);
                        INSTANCE.runOnMain(() -> {
                            callback.onResponse(result, 0);
                            callback.onAfter(0);
                        });
                    } catch (Exception e) {
                        fail(callback, call, e);
                    }
                }
            });
        }

        private static void fail(Callback<?> callback, Call call, Exception e) {
            INSTANCE.runOnMain(() -> {
                callback.onError(call, e, 0);
                callback.onAfter(0);
            });
        }
    }
}
