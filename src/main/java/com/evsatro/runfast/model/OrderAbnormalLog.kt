/*
 * Immutable log record whose fields are all strings, pairing old_ and new_ values for addresses,
 * tags, distance and fees with ids, role, status and timestamps.
 */
package com.evsatro.runfast.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderAbnormalLog(
    val create_time: String,
    val desc: String,
    val is_deduct: String,
    val log_id: String,
    val merchant_id: String,
    val new_customer_address: String,
    val new_customer_tag: String,
    val new_distance: String,
    val new_get_address: String,
    val new_get_tag: String,
    val new_merchant_pay_fee: String,
    val new_pay_fee: String,
    val old_customer_address: String,
    val old_customer_tag: String,
    val old_distance: String,
    val old_get_address: String,
    val old_get_tag: String,
    val old_merchant_pay_fee: String,
    val old_pay_fee: String,
    val relate_id: String,
    val role: String,
    val status: String,
    val team_id: String,
    val trade_no: String,
    val update_time:  String,
): Parcelable
