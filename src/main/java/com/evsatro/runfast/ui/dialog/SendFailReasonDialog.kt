/*
 * Full-screen dialog listing why an order failed to be sent for delivery, built from the Bundle
 * passed to newInstance. initVariables reads the "reasons" parcelable list and the
 * "send_fail_time" string from the arguments, and wires both the backdrop view and the close
 * button to dismiss. fetchData then shows a send-time header only when a usable time is given, and
 * attaches an adapter that renders one row per reason with its delivery name and failure message.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.SendFailReasonDialogBinding
import com.evsatro.runfast.databinding.SendFailReasonItemBinding
import com.evsatro.runfast.model.SendFailReason
import com.evsatro.runfast.utils.TimeUtils

class SendFailReasonDialog : BaseDialogFragment<SendFailReasonDialogBinding>() {

    companion object {
        /**
         * Callers put the reason list under "reasons" and the time under "send_fail_time";
         * initVariables reads both keys.
         */
        fun newInstance(args: Bundle?): SendFailReasonDialog {
            val fragment = SendFailReasonDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var reasons: ArrayList<SendFailReason>
    private lateinit var send_fail_time: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SendFailReasonDialogBinding {
        return SendFailReasonDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        // Precondition: the arguments must hold "reasons", because the !! throws when the list is
        // absent.
        reasons = (arguments?.getParcelableArrayList<SendFailReason>("reasons"))!!
        // A missing time becomes the empty string, which hides the header.
        send_fail_time = arguments?.getString("send_fail_time") ?: ""
        binding.viewEmpty.setOnClickListener {
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    override fun fetchData() {
        // The header is visible only for a non-empty value other than "0": "" and "0" both hide
        // it, while any other value is parsed with toLong and formatted by TimeUtils.getYMDHMDate.
        if (!TextUtils.isEmpty(send_fail_time)) {
            if (send_fail_time != "0") {
                binding.titleLayout.visibility = View.VISIBLE
                binding.tvSendFailTime.text =
                    "发往配送时间：${TimeUtils.getYMDHMDate(send_fail_time.toLong())}"
            } else {
                binding.titleLayout.visibility = View.GONE
            }
        }else{
            binding.titleLayout.visibility = View.GONE
        }
        // The adapter reads the reasons field directly, producing one row per entry with a single
        // view type.
        binding.recyclerView.adapter = Adapter()
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = SendFailReasonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Each row shows only the reason's delivery_name and fail_msg for that position.
            holder.binding.tvDeliveryName.text = reasons[position].delivery_name
            holder.binding.tvDesc.text = reasons[position].fail_msg
        }

        override fun getItemCount(): Int = reasons.size

        inner class ViewHolder(binding: SendFailReasonItemBinding) :
            BaseViewHolder<SendFailReasonItemBinding>(binding)
    }
}
