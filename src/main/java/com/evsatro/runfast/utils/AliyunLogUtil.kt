/*
 * Uploads single HTTP failure records to the Aliyun Log Service through one shared client. The
 * client is built on the first upload, and each call wraps its Log in a fresh group and posts it
 * without blocking, so callers never wait on the network.
 */
package com.evsatro.runfast.utils

import com.aliyun.sls.android.sdk.ClientConfiguration
import com.aliyun.sls.android.sdk.LOGClient
import com.aliyun.sls.android.sdk.LogException
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback
import com.aliyun.sls.android.sdk.model.Log
import com.aliyun.sls.android.sdk.model.LogGroup
import com.aliyun.sls.android.sdk.request.PostLogRequest
import com.aliyun.sls.android.sdk.result.PostLogResult
import com.evsatro.runfast.application.KeloopApplication

/**
 * Sends error logs to Aliyun SLS, with the client set up as in PushSettingActivity.
 */
object AliyunLogUtil {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first uploads still build one client.
     * That client waits up to 15 s to connect or read, runs at most 5 requests at once and retries
     * a failed one twice.
     */
    private val logClient by lazy {
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(15 * 1000)
        conf.setSocketTimeout(15 * 1000)
        conf.setMaxConcurrentRequest(5)
        conf.setMaxErrorRetry(2)
        LOGClient(
            KeloopApplication.getInstance(), "cn-hangzhou.log.aliyuncs.com",
            PlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"), conf
        )
    }

    fun uploadHTTPExceptionLog(log: Log) {
        val logGroup = LogGroup("httpException", "Android")
        logGroup.PutLog(log)
        // The outcome only reaches the callback: success is ignored and a failure goes to the
        // debug log, so the caller never learns that a record was lost.
        logClient.asyncPostLog(
            PostLogRequest("keloop-cn-courier-android", "app_http_exception_log", logGroup),
            object : CompletedCallback<PostLogRequest, PostLogResult> {
                override fun onSuccess(request: PostLogRequest, result: PostLogResult) {}
                override fun onFailure(request: PostLogRequest, exception: LogException) {
                    LogUtil.d("AliyunLogUtil", exception.message)
                }
            })
    }
}
