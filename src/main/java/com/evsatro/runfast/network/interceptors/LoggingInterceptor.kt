/*
 * Logs each request before it is sent. Once the response returns, it logs the URL, body and
 * elapsed milliseconds, then hands the response back unchanged.
 */
package com.evsatro.runfast.network.interceptors

import com.evsatro.runfast.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1 = System.currentTimeMillis()
        LogUtil.d("HTTP", "发送请求 \n$request")
        val response = chain.proceed(request)
        val t2 = System.currentTimeMillis()
        // peekBody copies at most 1024 * 1024 bytes without consuming the body, so the caller can
        // still read the whole body, while longer bodies are logged cut short.
        val responseBody = response.peekBody(1024 * 1024.toLong())
        LogUtil.d(
            "HTTP",
            "\n接收响应：[" + response.request.url + "]" + "\n" +
                    "返回json:" + "\n" + responseBody.string() + "\n" +
                    "[" + (t2 - t1) + "ms]"
        )
        return response
    }
}
