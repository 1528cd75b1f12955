/*
 * Shows an order's delivery process as a full-screen timeline list, with buttons to call the
 * courier and to cancel or finish the delivery. Callers use the custom show(), which stores the
 * order id, courier phone, status, optional process list, pick type and callback in fields before
 * the dialog opens. initVariables either builds the list at once from the passed process list or
 * asks the activity-scoped view model for it and waits. initOrder flattens each process into a
 * title row plus its records, and the inner adapter picks a layout per row from the isTitle flag.
 */
package com.evsatro.runfast.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseDialogFragment
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.OrderLogDialogBinding
import com.evsatro.runfast.databinding.OrderLogItemBinding
import com.evsatro.runfast.databinding.OrderLogItemTitleDialogBinding
import com.evsatro.runfast.model.OrderProcess
import com.evsatro.runfast.model.OrderProcessRecord
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.utils.CommonUtils

class OrderLogDialog : BaseDialogFragment<OrderLogDialogBinding>() {

    /** order_pick_type: 自配送订单传3，其他不用传 */
    var orderPickType: String? = null

    /** 取消配送或完成配送成功后触发回调 */
    var callback: ((issSuc: Boolean) -> Unit)? = null

    /**
     * Flattened rows read by the adapter: for each process, one title row followed by that
     * process's records.
     */
    private var orderRecordList: MutableList<OrderProcessRecord> = mutableListOf()
    /**
     * Scoped to the host activity, so the dialog shares the same instance and its process data
     * with the activity.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private var orderId = ""
    private var courierTel = ""
    private var status = ""
    /**
     * Null means the dialog loads the process list through the view model instead.
     */
    private var process: List<OrderProcess>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OrderLogDialogBinding {
        return OrderLogDialogBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        binding.viewEmpty.setOnClickListener {
            dismiss()
        }


        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // The observer is registered before the request so the result reaches initOrder. It is
        // tied to the dialog's lifecycle, and each new value rebuilds the list and the adapter.
        if (process == null){
            mainActivityViewModel.process.observe(this) {
                initOrder(it, orderId, courierTel, status)
            }
            mainActivityViewModel.getOrderProcess(orderId)
        }else{
            initOrder(process!!, orderId, courierTel, status)
        }


    }

    private fun initOrder(
        mProcess: List<OrderProcess>,
        mOrderId: String,
        mCourierTel: String,
        mStatus: String
    ) {
        // With no processes there is nothing to show, so the dialog closes before any button is
        // wired.
        if (mProcess.isEmpty()) {
            toast("无订单进程！")
            dismiss()
            return
        }
        // Cleared first so a second emission from the view model replaces the rows instead of
        // appending to them.
        orderRecordList.clear()
        mProcess.forEach {
            // isTitle = true makes getItemViewType return 1 for this row, so it uses the title
            // layout.
            orderRecordList.add(
                OrderProcessRecord(
                    it.channel,
                    it.delivery,
                    it.delivery_fee,
                    it.delivery_num,
                    time = it.delivery_time,
                    status = it.status,
                    isTitle = true
                )
            )
            // The guard is needed because first() and last() throw on an empty list. These flags
            // are set on the record objects themselves. A single record gets both flags. Three
            // records give four rows: the title, the first record, a middle record and the last
            // record.
            if (it.record.isNotEmpty()) {
                it.record.first().isFirst = true
                it.record.last().isLast = true
            }
            orderRecordList.addAll(it.record)
        }
        // A new adapter is attached on every call, which replaces the rows shown before.
        binding.recyclerView.adapter = Adapter()

        //取消配送
        if (orderPickType == "3") {
            binding.tvCancel.text = "完成配送"
        } else {
            binding.tvCancel.text = "取消配送"
        }
        binding.llCancel.setOnClickListener {
            // Only pick type "3" finishes the delivery. Any other value, including null, starts a
            // cancellation.
            if (orderPickType == "3") {
                merchantDeliveryFinish()
            } else {
                cancelOrder()
            }
        }
        binding.llCall.setOnClickListener {
            CommonUtils.call(requireContext(), mCourierTel)
        }
        //是否显示底部按钮
        binding.llBottom.visibility =
            if (mStatus in arrayOf("1", "2", "3", "7")) View.GONE else View.VISIBLE
        //状态6时隐藏取消按钮和分隔线
        if (mStatus in arrayOf("6")) {
            // Statuses 1, 2, 3 and 7 hide the whole bottom bar. Status 6 keeps the bar and the
            // call button but hides the cancel button and its divider.
            binding.llCancel.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
        }
    }

