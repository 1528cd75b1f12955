/*
 * A full-screen dialog for picking one of eight reserve types: tapping a row stores its code in
 * type and redraws the selection icons. Confirm passes the code and its label to the registered
 * callback, then closes. The starting code comes from the "type" argument, and setType draws it in
 * fetchData.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.ReservesTypeDialogBinding

class ReservesTypeDialog : BaseDialogFragment<ReservesTypeDialogBinding>() {
    companion object {
        /**
         * The bundle should carry an int under "type", which initVariables reads as the
         * preselected option.
         */
        fun newInstance(args: Bundle): ReservesTypeDialog {
            val fragment = ReservesTypeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds 0 to 6 for the indexed rows, or -1 for the "other" row.
     */
    private var type = 0
    /**
     * Stays null until confirmType is called; confirm then only dismisses.
     */
    private var confirmType: ((Int, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReservesTypeDialogBinding {
        return ReservesTypeDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        // Missing arguments or a missing key both fall back to 0, the first option.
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
        binding.llType3.setOnClickListener {
            type = 3
            setType()
        }
        binding.llType4.setOnClickListener {
            type = 4
            setType()
        }
        binding.llType5.setOnClickListener {
            type = 5
            setType()
        }
        binding.llType6.setOnClickListener {
            type = 6
            setType()
        }
        binding.llTypeOther.setOnClickListener {
            type = -1
            setType()
        }

        binding.tvConfirm.setOnClickListener {
            // The "other" row stores -1 rather than 7, so it needs its own label; for example,
            // type 4 reads descList[4].
            val typeString = if (type == -1) "其他类型" else descList[type]
            confirmType?.invoke(type, typeString)
            dismiss()
        }
    }

    override fun fetchData() {
        setType()
    }

    /**
     * 类型描述，下标对应 type
     */
    private val descList = arrayOf(
        "全部类型",
        "团队充值储备金",
        "团队扣减储备金",
        "撤销返还储备金",
        "发单扣减储备金",
        "小费扣减储备金",
        "在线充值储备金",
        "其他类型"
    )

    private fun setType() {
        // The order matches the type codes 0 to 6, with the "other" icon last.
        val holders = arrayOf(
            binding.ivType0,
            binding.ivType1,
            binding.ivType2,
            binding.ivType3,
            binding.ivType4,
            binding.ivType5,
            binding.ivType6,
            binding.ivTypeOther
        )

        // 重置所有选中状态
        for (holder in holders) {
            // Every icon is cleared first, so only one row ever shows as selected.
            holder.setImageResource(R.drawable.select_off)
        }

        // 设置当前选中状态
        if (type == -1) {
            binding.ivTypeOther.setImageResource(R.drawable.select_on)
        } else {
            holders[type].setImageResource(R.drawable.select_on)
        }
    }

    /**
     * Registers the callback that receives the type code and its label on confirm.
     */
    fun confirmType(callback: (Int, String) -> Unit) {
        confirmType = callback
    }
}
