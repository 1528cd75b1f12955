/*
 * Adds an overridable download-progress hook to the request callback.
 */
package com.evsatro.runfast.network

abstract class DownloadCallBack<T> : HttpCallBack<T>() {

    //下载进度
    open fun onProgress(progress: Int) {}

}
