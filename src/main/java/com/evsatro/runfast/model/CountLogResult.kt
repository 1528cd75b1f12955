/*
 * Wraps a mutable list of count log entries and a string total.
 */
package com.evsatro.runfast.model

data class CountLogResult(
    val total: String,
    val list: MutableList<CountLog>
)
