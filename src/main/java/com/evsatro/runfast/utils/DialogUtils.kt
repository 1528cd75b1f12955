/*
 * Shows the app's shared dialogs: a generic two-button dialog, the low-reserves recharge prompt
 * after sending an order and the agreement consent dialog. They are built on SimpleDialog or
 * AgreementDialog and shown on a supplied fragment or activity. Buttons either run caller blocks
 * or start the recharge or agreement screen.
 */
package com.evsatro.runfast.utils

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evsatro.runfast.global.SPConst
import com.evsatro.runfast.storage.SharedPreferenceUtil
import com.evsatro.runfast.ui.agreement.AgreementActivity
import com.evsatro.runfast.ui.dialog.AgreementDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.merchantReserves.ReservesRechargeActivity

object DialogUtils {
    /**
     * A SimpleDialog over the fragment, or over the activity when one is given; a button shows
     * only with its block, and the dialog is dismissed after the block.
     */
    fun show(
        fragment: Fragment,
        activity: FragmentActivity? = null,
        title: String? = null,
        message: String? = null,
        cancel: String? = null,
        confirm: String? = null,
        cancelBlock: ((DialogFragment) -> Unit)? = null,
        confirmBlock: ((DialogFragment) -> Unit)? = null
    ) {
        val builder = SimpleDialog.Builder().setTitle(title).setMessage(message)
        // The block gets the dialog before dismiss runs, so it can still read or use it; without a
        // block the cancel text is ignored.
        cancelBlock?.let { builder.setNegativeButton(cancel) { dialog -> it(dialog); dialog.dismiss() } }
        confirmBlock?.let { builder.setPositiveButton(confirm) { dialog -> it(dialog); dialog.dismiss() } }
        // When both are given the activity is used and the fragment is ignored.
        if (activity != null) builder.show(activity) else builder.show(fragment)
    }

    /**
     * The next step after a send: reserves too low offers a recharge.
     */
    fun showSendOrderOkDialog(status: Int, activity: FragmentActivity) {
        // Every status other than SEND_STATE_NOT_RESERVES returns without showing anything.
        if (status != MainActivityViewModel.SEND_STATE_NOT_RESERVES) return
        SimpleDialog.Builder().setTitle("提示").setMessage("备用金不足，请充值后再发单")
            .setNegativeButton("取消") { it.dismiss() }
            .setPositiveButton("去充值") {
                // The prompt is dismissed before the recharge screen starts, so it is not left
                // behind it.
                it.dismiss()
                activity.startActivity(Intent(activity, ReservesRechargeActivity::class.java))
            }
            .show(activity)
    }

    /**
     * Agreeing is remembered; disagreeing closes the screen.
     */
    fun showAgreement(activity: FragmentActivity, isUpdate: Boolean = false, onAgree: (() -> Unit)? = null) {
        val dialog = AgreementDialog()
        dialog.isUpdate = isUpdate
        // Consent is stored before onAgree runs, so the callback already sees SHOW_AGREEMENT as
        // true.
        dialog.onPositiveClick = {
            SharedPreferenceUtil.putBoolean(SPConst.SHOW_AGREEMENT, true)
            onAgree?.invoke()
            dialog.dismiss()
        }
        // Declining stores nothing and finishes the host screen without dismissing the dialog
        // itself.
        dialog.onNegativeClick = { activity.finish() }
        dialog.setOnClick(object : AgreementDialog.OnClick {
            // The type codes "2" and "4" are passed through unchanged as the "type" extra of
            // AgreementActivity.
            override fun onClickUserAgreement() = openAgreement(activity, "2", "用户协议")
            override fun onClickPrivacyPolicy() = openAgreement(activity, "4", "隐私协议")
        })
        dialog.show(activity.supportFragmentManager, "AgreementDialog")
    }

    private fun openAgreement(activity: FragmentActivity, type: String, title: String) {
        activity.startActivity(Intent(activity, AgreementActivity::class.java).putExtra("type", type).putExtra("title", title))
    }
}
