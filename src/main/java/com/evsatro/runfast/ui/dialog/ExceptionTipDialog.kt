/*
 * Shows a full-screen dialog that lists exception items passed in through the fragment arguments,
 * each a JSON object with a type code. initVariables wires the close views and reads the array and
 * an overtime flag from the arguments. It appends a type "4" entry when the flag is "1" and none
 * is present, then hands the array to the inner Adapter. The Adapter maps each item's type to
 * button labels and visibility. It forwards taps on either button to onItemClick; the dialog
 * itself does not dismiss on those taps.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.databinding.ExceptionTipDialogBinding
import com.evsatro.runfast.databinding.HolderExceptionTipBinding

class ExceptionTipDialog : BaseDialogFragment<ExceptionTipDialogBinding>() {
    companion object {
        fun newInstance(args: Bundle?): ExceptionTipDialog {
            val fragment = ExceptionTipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): ExceptionTipDialogBinding {
        return ExceptionTipDialogBinding.inflate(layoutInflater, parent, false)
    }

    private lateinit var exceptionArr: JSONArray
    private lateinit var has_over_time_order: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen style is applied in onCreate, before the dialog is built, so it takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun initVariables() {
        binding.viewEmpty.setOnClickListener {
            this.dismiss()
        }
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }
        // A missing arguments bundle makes the cast of null to a non-null JSONArray throw, and a
        // value of another type throws ClassCastException; both cases fall back to an empty list.
        exceptionArr = try {
            arguments?.getSerializable("exceptionArr") as JSONArray
        } catch (e: Exception) {
            JSONArray()
        }
        // The !! throws when the bundle or key is absent, so the flag then defaults to "0" and no
        // type "4" item is added.
        has_over_time_order = try {
            arguments?.getString("has_over_time_order")!!
        } catch (e: Exception) {
            "0"
        }
        // Scans every item so that a type "4" entry already supplied by the caller is not added a
        // second time; null entries are passed over by the safe call.
        var has4 = false
        for (i in 0 until exceptionArr.size) {
            val item = exceptionArr.getJSONObject(i)
            if (item?.getString("type") == "4") {
                has4 = true
            }
        }
        if (!has4) {
            if (has_over_time_order == "1") {
                // 需要有4
                val jsonObject = JSONObject()
                // The added item carries only a type, so its desc and info read back as null when
                // it is bound.
                jsonObject["type"] = "4"
                exceptionArr.add(jsonObject)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter holds this same array instance, so an appended type "4" item shows as the
        // last row.
        binding.recyclerView.adapter = Adapter(exceptionArr)
    }

    override fun fetchData() {

    }

    /**
     * Set by the caller; first is true for the main button and false for the small one, and while
     * it is null both buttons do nothing.
     */
    var onItemClick: ((type: String, item: JSONObject, first: Boolean) -> Unit)? = null

    inner class Adapter(private val arr: JSONArray) :
        RecyclerView.Adapter<Adapter.Holder>() {

        inner class Holder(itemView: HolderExceptionTipBinding) :
            RecyclerView.ViewHolder(itemView.root) {
            val holderBinding = itemView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(HolderExceptionTipBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int {
            return arr.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val jsonObject = arr.getJSONObject(position) ?: return
            // desc goes to the title view and info to the description view.
            val type = jsonObject.getString("type")
            val desc = jsonObject.getString("desc")
            val info = jsonObject.getString("info")
            holder.holderBinding.tvDesc.text = info
            holder.holderBinding.tvTitle.text = desc

            // Visibility is reset first because holders are recycled; without this, a row bound
            // after a type "2" or "5" row could keep a hidden button or description.
            holder.holderBinding.tvDesc.visibility = View.VISIBLE
            holder.holderBinding.tvMainButton.visibility = View.VISIBLE
            holder.holderBinding.tvSmallButton.visibility = View.VISIBLE

            // Types 1 and 6 keep both buttons; types 2 and 5 hide the small button; types 3 and 5
            // hide the description. No other type, including 4, gets a label here.
            if (type == "1") {
                holder.holderBinding.tvSmallButton.text = "忽略"
                holder.holderBinding.tvMainButton.text = "去购买"
            }
            if (type == "2") {
                holder.holderBinding.tvSmallButton.visibility = View.GONE
                holder.holderBinding.tvMainButton.text = "去授权"
            }
            if (type == "3") {
                holder.holderBinding.tvDesc.visibility = View.GONE
                holder.holderBinding.tvMainButton.text = "去确认"
            }
            if (type == "6") {
                holder.holderBinding.tvSmallButton.text = "忽略"
                holder.holderBinding.tvMainButton.text = "去设置"
            }
            if (type == "5") {
                holder.holderBinding.tvDesc.visibility = View.GONE
                holder.holderBinding.tvSmallButton.visibility = View.GONE
                holder.holderBinding.tvMainButton.text = "去授权"
            }
            // Listeners are set again on every bind so the captured type and jsonObject match the
            // row now shown.
            holder.holderBinding.tvMainButton.setOnClickListener {
                onItemClick?.invoke(type, jsonObject, true)
            }
            holder.holderBinding.tvSmallButton.setOnClickListener {
                onItemClick?.invoke(type, jsonObject, false)
            }
        }
    }
}
