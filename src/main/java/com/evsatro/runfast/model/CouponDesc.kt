/*
 * Carries a coupon's description, fee amounts and usage values, all held as strings.
 */
package com.evsatro.runfast.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class CouponDesc constructor(

    val coupon_desc: String = "",
    val discount_fee: String? = null,
    val log_id: String = "-1",
    val merchant_pay_fee: String? = null,
    val primary_merchant_pay_fee: String? = null,
    val use_coupon: String? = null,
    val useful_count: String? = null

) : Parcelable
