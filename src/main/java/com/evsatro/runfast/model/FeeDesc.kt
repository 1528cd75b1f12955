/*
 * Nullable text fields for one fee, made Java-Serializable.
 */
package com.evsatro.runfast.model

data class FeeDesc(
    val desc: String?,
    val money: String?,
    val type: String?,
    val type_desc: String?
) : java.io.Serializable
