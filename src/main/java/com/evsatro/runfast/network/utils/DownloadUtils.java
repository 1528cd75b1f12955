/*
 * Downloads a file through a Retrofit client rebuilt on every call and hands the response body to
 * the given observer for saving. The request runs on the IO scheduler. The body is written by the
 * observer's saveFile on the computation scheduler. The saved result reaches the same observer on
 * the Android main thread.
 */
package com.evsatro.runfast.network.utils;

import com.evsatro.runfast.R;
import com.evsatro.runfast.application.KeloopApplication;
import com.evsatro.runfast.network.apis.UpdateApi;
import com.evsatro.runfast.network.observers.FileDownLoadObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class DownloadUtils {
    /**
     * These static fields are shared by all calls and overwritten on each downloadFile call, so
     * they only hold the latest client setup.
     */
    private static GsonConverterFactory gsonConverterFactory;
    private static RxJava2CallAdapterFactory rxJavaCallFactory;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;


    public static void downloadFile(String path, String fileName, final String md5Value, final FileDownLoadObserver<File> downLoadObserver) {

        gsonConverterFactory = GsonConverterFactory.create();
        rxJavaCallFactory = RxJava2CallAdapterFactory.create();
        // Connect and read each time out after 20 seconds; the read limit bounds each wait for
        // data, not the whole transfer.
        okHttpClient = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(KeloopApplication.Companion.getInstance().getResources().getString(R.string.base_url)).client(okHttpClient)
                .addConverterFactory(gsonConverterFactory).addCallAdapterFactory(rxJavaCallFactory)
                .build();
        retrofit.create(UpdateApi.class).downloadFile(path)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(responseBody -> downLoadObserver.saveFile(responseBody, fileName,md5Value))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(downLoadObserver);
    }


}
