/*
 * Shows a consent dialog for a service agreement and privacy policy, with two tappable links in
 * its body text. Callers set isUpdate, the onNegativeClick and onPositiveClick lambdas, and an
 * OnClick listener via setOnClick before the view is set up. initVariables sizes the window,
 * blocks dismissal by outside touch and the back key, and builds the spanned text. Button taps and
 * link taps are only forwarded to those callbacks, and none of the shown code dismisses the
 * dialog.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AgreementDialogBinding
import com.evsatro.runfast.utils.CommonUtils

class AgreementDialog : BaseDialogFragment<AgreementDialogBinding>() {
    /**
     * Must be set before initVariables runs for the updated-terms title to appear.
     */
    var isUpdate = false
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AgreementDialogBinding {
        return AgreementDialogBinding.inflate(inflater, container, false)
    }

    override fun fetchData() {
    }

    override fun initVariables() {
        // A transparent background, 30dp horizontal padding on the decor view and MATCH_PARENT
        // width together inset the content 30dp from each screen edge.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog!!.window!!.decorView.setPadding(CommonUtils.dp2px(30f), 0, CommonUtils.dp2px(30f), 0)
        val attributes = dialog!!.window!!.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = attributes
        // Outside taps are ignored; with the back key also consumed, the dialog stays open until a
        // callback acts.
        dialog!!.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog cannot be dismissed with it
        dialog!!.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // The buttons only forward to the lambdas, so nothing here closes the dialog.
        binding.tvNegative.setOnClickListener { onNegativeClick?.invoke() }
        binding.tvPositive.setOnClickListener { onPositiveClick?.invoke() }

        if (isUpdate) {
            binding.tvTitle.text = "服务协议和隐私政策已更新"
        }

        val msg =
            "请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款、包括但不限于：为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。你可阅读用户协议、隐私政策了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"
        val spanMsg = SpannableString(msg)
        val clickUserAgreement: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // setOnClick must have supplied a listener before a link is tapped, because this
                // dereferences it with !!.
                onClick!!.onClickUserAgreement()
            }

            override fun updateDrawState(text: TextPaint) {
                // The link takes the main color, with no underline or shadow, instead of the
                // default link style.
                text.color = resources.getColor(R.color.main)
                text.isUnderlineText = false
                text.clearShadowLayer()
            }
        }

        // The span covers the four characters of the keyword. 用户协议 occurs once in the message, in
        // the closing sentence, and the message must keep it, since a missing keyword makes
        // lastIndexOf return -1.
        spanMsg.setSpan(
            clickUserAgreement,
            msg.lastIndexOf("用户协议"),
            msg.lastIndexOf("用户协议") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickPrivacyPolicyClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick!!.onClickPrivacyPolicy()
            }

            override fun updateDrawState(text: TextPaint) {
                text.color = resources.getColor(R.color.main)
                text.isUnderlineText = false
                text.clearShadowLayer()
            }
        }
        // 隐私政策 appears twice. lastIndexOf picks the one in the closing sentence, so the earlier
        // quoted mention stays plain text.
        spanMsg.setSpan(
            clickPrivacyPolicyClick,
            msg.lastIndexOf("隐私政策"),
            msg.lastIndexOf("隐私政策") + 4,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links would
        // not respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background drawn behind a span while it is pressed.
        binding.tvContent.highlightColor = resources.getColor(android.R.color.transparent)
        binding.tvContent.text = spanMsg
    }

    var onNegativeClick: (() -> Unit)? = null
    var onPositiveClick: (() -> Unit)? = null

    interface OnClick {
        fun onClickUserAgreement()
        fun onClickPrivacyPolicy()
    }

    /**
     * Kept separate from the button lambdas and used only by the two link spans.
     */
    private var onClick: OnClick? = null

    fun setOnClick(onClick: OnClick?) {
        this.onClick = onClick
    }

    companion object {
        fun newInstance(arg: Bundle?): AgreementDialog {
            val fragment = AgreementDialog()
            fragment.arguments = arg
            return fragment
        }
    }
}
