/*
 * One count log entry that links a merchant's order to a package with its count, price and pay
 * type. Prices are kept as strings.
 */
package com.evsatro.runfast.model

data class CountLog(
    val create_time: String,
    val id: String,
    val merchant_id: String,
    val order_id: String,
    val order_no: String,
    val package_count: Int,
    val package_id: String,
    val package_price: String,
    val pay_type: String,
    val type: String,
    val type_desc: String,
    val trade_no: String
)
