/*
 * Immutable record of a team's login name, merchant id, name and type.
 */
package com.evsatro.runfast.model

data class MultiTeam(
    val login_name: String,
    val merchant_id: String,
    val team_name: String,
    val type: String
)
