package com.evsatro.runfast.model

/**
 * One goods line of an order.
 */
data class OrderContentArr(val name: String?, val price: String?, val quantity: String?)
