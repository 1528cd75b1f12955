/*
 * Holds a spread's id, name and telephone as non-null strings.
 */
package com.evsatro.runfast.model

data class Spread(val spread_id: String, val spread_name: String, val spread_tel: String)
