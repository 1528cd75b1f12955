/*
 * Serializable; every field starts as an empty string, so an unset one reads as "" and not null.
 */
package com.evsatro.runfast.model

import java.io.Serializable

/**
 * A saved address (fastjson bean); tag is "lng,lat".
 */
class CommonAddress : Serializable {
    var id: String = ""
    var address: String = ""
    var detail: String = ""
    var contact_name: String = ""
    var contact_tel: String = ""
    var tag: String = ""
}
