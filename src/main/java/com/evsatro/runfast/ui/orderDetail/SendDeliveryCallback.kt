package com.evsatro.runfast.ui.orderDetail

import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.utils.DialogUtils

/**
 * 发布配送回调
 *
 */
internal class SendDeliveryCallback(
    private val activity: OrderDetailActivity
) : (Int, String, SendOrderDialog) -> Unit {
    /**
     * The send state goes into the success dialog, and the order is fetched again so the page
     * reflects the new delivery.
     */
    override fun invoke(sendState: Int, msg: String, sendOrderDialog: SendOrderDialog) {
        DialogUtils.showSendOrderOkDialog(sendState,activity )
        // 重新获取订单
        activity.getOrder()
    }
}
