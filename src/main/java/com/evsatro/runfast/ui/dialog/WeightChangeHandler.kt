/*
 * On confirm, shows the picked weight in kg and requests delivery pricing again. The weight dialog
 * is dismissed either way.
 */
package com.evsatro.runfast.ui.dialog

internal class WeightChangeHandler(
    private val orderDialog: SendOrderDialog,
) : (Boolean, Int, WeightDialog) -> Unit {
    override fun invoke(
        bool: Boolean,
        weight: Int,
        dialog: WeightDialog,
    ) {
        if (bool) {
            orderDialog.binding.tvWeight.text = "${weight}kg"
            orderDialog.getServerDelivery()
        }
        dialog.dismiss()
    }
}
