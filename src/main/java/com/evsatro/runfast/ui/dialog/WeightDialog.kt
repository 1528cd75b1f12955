/*
 * Reads a whole number from a text field, keeps it between 1 and 9999999, and returns it with an
 * ok flag to a callback when either button is tapped. show() stores the starting value and the
 * callback before committing the fragment. initVariables adds a watcher that clamps each edit,
 * puts the starting value in the field and then, after a delay, opens the keyboard. Neither button
 * closes the dialog here; the callback receives the dialog so it can close it.
 */
package com.evsatro.runfast.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.WeightDialogBinding

/**
 * 输入弹窗
 */
class WeightDialog : BaseDialogFragment<WeightDialogBinding>() {
    /**
     * Holds the last accepted value; it starts at 1 and show() overwrites it.
     */
    private var progress = 1
    var callBack: ((ok: Boolean, progress: Int, dialog: WeightDialog) -> Unit)? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = WeightDialogBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun initVariables() {
        binding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // Clamping calls setText, which runs this watcher again; the second pass sees a value
            // in range and stops. For example, typing 0 sets progress to 1 and changes the field
            // to "1".
            override fun afterTextChanged(text: Editable?) {
                // If the field is cleared, progress keeps its last value, so OK reports that
                // value.
                if (text.toString().isNotEmpty()) {
                    try {
                        progress = text.toString().toInt()
                        if (progress > 9999999) {
                            progress = 9999999
                            binding.etWeight.setText(progress.toString())
                        }
                        if (progress <= 0) {
                            progress = 1
                            binding.etWeight.setText(progress.toString())
                        }
                    } catch (_: Exception) {

                    }
                }
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tvCancel.setOnClickListener {
            callBack?.invoke(false, progress, this)
        }
        binding.tvOk.setOnClickListener {
            callBack?.invoke(true, progress, this)
        }
        //输入框获取焦点
        binding.etWeight.requestFocus()
        // This runs 200 ms later, after the setText below, so the cursor is placed after the
        // starting value.
        binding.etWeight.postDelayed({
            //设置可以弹出输入键盘
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                binding.etWeight, 0
            )

            binding.etWeight.setSelection(binding.etWeight.text.toString().length)
        }, 200)
        // The watcher is already attached, so the starting value goes through the same clamping; a
        // starting value of 0 shows as 1.
        binding.etWeight.setText(progress.toString())
    }

    fun show(
        manager: FragmentManager,
        progress: Int,
        callBack: ((ok: Boolean, progress: Int, dialog: WeightDialog) -> Unit)?
    ) {
        // These are set before super.show so that initVariables sees them when the view is built.
        this.progress = progress
        this.callBack = callBack
        super.show(manager, "WeightDialog")
    }

    override fun fetchData() {
    }
}
