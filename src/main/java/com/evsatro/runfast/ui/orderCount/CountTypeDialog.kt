/*
 * A full-screen dialog for picking one of three record types by index 0–2, starting from the
 * "type" argument. Each row click stores its index and calls setType to redraw the selection
 * icons. Confirm passes the index and the matching descList label to the callback registered
 * through confirmType, then dismisses.
 */
package com.evsatro.runfast.ui.orderCount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.CountTypeDialogBinding

class CountTypeDialog: BaseDialogFragment<CountTypeDialogBinding>() {

    companion object {

        fun newInstance(args: Bundle): CountTypeDialog {
            val dialog = CountTypeDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    private var type = 0
    /**
     * Indexed by type, so index order must match the three rows; confirming type 2 sends
     * descList[2].
     */
    private val descList = arrayOf("全部类型", "购买订单条数", "发单扣减")
    private var confirmType: ((Int, String) -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CountTypeDialogBinding.inflate(inflater, container, false)

    override fun initVariables() {
        // Defaults to 0 when there are no arguments or no key, and must stay within 0–2 because
        // setType and confirm index three-element arrays with it.
        type = arguments?.getInt("type", 0) ?: 0
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.viewEmpty.setOnClickListener { dismiss() }
        binding.llType0.setOnClickListener {
            type = 0
            setType()
        }
        binding.llType1.setOnClickListener {
            type = 1
            setType()
        }
        binding.llType2.setOnClickListener {
            type = 2
            setType()
        }
        binding.tvConfirm.setOnClickListener {
            confirmType?.invoke(type, descList[type])
            dismiss()
        }
    }

    override fun fetchData() {
        setType()
    }

    private fun setType() {
        // Every icon is reset first so only the current type ends up selected.
        arrayOf(binding.ivType0,binding.ivType1,binding.ivType2).forEach {
            it.setImageResource(R.drawable.select_off)
        }
        arrayOf(binding.ivType0,binding.ivType1,binding.ivType2)[type].setImageResource(R.drawable.select_on)
    }

    /**
     * Must be called before confirm is tapped; without a callback, confirm only dismisses.
     */
    fun confirmType(callback: (Int, String) -> Unit) {
        confirmType = callback
    }
}
