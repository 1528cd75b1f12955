/*
 * Shows the fee rules passed in by the caller. initVariables reads the "calcDesc" intent extra,
 * which is a JSON array. fetchData parses it into calcDescs and attaches the adapter, which
 * renders one row per FeeDesc. fetchData relies on initVariables having run first, because reading
 * the lateinit calcDesc before it is assigned throws.
 */
package com.evsatro.runfast.ui.calcRule

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.CalcDescItemBinding
import com.evsatro.runfast.databinding.CalcRuleActivityBinding
import com.evsatro.runfast.model.FeeDesc

class CalcRuleActivity : BaseActivityNoP<CalcRuleActivityBinding>() {

    /**
     * Filled once in fetchData. It backs both getItemCount and onBindViewHolder, so it must be
     * populated before the adapter is attached.
     */
    private val calcDescs = mutableListOf<FeeDesc>()

    private lateinit var calcDesc: String

    override fun getViewBinding(): CalcRuleActivityBinding {
        return CalcRuleActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "计价规则"
    }

    override fun initVariables() {
        calcDesc = intent?.getStringExtra("calcDesc") ?: ""
    }

    override fun fetchData() {
        // An absent or empty extra leaves the list empty and attaches no adapter, so the list view
        // stays blank.
        if (!TextUtils.isEmpty(calcDesc)) {
            calcDescs.addAll(JSON.parseArray(calcDesc, FeeDesc::class.java))
            binding.recyclerView.adapter = Adapter()
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {

        inner class ViewHolder(binding: CalcDescItemBinding) :
            BaseViewHolder<CalcDescItemBinding>(binding)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CalcDescItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val desc = calcDescs[position]
            holder.binding.tvTypeDesc.text = desc.type_desc + ":"
            /**
             * For example, money "5" and desc "base fare" render as "￥5 (base fare)".
             */
            holder.binding.tvDetail.text = "￥" + desc.money + " (" + desc.desc + ")"
        }

        override fun getItemCount(): Int {
            return calcDescs.size
        }
    }
}
