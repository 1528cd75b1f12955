/*
 * Read-only record of merchant fields, mostly non-null strings plus nested NoContactDelivery,
 * Spread, Team and optional Rider objects; only the last four fields accept null.
 */
package com.evsatro.runfast.model

/**
 * other_courier defaults to null and is_open_self_delivery to "1", so constructor calls may omit
 * both.
 */
data class Merchant(
    val address: String,
    val alias: String,
    val area: String,
    val area_name: String,
    val bind_wx: String,
    val city: String,
    val city_name: String,
    val contact_tel: String,
    val merchant_id: String,
    val merchant_name: String,
    val no_contact_delivery: NoContactDelivery,
    val open_focus: String,
    val open_photo_order: String,
    val openid: String,
    val photo: String,
    val province: String,
    val province_name: String,
    val sex: String,
    val spread: Spread,
    val state: String,
    val tag: String,
    val team: Team,
    val tel: String,
    val package_balance: String?,
    val order_free_time: String?,
    val other_courier: Rider? = null,
    val is_open_self_delivery: String? = "1"

)
