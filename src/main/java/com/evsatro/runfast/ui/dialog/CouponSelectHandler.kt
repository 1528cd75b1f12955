/*
 * Records the chosen coupon's log_id on the view model, then requests delivery pricing again so
 * the price reflects it.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.Coupon

internal class CouponSelectHandler(
    private val orderDialog: SendOrderDialog,
) : (Coupon) -> Unit {
    override fun invoke(coupon: Coupon) {
        orderDialog.viewModel.selectCouponId = coupon.log_id
        orderDialog.getServerDelivery()
    }
}
