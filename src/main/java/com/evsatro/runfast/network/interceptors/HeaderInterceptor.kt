/*
 * Adds a bearer token plus device and app identification headers to each request that passes
 * through this interceptor, then sends the request on down the chain. The token comes from the
 * shared GlobalVariables value, which is refilled from saved preferences only when it is empty.
 */
package com.evsatro.runfast.network.interceptors

import android.text.TextUtils
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.storage.SharedPreferenceUtil
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

// @formatter:off
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Reads the saved token only when the in-memory value is empty, so while it stays
        // non-empty the preference read is skipped.
        if (TextUtils.isEmpty(GlobalVariables.token)) {
            GlobalVariables.token = SharedPreferenceUtil.getString("token")
        }
        val request = original.newBuilder()
            .addHeader(
                "Authorization",
                "Bearer " + GlobalVariables.token
            )
            .addHeader("Device", "Android")
            .addHeader("Version", GlobalVariables.versionName)
            .addHeader("PackageName", GlobalVariables.packageName)
            .addHeader("OEM", GlobalVariables.OEM)
            .build()
        return chain.proceed(request)
    }
    // @formatter:on
}
