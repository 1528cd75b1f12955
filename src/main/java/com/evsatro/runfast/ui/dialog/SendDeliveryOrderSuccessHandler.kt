/*
 * Runs after an order is placed. It broadcasts a refresh-orders event on the default EventBus and
 * closes the order dialog. It then reports the success state with an empty message through the
 * dialog's callback when one is set.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.ui.main.MainActivityViewModel

import org.greenrobot.eventbus.EventBus

internal class SendDeliveryOrderSuccessHandler(
    private val orderDialog: SendOrderDialog,
) : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(MessageEvent<Any?>(EventAction.REFRESH_ORDERS))
        orderDialog.dismiss()
        orderDialog.callbacks?.let { it(MainActivityViewModel.SEND_STATE_SUCCESS, "", orderDialog) }
    }
}
