/*
 * Base RxJava observer for API calls: each emitted value goes to onSuccess and then onFinish. An
 * error first goes to onFinish, is then mapped by its type to a NetErrorException code, and
 * finally reaches onFail. Errors that fall into OTHER are also uploaded as an Aliyun log with
 * time, stack trace and device and app info, and any failure in that upload is swallowed.
 * Subclasses must implement onSuccess, and onFail shows a toast unless it is overridden.
 */
package com.evsatro.runfast.network.observers

import com.aliyun.sls.android.sdk.model.Log
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.utils.AliyunLogUtil
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.ToastUtils
import io.reactivex.observers.ResourceObserver
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException

// 基础订阅者：在onError()中把各类错误统一转换为NetErrorException，并交给onFail()处理（默认Toast提示）。
abstract class ApiSubscriber<T> : ResourceObserver<T>() {
    override fun onComplete() {}
    /**
     * onFinish follows every onNext, so a stream emitting several items fires it once per item,
     * while onComplete does nothing.
     */
    override fun onNext(res: T) {
        onSuccess(res)
        onFinish()
    }

    override fun onError(e: Throwable) {
        var exception: NetErrorException
        // onFinish runs before mapping and onFail, so a subclass can end loading UI before the
        // failure is shown.
        this.onFinish()
        // A NetErrorException is rebuilt with its message, code and response kept, so codes and
        // bodies from the server pass through unchanged.
        if (e is NetErrorException) {
            exception = NetErrorException(e.message, e.errorCode, e.response)
        } else if (e is UnknownHostException) {
            exception = NetErrorException(e, NetErrorException.NO_CONNECT_ERROR)
        } else if (e is JSONException || e is JsonParseException || e is JsonSyntaxException) {
            exception = NetErrorException(e, NetErrorException.PARSE_ERROR)
        } else if (e is SocketTimeoutException) {
            exception = NetErrorException(e, NetErrorException.SocketTimeoutError)
        } else if (e is ConnectException) {
            exception = NetErrorException(e, NetErrorException.ConnectExceptionError)
        } else {
            exception = NetErrorException(e, NetErrorException.OTHER)
        }
        // OTHER covers anything the branches above do not match, e.g. an IllegalStateException
        // thrown in an operator, and only those errors are reported.
        try {
            // -99：未知错误
            if (exception.errorCode == NetErrorException.OTHER) {
                //自定义错误程序上传阿里云的log日志
                val log = Log()
                log.PutContent("time", CommonUtils.getTime())
                // The trace comes from the original throwable e, not from the wrapper, so it
                // points to where the failure arose, and each frame becomes a tab-indented "at"
                // line.
                val stackTrace = e.stackTrace
                val sb = StringBuilder()
                for (element in stackTrace) {
                    sb.append("\tat ")
                    sb.append(element.toString())
                    sb.append("\n")
                }
                log.PutContent("exception", sb.toString())
                log.PutContent("phone_version", CommonUtils.getPhoneVersion())
                log.PutContent("app_info", CommonUtils.getAppInfo())
                AliyunLogUtil.uploadHTTPExceptionLog(log)
            }
        } catch (ignored: Exception) {
        }
        // Reached even when building or uploading the log throws, because the catch above swallows
        // every Exception.
        onFail(exception)
    }

    protected open fun onFinish() {}
    protected abstract fun onSuccess(res: T)
    protected open fun onFail(error: NetErrorException) {
        ToastUtils.toast(error.message!!)
    }
}
