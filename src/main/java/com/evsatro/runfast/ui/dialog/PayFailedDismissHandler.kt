/*
 * Handles giving up on payment. It reports the cancel-payment state with a failure message through
 * the order dialog's callback, if one is set. It then hides the progress indicator and closes the
 * prompt.
 */
package com.evsatro.runfast.ui.dialog

import androidx.fragment.app.DialogFragment
import com.evsatro.runfast.ui.main.MainActivityViewModel

internal class PayFailedDismissHandler(
    private val orderDialog: SendOrderDialog,
) : (DialogFragment) -> Unit {
    override fun invoke(dialog: DialogFragment) {
        orderDialog.callbacks?.let { it(MainActivityViewModel.SEND_STATE_CANCEL_PAY, "支付失败", orderDialog) }
        orderDialog.dismissProgressDialog()
        dialog.dismiss()
    }
}
