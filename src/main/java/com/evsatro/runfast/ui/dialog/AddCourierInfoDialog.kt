/*
 * Collects a courier's name and phone in a full-screen form, optionally prefilled from the
 * "courier_name" and "courier_tel" arguments. initVariables reads those arguments, wires the
 * buttons and puts the values into the edit fields. The confirm button runs a check that both
 * fields are non-empty and then hands the two strings to the function registered through
 * addCourierInfo. The dialog does not close itself on confirm, and if no function was registered,
 * a valid confirm does nothing.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AddCourierInfoDialogBinding

class AddCourierInfoDialog : BaseDialogFragment<AddCourierInfoDialogBinding>() {

    private var addCourierInfo: ((String, String) -> Unit)? = null
    private lateinit var courier_name: String
    private lateinit var courier_tel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AddCourierInfoDialogBinding {
        return AddCourierInfoDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        // With adjust-resize, the window shrinks when the soft keyboard opens, so the input fields
        // can stay visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A missing argument becomes an empty string, so the field starts blank instead of
        // failing.
        courier_name = arguments?.getString("courier_name") ?: ""
        courier_tel = arguments?.getString("courier_tel") ?: ""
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

        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                confirm()
            }
        })

        // append adds the prefill to whatever text the freshly inflated field already holds.
        binding.etCourierName.append(courier_name)
        binding.etCourierTel.append(courier_tel)
    }

    /**
     * The name is checked before the phone, so when both are empty only the name prompt appears. A
     * value of only spaces passes isEmpty and is accepted.
     */
    private fun confirm() {
        if (TextUtils.isEmpty(binding.etCourierName.text.toString())) {
            toast("请输入骑手姓名")
            return
        }
        if (TextUtils.isEmpty(binding.etCourierTel.text.toString())) {
            toast("请输入骑手电话")
            return
        }

        // The strings are read from the fields again at this point, so they reflect any edits made
        // after validation began.
        addCourierInfo?.let {
            it(
                binding.etCourierName.text.toString(),
                binding.etCourierTel.text.toString()
            )
        }
    }

    override fun fetchData() {

    }

    /**
     * The function is kept only in this instance's field and not in the arguments Bundle.
     */
    fun addCourierInfo(func: (String, String) -> Unit) {
        this.addCourierInfo = func
    }

    companion object {
        fun newInstance(args: Bundle?) = AddCourierInfoDialog().apply {
            arguments = args
        }
    }
}
