/*
 * Holds a store record as fifteen non-null strings; even ids and timestamps stay text, so any
 * numeric or date use needs parsing by the caller.
 */
package com.evsatro.runfast.model

data class Store(val address: String, val auto_send_order: String, val bind_channel: String,
                 val create_time: String, val is_default: String, val merchant_id: String,
                 val relate_mch_id: String, val status: String, val store_id: String, val store_name: String, val store_tel: String,
                 val store_type: String, val tag: String, val tag_address: String, val update_time: String)
