/*
 * Shows one order's abnormal-mark record in a full-screen dialog that taps on the empty area or
 * the close button dismiss. Callers build it with newInstance and a Bundle holding the parcelable
 * log under "orderAbnormalLog" and a role string under "abnormalRole". initVariables reads both
 * into the lateinit fields, and fetchData then writes them into the views, so fetchData must run
 * after initVariables.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AbnormalDialogBinding
import com.evsatro.runfast.model.OrderAbnormalLog

class AbnormalDialog : BaseDialogFragment<AbnormalDialogBinding>() {
    private lateinit var log: OrderAbnormalLog
    private lateinit var abnormalRole: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AbnormalDialogBinding {
        return AbnormalDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        // Both keys are required: the !! throws when arguments are null or either key is missing.
        log = arguments?.getParcelable("orderAbnormalLog")!!
        abnormalRole = arguments?.getString("abnormalRole")!!
        binding.viewEmpty.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })

        binding.btnClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dismiss()
            }
        })
    }

    override fun fetchData() {
        // The title joins a role label and a fixed suffix. Roles "1", "2" and "3" each pick their
        // own label, and any other value, such as "0", gets the same label as "1".
        binding.tvTitle.text = when (abnormalRole) {
            "1" -> "骑手"
            "2" -> "商家"
            "3" -> "团队"
            else -> "骑手"
        } + "标记异常"
        binding.tvAbnormalReason.text = log.desc
        // Each change line puts the new value first and the old value in parentheses. For example,
        // a new_distance of 3.5 and an old_distance of 2.0 show as 3.5km, then 2.0km in the
        // parentheses.
        binding.tvDistanceChange.text = "${log.new_distance}km (变更前:${log.old_distance}km)"
        binding.tvMerchantPayFeeChange.text =
            "${log.new_merchant_pay_fee}元 (变更前:${log.old_merchant_pay_fee}元)"
    }

    companion object {
        fun newInstance(args: Bundle?) = AbnormalDialog().apply {
            arguments = args
        }
    }
}
