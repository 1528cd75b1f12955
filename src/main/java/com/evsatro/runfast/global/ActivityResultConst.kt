/*
 * Integer result codes for address search, common-address selection and coupon selection.
 */
package com.evsatro.runfast.global

object ActivityResultConst {
    const val SEARCH_ADDRESS = 10000001

    const val SELECT_COMMON_ADDRESS = 1000002

    const val SELECT_COUPON = 100003
}
