/*
 * Checks the fetched agreements against the update times saved in shared preferences. On the first
 * run it only saves their comma-joined update_time values. When the joined string later differs,
 * it shows the agreement dialog and saves the new string only once the dialog's callback runs.
 */
package com.evsatro.runfast.ui.main

import androidx.fragment.app.FragmentActivity

import com.evsatro.runfast.model.Agreement
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.utils.DialogUtils

class AgreementSubscriber(private val activity: FragmentActivity) :
    ApiSubscriber<List<Agreement>>() {
    override fun onSuccess(res: List<Agreement>) {
        val agreementTime = SharedPreferenceUtil.getString("agreementTime","")
        val list = res.map { it.update_time }
        if (agreementTime.isEmpty()) {
            SharedPreferenceUtil.putString("agreementTime", list.joinToString(","))
        } else if (list.joinToString(",") != agreementTime) {
            DialogUtils.showAgreement(activity, true) {
                SharedPreferenceUtil.putString("agreementTime", list.joinToString(","))
            }
        }
    }
}
