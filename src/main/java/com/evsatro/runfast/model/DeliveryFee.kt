/*
 * Groups an order's Delivery options with timing values; orderId and show_prices sit in the body,
 * so equals and copy ignore them.
 */
package com.evsatro.runfast.model

data class DeliveryFee(
        val order_from: String,
        val order_mark: String,
        val tp_order_id: String,
        val send_times: Long,
        val pre_times: Long,
        val fee_info: List<Delivery>,
        val order_time: Long,
        val is_mt_focus_order: Int) {

    var orderId: String? = null
    var show_prices: String? = null
}
