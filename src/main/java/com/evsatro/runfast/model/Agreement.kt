/*
 * A Serializable bean whose five text fields stay null until set.
 */
package com.evsatro.runfast.model

import java.io.Serializable

class Agreement : Serializable {
    var id: String? = null
    var title: String? = null
    var agreement_type: String? = null
    var update_time: String? = null
    var content: String? = null
}
