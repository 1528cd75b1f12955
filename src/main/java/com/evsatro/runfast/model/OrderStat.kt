/*
 * Groups per-state order counts, each kept as a String rather than a number.
 */
package com.evsatro.runfast.model

data class OrderStat(
    val abnormal_count: String,
    val send_count: String,
    val wait_get_count: String,
    val wait_send_count: String,
    val wait_take_count: String,
    val cancel_count: String
)
