/*
 * Handles a successful batch send by first handing the response to the optional callback, then
 * posting an UPDATE_TAB_INDEX event with index 1 on the default EventBus.
 */
package com.evsatro.runfast.ui.main

import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.network.observers.ApiSubscriber

import org.greenrobot.eventbus.EventBus

class BatchSendOrdersSubscriber(private val callback: ((res: JSONObject) -> Unit)?) :
    ApiSubscriber<JSONObject>() {
    override fun onSuccess(res: JSONObject) {
        callback?.invoke(res)
        EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_TAB_INDEX, 1))
    }
}