    /**
     * Reads orderRecordList directly, so initOrder must fill the list before the adapter is set.
     */
    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class ViewHolder(binding: OrderLogItemBinding) :
            BaseViewHolder<OrderLogItemBinding>(binding) {
            fun build(item: OrderProcessRecord) {
                // The first record of each process gets the blue dot and dark text, and later
                // records get a grey dot and grey text. The last record has no connecting line
                // below it.
                binding.blueDot.visibility = if (item.isFirst) View.VISIBLE else View.GONE
                binding.greyDot.visibility = if (!item.isFirst) View.VISIBLE else View.GONE
                binding.viewLine.visibility = if (item.isLast) View.GONE else View.VISIBLE
                val orderRecord = orderRecordList[position]
                binding.tvTitle.text = orderRecord.title
                binding.tvTime.text = orderRecord.time
                binding.tvSubTitle.text = orderRecord.desc
                if (item.isFirst) {
                    binding.tvSubTitle.setTextColor(resources.getColor(R.color.black_text_main))
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_text_main))
                    binding.tvTime.setTextColor(resources.getColor(R.color.black_text_main))
                } else {
                    binding.tvSubTitle.setTextColor(resources.getColor(R.color.grey_light_text))
                    binding.tvTitle.setTextColor(resources.getColor(R.color.grey_light_text))
                    binding.tvTime.setTextColor(resources.getColor(R.color.grey_light_text))
                }
            }
        }

        inner class TitleViewHolder(binding: OrderLogItemTitleDialogBinding) :
            BaseViewHolder<OrderLogItemTitleDialogBinding>(binding) {
            fun build(item: OrderProcessRecord) {
                // For channel "4" the title shows only the bracketed delivery name. Other channels
                // format the delivery name and delivery number through a string resource.
                if (item.channel != "4")
                    binding.tvTitle.text =
                        getString(R.string.order_log_title, item.delivery, item.delivery_num)
                else
                    binding.tvTitle.text = "[${item.delivery}]"
                binding.tvSubTitle.text =
                    getString(R.string.order_log_subtitle, item.status, item.time, item.delivery_fee)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // View type 0 comes from a record row; any other value builds the title holder.
            return if (viewType == 0) {
                ViewHolder(
                    OrderLogItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            } else {
                TitleViewHolder(
                    OrderLogItemTitleDialogBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder)
                holder.build(orderRecordList[position])
            else if (holder is TitleViewHolder)
                holder.build(orderRecordList[position])
        }

        override fun getItemViewType(position: Int): Int {
            return if (orderRecordList[position].isTitle) 1 else 0
        }

        override fun getItemCount(): Int {
            return orderRecordList.size
        }
    }

    /**
     * The confirmation closes as soon as the request starts. Only when cancelDelivery reports true
     * does this show the toast, invoke the callback with true and close the log dialog.
     */
    fun cancelOrder() {
        SimpleDialog.Builder()
            .setTitle("取消配送")
            .setMessage("取消配送后，不上传订单状态，可在【取消单】选择再次配送，重新选择配送渠道继续配送该订单，订单配送完成后，上传配送信息")
            .setNegativeButton("取消", { d -> d.dismiss() })
            .setPositiveButton("确认取消", { d ->
                mainActivityViewModel.cancelDelivery(requireActivity(), orderId, false) {
                    if (it) {
                        toast("取消配送成功")
                        callback?.invoke(true)
                        dismiss()
                    }
                }
                d?.dismiss()
            })
            .show(this)
    }

    /**
     * oId defaults to the order id stored by show(). Unlike cancelOrder, the completion lambda
     * runs the toast, the callback and dismiss without checking any success flag.
     */
    private fun merchantDeliveryFinish(oId: String = orderId) {
        SimpleDialog.Builder()
            .setTitle("完成配送")
            .setMessage("请确认该订单是否配送完成？确认完成后上传配送信息；在顾客点击【确认收货】后，若商家还没有操作，系统在2小时后自动完成订单")
            .setNegativeButton("取消", { d -> d?.dismiss() })
            .setPositiveButton("确认完成", { d ->
                d?.dismiss()
                mainActivityViewModel.overSelfDeliveryOrder(oId) {
                    toast("完成配送成功")
                    callback?.invoke(true)
                    dismiss()
                }
            })
            .show(this)
    }

    /**
     * Left empty because loading happens in initVariables.
     */
    override fun fetchData() {}

    /**
     * Must be used instead of the plain show(manager, tag) so that the fields read by
     * initVariables and initOrder are set before the dialog is created.
     */
    fun show(
        manager: FragmentManager,
        orderId: String,
        courierTel: String,
        status: String,
        process: List<OrderProcess>? = null,
        orderPickType: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        this.callback = callback
        this.orderId = orderId
        this.courierTel = courierTel
        this.status = status
        this.process = process
        this.orderPickType = orderPickType
        show(manager, "OrderLogDialog")
    }
}
