/*
 * Reacts to the appointment-time picker. On confirm, it shows the chosen week and time and turns
 * the date plus time into a timestamp. It stores that on the dialog and its view model, marks the
 * time as user-chosen, and requests delivery pricing again. The picker is dismissed whether or not
 * the user confirmed.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.utils.PreTimeUtils
import com.evsatro.runfast.utils.TimeUtils

internal class AppointmentTimeHandler(
    private val orderDialog: SendOrderDialog,
) : (Boolean, String, String, String, AppointmentTimeDialog) -> Unit {
    override fun invoke(
        bool: Boolean,
        yMd: String,
        week: String,
        time: String,
        dialog: AppointmentTimeDialog,
    ) {
        if (bool) {
            orderDialog.binding.tvPreTime.text = "$week $time"
            val preTime = TimeUtils.dateTimeStamp("$yMd $time")
            // A timestamp that cannot be parsed as a Long becomes 0, which the branch below treats
            // as immediate delivery.
            orderDialog.preTime = try {
                preTime.toLong()
            } catch (ignore: Exception) {
                0
            }

            orderDialog.viewModel.timeIndex = orderDialog.preTime
            orderDialog.viewModel.isUserSelectTime = true
            val preTims = if (orderDialog.preTime > 0) {
                PreTimeUtils.getPreTims(orderDialog.preTime)
            } else {
                "立即送达"
            }
            orderDialog.setPreTime(preTims)
            orderDialog.getServerDelivery()
        }
        dialog.dismiss()
    }

}
