/*
 * Reports a JSON request for an OrderListFragment, showing a progress dialog while it runs, then a
 * toast and a list refresh on success.
 */
package com.evsatro.runfast.ui.orderList

import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.network.observers.ApiSubscriber

class SelfPickSendDeliverySubscriber(private val fragment: OrderListFragment) :
    ApiSubscriber<JSONObject>() {
    override fun onStart() {
        super.onStart()
        fragment.showProgressDialog()
    }

    override fun onFinish() {
        super.onFinish()
        fragment.dismissProgressDialog()
    }

    /**
     * Reloads the fragment's list from page 1.
     */
    override fun onSuccess(res: JSONObject) {
        fragment.toast("发送成功")
        fragment.onRefresh()
    }
}
