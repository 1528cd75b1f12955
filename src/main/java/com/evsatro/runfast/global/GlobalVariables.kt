/*
 * Keeps the logged-in session values (alias, store id, token and merchant profile) in memory and
 * mirrors each change into SharedPreferences under SPConst keys. The three string properties
 * reload from preferences whenever their in-memory value is empty, and every setter writes through
 * at once. The merchant is kept as fastjson text. Its getter never reads preferences, so it stays
 * null until init or a set runs. logout clears all four through their setters, so the stored
 * copies change too.
 */
package com.evsatro.runfast.global

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.evsatro.runfast.R
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.utils.CommonUtils
import kotlin.LazyThreadSafetyMode

object GlobalVariables {
    /**
     * 别名
     */
    var alias: String = ""
    get() {
        // An empty field triggers a preference read on every access until a non-empty value is
        // cached.
        if (TextUtils.isEmpty(field)) {
            field = SharedPreferenceUtil.getString(SPConst.ALIAS)
        }
        return field
    }
    set(value) {
        field = value
        SharedPreferenceUtil.putString(SPConst.ALIAS, field)
    }
    /**
     * VersionName
     */
    val versionName by lazy(LazyThreadSafetyMode.NONE) {
        "7.4.1"
    }

    /**
     * PackageName
     */
    val packageName by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy with NONE does no locking; the value is computed on first access and then reused.
        CommonUtils.getPackageName()
    }

    /**
     * platform
     */
    val OEM by lazy(LazyThreadSafetyMode.NONE) {
        KeloopApplication.getInstance().getString(R.string.oem)
    }

    /**
     * 商户编号
     */
    var storeId: String = ""
    get() {
        if (TextUtils.isEmpty(field)) {
            field = SharedPreferenceUtil.getString(SPConst.STORE_ID)
        }
        return field
    }
    set(value) {
        field = value
        SharedPreferenceUtil.putString(SPConst.STORE_ID, field)
    }

    /**
     * 商户信息
     */
    var merchant: Merchant? = null
    set(value) {
        field = value
        if (value == null) {
            SharedPreferenceUtil.clearValue(SPConst.MERCHANT)
        } else {
            // The field was just assigned, so this serializes the new value.
            SharedPreferenceUtil.putString(SPConst.MERCHANT, JSON.toJSONString(merchant))
        }
    }

    /**
     * 登录token
     */
    var token: String = ""
    get() {
        if (TextUtils.isEmpty(field)) {
            field = SharedPreferenceUtil.getString(SPConst.TOKEN)
        }
        return field
    }
    set(value) {
        field = value
        SharedPreferenceUtil.putString(SPConst.TOKEN, value)
    }

    fun init() {
        // Restores the merchant saved by the setter. Assigning through the setter writes the same
        // JSON back.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString(SPConst.MERCHANT))) {
            var value: Merchant? = null
            try {
                value = JSON.parseObject(SharedPreferenceUtil.getString(SPConst.MERCHANT), Merchant::class.java)
            } catch (e: Exception) {
            }
            // If parsing threw, value is still null, so the setter removes the stored merchant
            // key.
            merchant = value
        }
    }

    /**
     * Each assignment goes through its setter, so the persisted token, alias and store id are
     * overwritten and the merchant entry is removed.
     */
    fun logout() {
        token = ""
        alias = ""
        storeId = ""
        merchant = null
    }
}
