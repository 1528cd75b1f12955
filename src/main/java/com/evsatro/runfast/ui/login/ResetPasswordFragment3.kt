/*
 * Collects a new password typed twice and submits it with setPassword. The two text watchers keep
 * the confirm button enabled only while both fields hold text, and a tap on the button starts the
 * request. A progress dialog covers the call, and on success the fragment shows a toast and runs
 * the callback set through confirm.
 */
package com.evsatro.runfast.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evsatro.runfast.base.BaseFragmentNoP
import com.evsatro.runfast.databinding.ResetPasswordFragment3Binding
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ResetPasswordFragment3 : BaseFragmentNoP<ResetPasswordFragment3Binding>() {

    /**
     * Stays null until confirm(func) is called, so a success before that only shows the toast.
     */
    private var confirm: (() -> Unit)? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ResetPasswordFragment3Binding {
        return ResetPasswordFragment3Binding.inflate(inflater, container, false)
    }

    override fun fetchData() {

    }

    override fun initVariables() {
        // A tap sends whatever the two fields hold at that moment.
        binding.btnConfirm.setOnClickListener {
            setPassword()
        }
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkButtonState()
            }
        })
        binding.etNewPasswordRepeat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                checkButtonState()
            }
        })
    }

    /**
     * Runs only on text changes, so the button's state before the first keystroke comes from the
     * layout. For example, "abc" with an empty repeat field keeps it disabled.
     */
    private fun checkButtonState() {
        // 仅判断是否都有值，具体合法性在 点击按钮执行的时候再判断
        binding.btnConfirm.isEnabled = !(TextUtils.isEmpty(binding.etNewPassword.text.toString())
                || TextUtils.isEmpty(binding.etNewPasswordRepeat.text.toString()))
    }

    private fun setPassword() {
        // Both strings go to the server exactly as typed; no match or format check is done here.
        val subscribeWith = RetrofitWrap.getApi()
            .setPassword(
                binding.etNewPassword.text.toString(),
                binding.etNewPasswordRepeat.text.toString()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                // The response list carries no fields that are read here; success alone triggers
                // the toast and the callback.
                override fun onSuccess(res: List<EmptyData>) {
                    toast("设置成功")
                    confirm?.invoke()
                }

            })
        composite.add(subscribeWith)
    }

    /**
     * Replaces any earlier callback; only the last one set is run.
     */
    fun confirm(func: () -> Unit) {
        confirm = func
    }

    companion object {
        /**
         * The bundle is attached as-is; this fragment reads nothing from it.
         */
        fun newInstance(args: Bundle?): ResetPasswordFragment3 =
            ResetPasswordFragment3().apply {
                arguments = args
            }
    }


}
