/*
 * Hands the chosen payment-method label to the view model's setter for the displayed payment
 * string.
 */
package com.evsatro.runfast.ui.dialog

internal class PayAwayTextHandler(
    private val orderDialog: SendOrderDialog,
) : (String, Int) -> Unit {
    override fun invoke(payAwayString: String, id: Int) {
        orderDialog.viewModel.setShowPayAwayString(payAwayString)
    }
}
