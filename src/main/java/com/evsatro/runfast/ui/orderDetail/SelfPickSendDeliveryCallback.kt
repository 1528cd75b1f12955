/*
 * After a self-pick delivery is sent, shows the success dialog for the send state and then reloads
 * the order so the page shows the new delivery.
 */
package com.evsatro.runfast.ui.orderDetail

import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.utils.DialogUtils

internal class SelfPickSendDeliveryCallback(
    private val activity: OrderDetailActivity
) : (Int, String, SendOrderDialog) -> Unit {
    override fun invoke(sendState: Int, msg: String, dialog: SendOrderDialog) {
        DialogUtils.showSendOrderOkDialog(sendState,activity )
        // 重新获取订单
        activity.getOrder()
    }
}
