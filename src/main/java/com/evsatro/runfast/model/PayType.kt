/*
 * Describes payment settings as strings; only balance may be null.
 */
package com.evsatro.runfast.model

data class PayType(val online_payment: String, val payment_type: String, val balance: String?)
