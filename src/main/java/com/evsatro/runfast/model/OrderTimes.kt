/*
 * Pairs a description with a time, both held as plain strings.
 */
package com.evsatro.runfast.model

data class OrderTimes(
    val desc: String,
    val time: String
)
