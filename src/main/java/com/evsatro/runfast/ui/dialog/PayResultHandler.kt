/*
 * Turns a payment result into UI actions. Success shows a toast, switches tabs, reports success
 * and closes the order dialog. Failure opens a prompt whose two handlers either abandon the
 * payment (PayFailedDismissHandler) or retry it with the saved pay URL (PayRetryHandler).
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.utils.DialogUtils

import org.greenrobot.eventbus.EventBus

internal class PayResultHandler(
    private val orderDialog: SendOrderDialog,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Posting to the root view queues the body on the main thread, whichever thread delivered
        // the result.
        orderDialog.binding.root.post {
            if (success) {
                orderDialog.toast("支付成功")
                // On success, switches the main tab to index 1 and tells other listeners through
                // EventBus before reporting code 1 and closing the dialog.
                orderDialog.mainViewModel.setTabIndex(1)
                EventBus.getDefault()
                    .post(MessageEvent(EventAction.UPDATE_TAB_INDEX, 1))
                orderDialog.callbacks?.let { it(MainActivityViewModel.SEND_STATE_SUCCESS, "支付成功", orderDialog) }
                orderDialog.dismiss()
            } else {
                // The order dialog is passed as the host for this prompt, so the prompt's handlers
                // can act on it after the user chooses.
                DialogUtils.show(
                    orderDialog,
                    null,
                    "提示",
                    "订单未完成支付",
                    "放弃支付",
                    "去支付",
                    PayFailedDismissHandler(orderDialog),
                    PayRetryHandler(orderDialog)
                )
            }
        }
    }
}
