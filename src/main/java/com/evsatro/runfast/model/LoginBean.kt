/*
 * Pairs a non-null token string with a non-null Merchant.
 */
package com.evsatro.runfast.model

data class LoginBean(
    val token: String,
    val merchant: Merchant
)
