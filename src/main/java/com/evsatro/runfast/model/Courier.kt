/*
 * Holds a courier's identity, phone and delivery fields as non-null strings with no defaults.
 */
package com.evsatro.runfast.model

data class Courier constructor(

        val courier_id: String,
        val courier_name: String,
        val courier_tel: String,
        val delivery: String,
        val delivery_no: String

)
