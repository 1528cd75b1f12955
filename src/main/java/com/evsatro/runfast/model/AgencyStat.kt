/*
 * Every field defaults to an empty string, so an absent key reads as "" and never null.
 */
package com.evsatro.runfast.model

/**
 * One courier's total of collected order prices (fastjson bean).
 */
class AgencyStat {
    var courier_id: String = ""
    var courier_name: String = ""
    var courier_tel: String = ""
    var total: String = ""
}
