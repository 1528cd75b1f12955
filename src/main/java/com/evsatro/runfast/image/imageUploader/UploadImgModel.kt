/*
 * Uploads one base64 image string through the API on the IO scheduler and delivers the result to
 * the HttpCallBack on the Android main thread. Only onSuccess and onFinish are forwarded to the
 * caller.
 */
package com.evsatro.runfast.image.imageUploader

import com.evsatro.runfast.base.BaseModel
import com.evsatro.runfast.network.HttpCallBack
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UploadImgModel : BaseModel() {
    fun uploadImg(base64: String, callBack: HttpCallBack<String>) {
        val d = RetrofitWrap.getApi().uploadImg(base64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<String>() {
                    override fun onSuccess(res: String) {
                        callBack.onSuccess(res)
                    }

                    override fun onFinish() {
                        callBack.onFinish()
                    }
                })
        // The subscription is added to the inherited composite, which the base model manages.
        composite.add(d)
    }
}
