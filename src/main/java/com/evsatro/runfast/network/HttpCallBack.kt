package com.evsatro.runfast.network

import com.evsatro.runfast.network.exception.NetErrorException

/**
 * 回调接口
 */
abstract class HttpCallBack<T> {

    //网络请求开始
    open fun onStart() {}

    //网络请求成功
    abstract fun onSuccess(res: T)

    //网络请求失败或数据解析失败
    open fun onFail(error: NetErrorException) {}

    //网络请求正常结束
    open fun onFinish() {}
}
