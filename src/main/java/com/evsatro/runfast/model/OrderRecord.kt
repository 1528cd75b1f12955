package com.evsatro.runfast.model

/**
 * An entry of an order's older log (order_records); the app reads none of its fields.
 */
class OrderRecord
