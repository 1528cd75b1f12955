/*
 * All three fields are nullable text; money is kept as an unparsed string.
 */
package com.evsatro.runfast.model

/**
 * A row of a delivery's fee_desc (fastjson bean); the tip row has type "-1".
 */
class PayFeeDetail {
    var type: String? = null
    var type_desc: String? = null
    var money: String? = null
}
