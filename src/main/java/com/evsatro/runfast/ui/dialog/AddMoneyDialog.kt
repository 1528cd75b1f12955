/*
 * Lets the user choose an amount from preset buttons or type one into a number field, highlighting
 * whichever source is selected. Callers use show, which stores the callback, the starting amount
 * and the working money value before displaying the dialog. initVariables preselects the matching
 * preset, or fills the field for other amounts, and only afterwards attaches the text watcher.
 * onClick is the single selection routine: it updates money for presets and moves the blue stroke
 * from agoView to the new choice. Cancel and OK pass the current money, a flag and the dialog
 * itself to the callback, which decides whether to dismiss.
 */
package com.evsatro.runfast.ui.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.AddMoneyDialogBinding

class AddMoneyDialog : BaseDialogFragment<AddMoneyDialogBinding>(), View.OnClickListener {

    /**
     * The working amount that the callback receives; presets and valid field input overwrite it.
     */
    private var money = 0
    private var currentMoney = 0
    /**
     * This is invoked with isOk false for cancel and true for OK. Neither button dismisses the
     * dialog here.
     */
    var callback: ((money: Int, isOk: Boolean, dialog: AddMoneyDialog) -> Unit)? = null
    /**
     * The previously selected view, or null when the field is selected. Its stroke is reset to
     * grey on the next selection.
     */
    var agoView: View? = null


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AddMoneyDialogBinding {
        return AddMoneyDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun initVariables() {
        binding.bt0.setOnClickListener(this)
        binding.bt1.setOnClickListener(this)
        binding.bt2.setOnClickListener(this)
        binding.bt3.setOnClickListener(this)
        binding.bt4.setOnClickListener(this)
        binding.bt5.setOnClickListener(this)
        binding.bt6.setOnClickListener(this)
        binding.bt10.setOnClickListener(this)
        // This runs before the watcher is attached, so setText in the else branch does not reparse
        // the value. For example, a currentMoney of 7 fills the field with "7" and keeps money at
        // 7 from show. A currentMoney of 3 instead selects bt3 and sets money to 3.
        when (currentMoney) {
            0 -> onClick(binding.bt0)
            1 -> onClick(binding.bt1)
            2 -> onClick(binding.bt2)
            3 -> onClick(binding.bt3)
            4 -> onClick(binding.bt4)
            5 -> onClick(binding.bt5)
            6 -> onClick(binding.bt6)
            10 -> onClick(binding.bt10)
            else -> {
                binding.editTextNumberSigned.setText(currentMoney.toString())
                onClick(null)
            }

        }



        binding.editTextNumberSigned.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Empty text gives 0. Text that toInt rejects, such as a lone "-" or a value
                // beyond Int range like "99999999999", shows a toast and also gives 0.
                money = if (p0.toString().isNotEmpty()) {
                    try {
                        p0.toString().toInt()
                    } catch (e: Exception) {
                        toast("请输入正确的金额")
                        0
                    }
                } else {
                    0
                }
                // Any edit moves the selection to the field, removing the highlight from the last
                // preset.
                onClick(null)
            }

        })


        // Tapping a non-empty field reselects it and reparses its value. If parsing fails, money
        // keeps its previous value and no toast appears.
        binding.editTextNumberSigned.setOnClickListener {
            if (binding.editTextNumberSigned.text.toString().isNotEmpty()) {

                try {
                    money = binding.editTextNumberSigned.text.toString().toInt()
                } catch (e: Exception) {
                }
                onClick(null)
            }
        }

        binding.tvCancel.setOnClickListener {
            callback?.let { call ->
                call(money, false, this)
            }
        }

        binding.tvOk.setOnClickListener {
            callback?.let { call ->
                call(money, true, this)
            }
        }

        binding.viewEmpty.setOnClickListener {
            dismiss()
        }
    }

    // A null view means the custom amount field is the current selection
    override fun onClick(p0: View?) {
        // A null view or any other id leaves money unchanged, so the field's last parsed value
        // stays.
        when (p0?.id) {
            R.id.bt0 -> money = 0
            R.id.bt1 -> money = 1
            R.id.bt2 -> money = 2
            R.id.bt3 -> money = 3
            R.id.bt4 -> money = 4
            R.id.bt5 -> money = 5
            R.id.bt6 -> money = 6
            R.id.bt10 -> money = 10
        }
        val maAgoView = agoView
        if (maAgoView is MaterialButton) {
            maAgoView.strokeColor = ColorStateList.valueOf(resources.getColor(R.color.grey_btn_stroke))
        }
        if (p0 is MaterialButton) {
            p0.strokeColor = ColorStateList.valueOf(resources.getColor(R.color.blue_text))
        }
        agoView = p0

        if (p0 == null) {
            binding.editTextNumberSigned.setBackgroundResource(R.drawable.bg_corner_4dp_stroke_blue)
        } else {
            binding.editTextNumberSigned.setBackgroundResource(R.drawable.bg_corner_4dp_stroke_grey)
        }
    }

    override fun fetchData() {

    }

    /**
     * The fields are assigned before super.show, so initVariables finds the starting amount when
     * the dialog's view is set up. Setting money as well means a non-preset amount is kept even
     * though its setText does not trigger the watcher.
     */
    fun show(
        manager: FragmentManager,
        currentMoney: Int,
        callback: (money: Int, isOk: Boolean, dialog: AddMoneyDialog) -> Unit
    ) {
        this.callback = callback
        this.currentMoney = currentMoney
        this.money = currentMoney
        super.show(manager, tag)
    }

}
