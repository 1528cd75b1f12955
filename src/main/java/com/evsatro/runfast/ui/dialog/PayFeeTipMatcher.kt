/*
 * Predicate that matches fee entries whose type is "-1", the tip row that TipChangeHandler adds
 * and removes.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayFeeDetail

internal object PayFeeTipMatcher : (PayFeeDetail) -> Boolean {
    override fun invoke(detail: PayFeeDetail): Boolean {
        return detail.type == "-1"
    }
}
