/*
 * Calls absolute URLs passed through @Url: a one-shot version check returned as a Single, and a
 * streamed file download that returns the raw ResponseBody.
 */
package com.evsatro.runfast.network.apis

import com.alibaba.fastjson.JSONObject
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface UpdateApi {

    @GET
    fun checkVersion(@Url url: String): Single<JSONObject>

    @Streaming//使用"@Streaming"做为注解可以确保在将响应体全读进内存之前返回。如果没有该注解，所有的响应体在返回前都会被读进内存。
    @GET fun downloadFile(@Url url: String): Observable<ResponseBody>

}
