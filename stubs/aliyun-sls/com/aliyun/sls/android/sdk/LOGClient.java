// Stand-in for Aliyun SLS's LOGClient (com.aliyun.sls.android.sdk, which no registry serves here): each posted
// log group is appended as one JSON line to files/sls/<project>.<logstore>.log, on a background thread that
// then answers through the callback.
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.util.Log;

import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LOGClient {
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();
    private final File dir;

    /**
     * The endpoint, credentials and configuration are ignored, unlike the SDK's client, which uses
     * them to reach the service; only the context's files folder is kept.
     */
    public LOGClient(Context context, String endPoint, PlainTextAKSKCredentialProvider credentialProvider, ClientConfiguration conf) {
        dir = new File(context.getFilesDir(), "sls");
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        String line = request.logGroup.toJson().toString();
        WRITER.execute(() -> {
            dir.mkdirs();
            try (FileWriter out = new FileWriter(new File(dir, request.project + "." + request.logStore + ".log"), true)) {
                out.write(line + "\n");
            } catch (IOException e) {
                callback.onFailure(request, new LogException("WriteFailed", e.getMessage(), e));
                return;
            }
            if (SLSLog.enabled) Log.d("SLS", line);
            callback.onSuccess(request, new PostLogResult());
        });
    }
}
