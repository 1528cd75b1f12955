/*
 * Holds two OrderTimes entries, one labelled top and one bottom.
 */
package com.evsatro.runfast.model

data class OrderTimesText(
    val orderTimesBottom: OrderTimes,
    val orderTimesTop: OrderTimes
)
