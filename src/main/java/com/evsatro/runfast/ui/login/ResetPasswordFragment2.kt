/*
 * Drives the verification-code step of a password reset for the phone number passed in as the
 * "tel" argument. initVariables shows the number, starts a 60-second countdown that holds back
 * resending, and watches the PIN view so that a 6-character entry is sent to findPwd. The
 * countdown's onFinish lets the user call sendCode, which restarts the same timer when the server
 * accepts. A successful check stores the returned token in GlobalVariables and runs the callback
 * set through next.
 */
package com.evsatro.runfast.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseFragmentNoP
import com.evsatro.runfast.databinding.ResetPasswordFragment2Binding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CountDownTimer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil

class ResetPasswordFragment2 : BaseFragmentNoP<ResetPasswordFragment2Binding>() {

    /**
     * Set once in initVariables from the "tel" argument and reused by both sendCode and findPwd.
     */
    private lateinit var tel: String
    /**
     * Shared by the initial start, every successful resend and onDestroyView, so it must be
     * created in initVariables before any of those run.
     */
    private lateinit var countDownTimer: CountDownTimer

    /**
     * Stays null until next(func) is called; a code that checks out before then stores the token
     * but moves the flow nowhere.
     */
    private var next: (() -> Unit)? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ResetPasswordFragment2Binding {
        return ResetPasswordFragment2Binding.inflate(inflater, container, false)
    }

    override fun fetchData() {  }

    override fun initVariables() {
        // The !! throws a NullPointerException if newInstance got no bundle or one without "tel".
        tel = arguments?.getString("tel")!!
        binding.tvTel.text = "验证码已发送至 $tel"
        // Started right away, since the label already reports the code as sent.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59,400 ms left shows "60s" and 1 ms still shows "1s"; s is 0 only
                // at 0 ms or less.
                val s = ceil(millisUntilFinished.toFloat() / 1000).toInt()
                // 倒计时为0时返回
                if (s == 0) {
                    return
                }
                binding.tvSendCode.setTextColor(resources.getColor(R.color.grey_light_text))
                binding.tvSendCode.text = "重新获取 ${s}s"
                // Each tick replaces the listener so the toast quotes the current s; no resend is
                // possible until onFinish swaps in sendCode.
                binding.tvSendCode.setOnClickListener {
                    toast("还需${s}秒才能发送短信验证码")
                }
            }

            override fun onFinish() {
                binding.tvSendCode.setTextColor(resources.getColor(R.color.main))
                binding.tvSendCode.text = "重新获取"
                binding.tvSendCode.setOnClickListener {
                    sendCode()
                }
            }
        }
        countDownTimer.start()
        binding.pinView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Runs on every edit that leaves exactly 6 characters, so changing one digit of a full
            // code sends another request.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length == 6) {
                    // 检查 code 合法性
                    checkCode()
                }
            }
        })
    }

    private fun sendCode() {
        // The progress dialog covers the request, and the subscription is kept in composite with
        // the fragment's other requests.
        val subscribeWith = RetrofitWrap.getApi()
            .sendResetPasswordMessage(tel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject) {
                    toast("短信验证码已下发到您的手机，请注意查收")
                    // Restarts the timer, so the resend button goes grey and counts down from 60
                    // again.
                    countDownTimer.start()
                }
            })
        composite.add(subscribeWith)
    }

    override fun onVisibleToUserChanged(
        isVisibleToUser: Boolean,
        invokeInResumeOrPause: Boolean
    ) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        // Only when the page becomes visible does the PIN view take focus and raise the soft
        // keyboard.
        if (isVisibleToUser) {
            binding.pinView.requestFocus()
            val context = binding.pinView.context
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.pinView, 0)
        }
    }

    private fun checkCode() {
        val code = binding.pinView.text.toString()
        // The code is read back from the PIN view, not from the editable passed to
        // afterTextChanged.
        val subscribeWith = RetrofitWrap.getApi().findPwd(tel, code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject) {
                    // 保存 token
                    GlobalVariables.token = res.getString("token")
                    // The token is saved before the callback runs, so the next step can already
                    // read it.
                    next?.invoke()
                }

            })
        composite.add(subscribeWith)
    }

    // 设置验证码校验通过后的回调
    fun next(func: () -> Unit) {
        next = func
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down, so no later tick or onFinish touches the
        // binding.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    companion object {
        /**
         * The bundle must carry "tel"; initVariables relies on it.
         */
        fun newInstance(args: Bundle?): ResetPasswordFragment2 =
            ResetPasswordFragment2().apply {
                arguments = args
            }
    }


}
