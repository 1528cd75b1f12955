/*
 * Turns an RxJava DefaultObserver into download callbacks: each emitted value goes to
 * onDownLoadSuccess, an error goes to onDownLoadFail, and completion does nothing. Subclasses also
 * get saveFile, which streams a ResponseBody into a file in chunks of up to 1024 bytes. After each
 * chunk it reports percentage progress through onProgress.
 */
package com.evsatro.runfast.network.observers;

import io.reactivex.observers.DefaultObserver;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * description: 文件下载回调类
 */
public abstract class FileDownLoadObserver<T> extends DefaultObserver<T> {


    @Override
    public void onNext(T value) {
        onDownLoadSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 下载成功
     */
    public abstract void onDownLoadSuccess(T responseBody);

    /**
     * 下载失败
     */
    public abstract void onDownLoadFail(Throwable throwable);

    /**
     * 下载进度
     */
    public abstract void onProgress(int progress, long total);

    /**
     * 保存文件
     */
    public File saveFile(ResponseBody response, String destFileDir, String destFileName) throws IOException {
        // 文件目录
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // 文件
        File file = new File(dir, destFileName);

        long sum = 0;
        long total = response.contentLength();
        int progress = 0;

        // try-with-resources closes the source, the file sink and the buffer even when a read or
        // write throws.
        try (Source is = response.source();
             Sink os = Okio.sink(file);
             Buffer buffer = new Buffer()) {

            long len;
            // 分段写入数据
            while ((len = is.read(buffer, 1024)) != -1) {
                sum += len;
                os.write(buffer, len);
                buffer.clear();
                // Cumulative percentage: with total 2048, after 512 bytes sum * 100 / total gives
                // 25. The multiplication is done in long before the cast.
                progress = (int) (sum * 100 / total);
                onProgress(progress, total);
            }
            os.flush();
        }

        return file;
    }

}
