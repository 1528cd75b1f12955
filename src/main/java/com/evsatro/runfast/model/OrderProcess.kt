package com.evsatro.runfast.model

/**
 * One sending of an order to a delivery channel, with its log records.
 */
data class OrderProcess(
    val channel: String?,
    val delivery: String?,
    val delivery_fee: String?,
    val delivery_num: String?,
    val delivery_time: String?,
    val status: String?,
    val record: List<OrderProcessRecord>
)
