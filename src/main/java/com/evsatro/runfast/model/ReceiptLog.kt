/*
 * Counts and amounts such as over_order and money are kept as text and default to empty strings,
 * not zero.
 */
package com.evsatro.runfast.model

/**
 * A settled period of collected payments (fastjson bean).
 */
class ReceiptLog {
    var start_time: String = ""
    var end_time: String = ""
    var team_name: String = ""
    var over_order: String = ""
    var over_total: String = ""
    var over_fee: String = ""
    var repeal_order: String = ""
    var repeal_total: String = ""
    var money: String = ""
}
