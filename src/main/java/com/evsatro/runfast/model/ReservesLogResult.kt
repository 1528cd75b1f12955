/*
 * Pairs a total, held as a String, with a list of ReservesLog entries.
 */
package com.evsatro.runfast.model

data class ReservesLogResult(val total: String, val list: List<ReservesLog>)
