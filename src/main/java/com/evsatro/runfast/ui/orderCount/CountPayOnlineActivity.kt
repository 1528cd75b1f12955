/*
 * The parent runs the payment screen and calls requestPayUrl and requestPayStatus with a
 * JSONCallBack. This subclass answers both from Retrofit observables and drives the callback's
 * onResponse, onError and onAfter itself. composite and log_id come from the parent.
 */
package com.evsatro.runfast.ui.orderCount

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.databinding.CountPayOnlineActivityBinding
import com.evsatro.runfast.databinding.ReservesPayOnlineActivityBinding
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack
import com.evsatro.runfast.ui.merchantReserves.ReservesPayOnlineActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Pays for an order-count package as ReservesPayOnlineActivity pays a recharge, asking
 * Api.getOnlineUrl and Api.checkPayStatus and handing their answers on as the envelope it reads.
 */
class CountPayOnlineActivity : ReservesPayOnlineActivity() {
    /**
     * Inflates this screen's own layout but binds it as the parent's binding type, so this layout
     * must contain the view ids that the parent's binding expects.
     */
    override fun getViewBinding(): ReservesPayOnlineActivityBinding =
        ReservesPayOnlineActivityBinding.bind(CountPayOnlineActivityBinding.inflate(layoutInflater).root)

    /**
     * A missing package_id is sent as an empty string; the URL answer is passed on unchanged as
     * data.
     */
    override fun requestPayUrl(callBack: JSONCallBack) =
        answer(RetrofitWrap.api.getOnlineUrl(intent.getStringExtra("package_id") ?: ""), callBack) { it }

    // checkPayStatus answers 200 only once paid.
    override fun requestPayStatus(callBack: JSONCallBack) =
        answer(RetrofitWrap.api.checkPayStatus(log_id), callBack) { JSONObject().fluentPut("status", "0") }

    /**
     * Success becomes an envelope with code 200 and a data value built by the mapper. Failure
     * becomes the server's own JSON body when that parses, and onError otherwise. onAfter follows
     * in both cases, and the id passed is always 0.
     */
    private fun <T : Any> answer(call: Observable<T>, callBack: JSONCallBack, data: (T) -> Any) {
        composite.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<T>() {
                override fun onSuccess(res: T) {
                    // For example, a pay URL "u" is delivered as {"code":200,"data":"u"}.
                    callBack.onResponse(JSONObject().fluentPut("code", 200).fluentPut("data", data(res)), 0)
                    callBack.onAfter(0)
                }

                override fun onFail(error: NetErrorException) {
                    // runCatching also covers a body that is not JSON, and fastjson returns null
                    // for a null body; either way the response is null.
                    val response = runCatching { JSON.parseObject(error.response) }.getOrNull()
                    // Only an unparsable or missing body goes to onError, with a null Call. A JSON
                    // error body reaches onResponse, so the parent reads its code like any other
                    // answer.
                    if (response == null) callBack.onError(null, error, 0)
                    else callBack.onResponse(response, 0)
                    // Called last in both branches.
                    callBack.onAfter(0)
                }
            }))
    }
}
