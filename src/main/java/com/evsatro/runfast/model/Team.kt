/*
 * Holds a team record as strings; only system_type and system_pay may be null.
 */
package com.evsatro.runfast.model

data class Team(val bind_weichat_pay: String, val payment_type: String, val team_id: String, val team_name: String, val team_tel: String, val system_type: String?, val system_pay: String?)
