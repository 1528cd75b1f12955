package com.evsatro.runfast.model

/**
 * A row of a delivery's calc rule: the same fields as FeeDesc.
 */
typealias CalcDesc = FeeDesc
