/*
 * newInstance stores the caller's Bundle as arguments, and initVariables reads every value from it
 * by key, appending 元 to amounts. The host may set the fee-description click handler before the
 * dialog is shown.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.PayFeeDialogBinding

/**
 * The delivery fee of an order: original fee, tip, coupon, what the merchant paid and how.
 */
class PayFeeDialog : BaseDialogFragment<PayFeeDialogBinding>() {
    /**
     * Held only in memory, so after the fragment is recreated it is null and a tap does nothing
     * until it is set again.
     */
    private var onFeeDescClick: (() -> Unit)? = null

    companion object {
        fun newInstance(bundle: Bundle) = PayFeeDialog().apply { arguments = bundle }
    }

    fun setOnFeeDescClick(block: () -> Unit) {
        onFeeDescClick = block
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PayFeeDialogBinding.inflate(inflater, container, false)

    override fun initVariables() {
        val args = requireArguments()
        // A missing key shows 0, e.g. no tip gives "0元"; values are shown as given, with no
        // formatting.
        binding.tvPrimaryMerchantPayFee.text = "${args.getString("primary_merchant_pay_fee") ?: "0"}元"
        binding.tvTips.text = "${args.getString("tip") ?: "0"}元"
        // The coupon is shown as a deduction with a leading minus, e.g. "-5元".
        binding.tvCouponAmount.text = "-${args.getString("coupon_amount") ?: "0"}元"
        binding.tvMerchantPayFee.text = "${args.getString("merchant_pay_fee") ?: "0"}元"
        // An unknown or missing pay type shows an empty label.
        binding.tvPayType.text = when (args.getString("pay_type")) {
            "1" -> "微信支付"
            "2" -> "事后结算"
            "3" -> "扣储备金"
            "5" -> "支付宝支付"
            else -> ""
        }
        // getBoolean defaults to false, so the link stays hidden unless the caller sets
        // show_fee_desc.
        binding.tvFeeDesc.visibility = if (args.getBoolean("show_fee_desc")) View.VISIBLE else View.GONE
        binding.tvFeeDesc.setOnClickListener { onFeeDescClick?.invoke() }
        binding.btnClose.setOnClickListener { dismiss() }
        // A tap on the empty area closes the dialog just as the close button does.
        binding.viewEmpty.setOnClickListener { dismiss() }
    }

    /**
     * Everything comes from the arguments, so nothing is fetched.
     */
    override fun fetchData() {
    }
}
