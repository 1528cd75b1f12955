/*
 * Retries payment with the pay URL the order dialog saved from the previous attempt, then closes
 * the prompt.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

internal class PayRetryHandler(
    private val orderDialog: SendOrderDialog,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        orderDialog.payUrl(orderDialog.agoPayUrl)//重试
        dialog.dismiss()
    }
}
