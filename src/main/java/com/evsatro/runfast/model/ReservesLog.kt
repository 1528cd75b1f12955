/*
 * One ledger entry: money is a Double, every other field a String.
 */
package com.evsatro.runfast.model

data class ReservesLog(
    val backups: String,
    val balance: String,
    val create_time: String,
    val money: Double,
    val trade_no: String,
    val type: String,
    val type_desc: String
)
