/*
 * One count package with its original and current price, total, type and status. Every field is a
 * string.
 */
package com.evsatro.runfast.model

data class CountPackage(
    val create_time: String,
    val id: String,
    val package_origin_price: String,
    val package_price: String,
    val package_total: String,
    val package_type: String,
    val status: String,
    val update_time: String
)
