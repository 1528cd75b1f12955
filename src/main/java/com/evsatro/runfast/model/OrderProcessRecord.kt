package com.evsatro.runfast.model

/**
 * A row of the order log: a record (title, time, desc) or, with isTitle, the head row of an
 * OrderProcess. isFirst and isLast mark the ends of a process's records.
 */
class OrderProcessRecord(
    val channel: String? = null,
    val delivery: String? = null,
    val delivery_fee: String? = null,
    val delivery_num: String? = null,
    val title: String? = null,
    val time: String? = null,
    val desc: String? = null,
    val status: String? = null,
    val isTitle: Boolean = false,
    var isFirst: Boolean = false,
    var isLast: Boolean = false
)
