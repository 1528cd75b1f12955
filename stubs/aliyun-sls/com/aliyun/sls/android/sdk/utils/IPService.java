// Stand-in for Aliyun SLS's IPService (not served here): fetches the URL with OkHttp and sends the handler
// the trimmed body as message 1530101, or the failure's text as message 1530102.
package com.aliyun.sls.android.sdk.utils;

import android.os.Handler;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IPService {
    private static final IPService INSTANCE = new IPService();
    private final OkHttpClient client = new OkHttpClient();

    public static IPService getInstance() {
        return INSTANCE;
    }

    public void asyncGetIp(String url, Handler handler) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(1530102, String.valueOf(e)).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (response) {
                    if (response.isSuccessful()) handler.obtainMessage(1530101, response.body().string().trim()).sendToTarget();
                    else onFailure(call, new IOException("HTTP " + response.code()));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
