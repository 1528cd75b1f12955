/*
 * Closes the prompt, then the order dialog. It then reports the code and message captured at
 * construction through the dialog's callback, if one is set.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment

internal class SendDeliveryDismissHandler(
    private val orderDialog: SendOrderDialog,
    private val code: Int,
    private val msg: String,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        dialog.dismiss()
        orderDialog.dismiss()
        orderDialog.callbacks?.let { it(code, msg, orderDialog) }
    }
}
