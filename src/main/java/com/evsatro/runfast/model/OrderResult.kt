/*
 * Holds one order query's counts, its list of orders and optional ids.
 */
package com.evsatro.runfast.model

data class OrderResult(val order_stat: OrderStat, val orders: List<Order>, val ids: String?)
