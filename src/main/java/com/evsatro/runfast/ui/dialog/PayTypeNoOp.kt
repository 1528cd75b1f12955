/*
 * Payment-type callback with an empty body, so a selected type has no effect.
 */
package com.evsatro.runfast.ui.dialog

import com.evsatro.runfast.model.PayType

internal object PayTypeNoOp : (PayType) -> Unit {
    override fun invoke(payType: PayType) {}
}
