/*
 * Keeps one process-wide Retrofit instance that init builds from a base URL, using a shared OkHttp
 * client, a Gson-based converter and an RxJava2 call adapter. service and getApi create interface
 * proxies from it, and both throw IllegalStateException if init has not run. getApi caches its Api
 * proxy. cancelCalls reaches running requests through the client that was built last.
 */
package com.evsatro.runfast.network

import com.evsatro.runfast.network.apis.Api
import com.evsatro.runfast.network.convert.HandlerErrorGsonConverterFactory
import com.evsatro.runfast.network.interceptors.HeaderInterceptor

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitWrap private constructor() {
    private var retrofit: Retrofit? = null

    companion object {
        private val instance: RetrofitWrap by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitWrap()
        }

        /**
         * 初始化
         */
        fun init(baseUrl: String) {
            // Calling init again replaces the Retrofit instance, but an Api proxy already cached
            // by getApi keeps using the old one.
            instance.retrofit = Retrofit.Builder().run {
                baseUrl(baseUrl)
                client(OkHttpClient())
                addConverterFactory(HandlerErrorGsonConverterFactory.create())
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                build()
            }
        }

        /**
         * 获取服务接口，根据反射原理，所有服务接口中的方法，都会在此处生成一个替代者
         */
        fun <T> service(service: Class<T>): T {
            if (instance.retrofit == null) {
                throw IllegalStateException("请先调用RetrofitWrap.init()方法进行初始化")
            }
            return instance.retrofit!!.create(service)
        }

        private var okHttpClient: OkHttpClient? = null
        private var apiService: Api? = null
        val api: Api
            @JvmName("api") get() = getApi()

        /**
         * 获取服务接口，根据反射原理，所有服务接口中的方法，都会在此处生成一个替代者
         */
        fun getApi(): Api {
            if (instance.retrofit == null) {
                throw IllegalStateException("请先调用RetrofitWrap.init()方法进行初始化")
            }
            if (apiService == null) {
                apiService = instance.retrofit!!.create(Api::class.java)
            }
            return apiService!!
        }

        /**
         * Inside the companion, the call in init resolves to this helper. It builds a client with
         * 20-second connect and read timeouts and a header interceptor, and stores it for
         * cancelCalls.
         */
        private fun OkHttpClient(): OkHttpClient {
            okHttpClient = OkHttpClient.Builder().run {
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(20, TimeUnit.SECONDS)
                addInterceptor(HeaderInterceptor())
                retryOnConnectionFailure(true)
                build()
            }

            return okHttpClient!!
        }

        /**
         * 取消所有正在执行的Call
         */
        fun cancelCalls() {
            // The safe calls make this do nothing before init has built a client. Only running
            // calls are cancelled; queued ones are left alone.
            val dispatcher = okHttpClient?.dispatcher
            val arrayDeque = dispatcher?.runningCalls()
            arrayDeque?.forEach {
                it.cancel()
            }
        }
    }
}
