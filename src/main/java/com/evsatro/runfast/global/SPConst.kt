package com.evsatro.runfast.global

/**
 * Preference keys for the token, alias, store id, merchant and agreement flag.
 */
object SPConst {
    /**
     * SharedPreference键
     */
    const val TOKEN = "token"
    const val ALIAS = "alias"
    const val STORE_ID = "store_id"
    const val MERCHANT = "merchant"
    const val SHOW_AGREEMENT = "show_agreement"
}
