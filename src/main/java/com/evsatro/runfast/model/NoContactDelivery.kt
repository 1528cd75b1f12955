/*
 * Immutable pair of a text note and an integer status code.
 */
package com.evsatro.runfast.model

data class NoContactDelivery(
    val note: String,
    val status: Int
)
