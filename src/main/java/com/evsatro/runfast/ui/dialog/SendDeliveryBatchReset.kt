/*
 * Clears the main view model's batch flag via postValue, which may be called from any thread.
 */
package com.evsatro.runfast.ui.dialog

internal class SendDeliveryBatchReset(
    private val orderDialog: SendOrderDialog,
) : () -> Unit {
    override fun invoke() {
        orderDialog.mainViewModel.isBatch.postValue(false)
    }
}
