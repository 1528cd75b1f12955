/*
 * Passes the add-money dialog's answer to the order page and stores a confirmed amount in a holder
 * that the caller shares.
 */
package com.evsatro.runfast.ui.orderDetail

import com.evsatro.runfast.model.Order
import com.evsatro.runfast.ui.dialog.AddMoneyDialog
import kotlin.jvm.internal.Ref

internal class AddTipCallback(
    private val tip: Ref.IntRef,
    private val activity: OrderDetailActivity,
    private val order: Order
) : (Int, Boolean, AddMoneyDialog) -> Unit {
    override fun invoke(amount: Int, confirmed: Boolean, addMoneyDialog: AddMoneyDialog) {
        if (confirmed) {
            tip.element = amount
            activity.addTip(order.order_id, amount.toString())
        }
        // This also runs on cancel, so the dialog always closes.
        addMoneyDialog.dismiss()
    }
}
