/*
 * Lets a merchant search orders by a keyword and one of five search types, shows the results
 * through OrderAdapter, and carries out the per-order actions that the adapter reports back
 * through the IOrderItem callbacks. Typing only stores the keyword in search. A request is sent
 * when the search button or a type chip is tapped, and searchOrder refuses to run until search is
 * non-empty and searchType has left its "-1" start value. Every network action has the same shape:
 * a RetrofitWrap call runs on the io scheduler and is observed on the main thread. It is wrapped
 * in an ApiSubscriber that shows a progress dialog on start and hides it on finish, and the
 * disposable is added to composite. Most actions that change an order's state rerun searchOrder on
 * success so the list matches the server.
 */
package com.evsatro.runfast.ui.searchOrder

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.SearchOrderActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.model.SendFailReason
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.AbnormalDialog
import com.evsatro.runfast.ui.dialog.AddMoneyDialog
import com.evsatro.runfast.ui.dialog.OrderLogDialog
import com.evsatro.runfast.ui.dialog.SendFailReasonDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.ui.orderDetail.OrderDetailActivity
import com.evsatro.runfast.ui.orderList.OrderAdapter
import com.evsatro.runfast.ui.orderMap.OrderMapActivity
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.DialogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io

/**
 * Acts as the item callback for its own adapter, so each button in a result row ends up in one of
 * the overrides below, carrying that row's Order.
 */
class SearchOrderActivity : BaseActivityNoP<SearchOrderActivityBinding>(), OrderAdapter.IOrderItem {

    /**
     * Holds the chosen type as a string code from "1" to "5". "-1" means no type has been chosen
     * yet, and it blocks searchOrder.
     */
    private var searchType = "-1"
    /**
     * Latest text of etSearch, refreshed on every edit, so it can differ from the keyword behind
     * the results currently shown.
     */
    private var search = ""
    /**
     * Backing list shared by reference with adapter. searchOrder replaces its contents in place
     * and then notifies the adapter, so the list object itself is never swapped.
     */
    private val orders = mutableListOf<Order>()
    private lateinit var adapter: OrderAdapter

    override fun getViewBinding(): SearchOrderActivityBinding {
        return SearchOrderActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            btnBack.setOnClickListener { finish() }
            btnSearch.setOnClickListener { searchOrder() }
            // Only afterTextChanged does any work: it records the text and swaps the tips group
            // for the type chips, so the chips appear once the user starts typing.
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    search = s.toString()
                    llTypes.visibility = View.VISIBLE
                    groupTips.visibility = View.GONE
                }

            })
            // Each chip sets its code and then calls setType, which both searches and restyles, so
            // tapping a chip also runs a search.
            tvType1.setOnClickListener {
                searchType = "1"
                setType()
            }
            tvType2.setOnClickListener {
                searchType = "2"
                setType()
            }
            tvType3.setOnClickListener {
                searchType = "3"
                setType()
            }
            tvType4.setOnClickListener {
                searchType = "4"
                setType()
            }
            tvType5.setOnClickListener {
                searchType = "5"
                setType()
            }
        }
    }

    override fun initVariables() {
        val viewModel = MainActivityViewModel()
        // The adapter is built while searchType is "-1" and search is empty. It receives the real
        // keyword and type only when a search succeeds.
        adapter = OrderAdapter(this, viewModel, orders, searchType, search)
        adapter.setIOrderItem(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Nothing loads when the screen opens; the list stays empty until the first successful search.
     */
    override fun fetchData() {

    }

    /**
     * Validates the input, then asks the server for orders matching search under searchType. For
     * example, keyword "123" with type "2" sends searchOrders("123", "2"). With an empty keyword
     * only a toast appears and no request is made.
     */
    private fun searchOrder() {
        if (TextUtils.isEmpty(search)) {
            this.toast("请输入搜索关键词")
            return
        }
        if (searchType == "-1") {
            this.toast("请选择搜索类型")
            return
        }
        val disposable = RetrofitWrap.getApi()
            .searchOrders(search, searchType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Order?>>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: List<Order?>) {
                    // Clearing before adding means an empty result empties the list instead of
                    // leaving the old rows.
                    orders.clear()
                    orders.addAll(res as MutableList<Order>)
                    // Keyword and type are read from the fields at the moment the results arrive
                    // and are then pushed to the adapter before it redraws.
                    adapter.setSearchKeyword(search)
                    adapter.searchType = searchType
                    adapter.notifyDataSetChanged()
                }
            })
        composite.add(disposable)
    }

    /**
     * Runs the search with the new type first, then resets all five chips to the plain style and
     * highlights the one that matches searchType. The highlight is applied even when searchOrder
     * stopped at the empty-keyword toast.
     */
    private fun setType() {
        searchOrder()
        binding.apply {
            for (t in listOf(tvType1, tvType2, tvType3, tvType4, tvType5)) {
                t.setBackgroundResource(R.drawable.bg_corner_4dp_f5f5f5)
                t.setTextColor(this@SearchOrderActivity.resources.getColor(R.color.black_text_main))
            }
            // Any code outside "1" to "5" leaves every chip plain.
            when (searchType) {
                "1" -> {
                    tvType1.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                    tvType1.setTextColor(this@SearchOrderActivity.resources.getColor(R.color.blue_text))
                }

                "2" -> {
                    tvType2.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                    tvType2.setTextColor(this@SearchOrderActivity.resources.getColor(R.color.blue_text))
                }

                "3" -> {
                    tvType3.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                    tvType3.setTextColor(this@SearchOrderActivity.resources.getColor(R.color.blue_text))
                }

                "4" -> {
                    tvType4.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                    tvType4.setTextColor(this@SearchOrderActivity.resources.getColor(R.color.blue_text))
                }

                "5" -> {
                    tvType5.setBackgroundResource(R.drawable.bg_corner_4dp_e0f0ff)
                    tvType5.setTextColor(this@SearchOrderActivity.resources.getColor(R.color.blue_text))
                }

                else -> {

                }
            }
        }
    }

    /**
     * Sending, resending and adding delivery all lead to the same fee dialog for the order id.
     */
    override fun sendDelivery(order: Order) {
        sendDelivery(order.order_id)
    }

    override fun reSendDelivery(order: Order) {
        sendDelivery(order.order_id)
    }

    override fun addDelivery(order: Order) {
        // Orders whose is_mt_focus_order is "1" stop here with a toast and never reach the fee
        // request.
        if (order.is_mt_focus_order == "1") {
            this.toast("美团聚合订单不支持追加配送")
            return
        }
        sendDelivery(order.order_id)
    }

    // 发送配送(获取配送运力)
    private fun sendDelivery(orderId: String) {
        // Fetches the delivery options and fees for orderId and, on success, passes them to
        // SendOrderDialog in a Bundle. A null result opens nothing. The first value from the
        // dialog's callback is passed on to DialogUtils.showSendOrderOkDialog.
        val disposable = RetrofitWrap.getApi().getAllDeliveryFee(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<DeliveryFee?>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: DeliveryFee?) {
                    res?.let {
                        val bundle = Bundle()
                        bundle.apply {
                            putString("orderId", orderId)
                            putString("order_from", it.order_from)
                            putString("order_mark", it.order_mark)
                            putLong("order_time", it.order_time)
                            putLong("pre_times", it.pre_times)
                            // orderId comes from the argument and the other fields come from the
                            // response. fee_info is cast because putParcelableArrayList accepts
                            // only an ArrayList.
                            putParcelableArrayList("delivery", it.fee_info as ArrayList)
                        }
                        val newSendOrderDialog = SendOrderDialog.newInstance(bundle)
                        newSendOrderDialog.show(this@SearchOrderActivity.supportFragmentManager) { i, s, dialog ->
                            DialogUtils.showSendOrderOkDialog(i, this@SearchOrderActivity)
                        }
                    }
                }
            })
        composite.add(disposable)
    }

    /**
     * Sends the order to delivery with a single order_id form parameter and no fee dialog, then
     * reruns the search on success.
     */
    override fun selfPickSendDelivery(order: Order) {
        val params = mutableMapOf<String, String>()
        params["order_id"] = order.order_id
        val disposable = RetrofitWrap.getApi()
            .sendDeliveryOrder(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject?>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject?) {
                    this@SearchOrderActivity.toast("发送成功")
                    this@SearchOrderActivity.searchOrder()
                }
            })
        composite.add(disposable)
    }

    /**
     * Confirming closes the dialog and calls finishDelivery; cancelling only closes it, so no
     * request is sent.
     */
    override fun ignoreDelivery(order: Order) {
        val builder = SimpleDialog.Builder()
        builder.setTitle("忽略配送")
        builder.setMessage("在商家不需要送货的情况下，可对该订单进行忽略配送操作；忽略配送后，上传配送信息，订单默认为已完成，请与顾客确认后再操作！")
        builder.setPositiveButton(
            "确认忽略"
        ) { f ->
            run {
                f?.dismiss()
                finishDelivery(order.order_id, "忽略配送成功")
            }
        }
        builder.setNegativeButton(
            "取消"
        ) { f -> f?.dismiss() }
        builder.show(this)
    }

    override fun selfPickFinish(order: Order) {
        val builder: SimpleDialog.Builder = SimpleDialog.Builder()
        builder.setTitle("完成配送")
        builder.setMessage("请确认该订单是否配送完成？确认完成后上传配送信息；在顾客点击【确认收货】后，若商家还没有操作，系统在2小时后自动完成订单")
        builder.setNegativeButton(
            "取消"
        ) { f -> f?.dismiss() }
        builder.setPositiveButton(
            "确认完成"
        ) { f ->
            run {
                f?.dismiss()
                finishDelivery(order.order_id, "完成配送成功")
            }
        }
        builder.show(this)
    }

    /**
     * Shared by ignoreDelivery and selfPickFinish. Both call the cancelDelivery endpoint with the
     * order id, and only message, the success toast, tells the two apart. The search is rerun on
     * success.
     */
    private fun finishDelivery(orderId: String, message: String) {
        val disposable = RetrofitWrap.getApi().cancelDelivery(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    this@SearchOrderActivity.toast(message)
                    this@SearchOrderActivity.searchOrder()
                }
            })
        composite.add(disposable)
    }

    /**
     * Orders whose is_mt_focus_order is "1" are refused with a toast. Otherwise AddMoneyDialog
     * reports an amount and a flag, and a request is sent only when the flag is true and the
     * amount is above zero. For example, tip 5 with true sends "5", while tip 0 just closes the
     * dialog.
     */
    override fun addTip(order: Order) {
        if (order.is_mt_focus_order == "1") {
            this.toast("请前往美团聚合商户端操作追加小费")
            return
        }
        val newAddMoneyDialog = AddMoneyDialog()
        newAddMoneyDialog.show(this.supportFragmentManager, 0) { tip, b, dialog ->
            if (b && tip > 0) {
                addTip(order.order_id, "$tip")
            }
            dialog.dismiss()
        }
    }

    /**
     * Posts the tip as a string. Unlike the actions that change an order's state, it does not
     * rerun the search, so the row keeps its old data until the next search.
     */
    private fun addTip(order_id: String, tip: String) {
        val subscriber = RetrofitWrap.getApi().addTip(order_id, tip)
            .subscribeOn(io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    this@SearchOrderActivity.toast("追加小费成功")
                }
            })
        composite.add(subscriber)
    }

    override fun contactCourier(order: Order) {
        // TextUtils.isEmpty treats a missing courier and a missing phone alike as empty, so the
        // assertion below is reached only with a non-empty number.
        if (TextUtils.isEmpty(order.courier?.courier_tel)) {
            this.toast("没有骑手电话")
            return
        }
        CommonUtils.call(this, order.courier?.courier_tel!!)
    }

    override fun showAbnormal(order: Order) {
        val mBundle = Bundle()
        mBundle.apply {
            // The abnormal log and role go straight into the dialog's arguments under the keys
            // AbnormalDialog reads.
            putParcelable("orderAbnormalLog", order.order_abnormal_log)
            putString("abnormalRole", order.abnormal_role)
        }
        val dialog = AbnormalDialog.newInstance(mBundle)
        dialog.show(this.supportFragmentManager, null)
    }

    override fun showOrderLog(order: Order) {
        val dialog = OrderLogDialog()
        // A missing courier phone is replaced with an empty string, and the dialog's result
        // callback does nothing.
        dialog.show(
            this@SearchOrderActivity.supportFragmentManager,
            order.order_id,
            order.courier?.courier_tel ?: "",
            order.status,
            order.new_process,
            order.order_pick_type
        ) { f -> }
    }

    /**
     * Same confirmation flow as selfPickFinish, but it ends in overSelfDeliveryOrder instead of
     * finishDelivery.
     */
    override fun merchantDeliveryFinish(order: Order) {
        val builder: SimpleDialog.Builder = SimpleDialog.Builder()
        builder.setTitle("提示")
        builder.setMessage("请确认该订单是否配送完成?确认完成后上传配送信息;在顾客点击【确认收货】后，若商家还没有操作，系统将在2小时后自动完成订单")
        builder.setNegativeButton(
            "取消"
        ) { f -> f?.dismiss() }
        builder.setPositiveButton(
            "确认完成"
        ) { f ->
            f?.dismiss()
            overSelfDeliveryOrder(order.order_id)
        }
        builder.show(this)
    }

    /**
     * Marks a merchant-delivered order as finished and reruns the search on success.
     */
    private fun overSelfDeliveryOrder(orderId: String) {
        val disposable = RetrofitWrap.getApi().overSelfDeliveryOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    this@SearchOrderActivity.toast("完成配送成功")
                    this@SearchOrderActivity.searchOrder()
                }
            })
        composite.add(disposable)
    }

    override fun goToDetail(order: Order) {
        // Both the detail and map screens receive only the order id, under the "orderId" extra.
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("orderId", order.order_id)
        startActivity(intent)
    }

    override fun orderMap(order: Order) {
        val intent = Intent(this, OrderMapActivity::class.java)
        intent.putExtra("orderId", order.order_id)
        startActivity(intent)
    }

    /**
     * Makes two chained requests. getSupportPrinter returns a JSON object, and switchMap passes
     * its support_type string with the order id to printOrder. Only printOrder's result reaches
     * the subscriber, and if the first call fails printOrder is never made.
     */
    override fun print(order: Order) {
        val disposable = RetrofitWrap.getApi()
            .getSupportPrinter()
            .subscribeOn(io())
            .observeOn(Schedulers.computation())
            .switchMap{
                RetrofitWrap.getApi().printOrder(order.order_id, it.getString("support_type"))
            }
            .subscribeOn(io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    this@SearchOrderActivity.toast("加入打印队列成功")
                }
            })
        composite.add(disposable)
    }

    override fun cancelDelivery(order: Order) {
        val builder: SimpleDialog.Builder = SimpleDialog.Builder()
        builder.setTitle("提示")
        builder.setMessage("确定取消当前订单的配送服务吗？")
        builder.setNegativeButton(
            "取消"
        ) { f -> f?.dismiss() }
        // Confirming starts a normal, non-forced cancellation; the dialog closes after the request
        // has been started.
        builder.setPositiveButton(
            "确认"
        ) { f ->
                cancelDelivery(order, false)
                f?.dismiss()
            }
        builder.show(this)
    }

    /**
     * isForce becomes "1" or "0" for repealOrder. The public cancelDelivery always starts
     * non-forced, so forced cancellation is reached only through the error 219 prompt below.
     */
    private fun cancelDelivery(order: Order, isForce: Boolean) {
        val disposable = RetrofitWrap.getApi().repealOrder(order.order_id,
            if (isForce) "1" else "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                // Any other error code gets the default ApiSubscriber handling. For 219 the
                // server's message is shown, and confirming repeats the call with isForce true. A
                // failure of that forced call comes back through this same onFail.
                override fun onFail(error: NetErrorException) {
                    if (error!!.errorCode == 219) {
                        // 错误码219时询问是否强制撤单
                        val builder: SimpleDialog.Builder = SimpleDialog.Builder()
                        builder.setTitle("提示")
                        builder.setMessage(error.message)
                        builder.setNegativeButton(
                            "取消"
                        ) { f -> f.dismiss() }
                        builder.setPositiveButton(
                            "确定撤单"
                        ) { f ->
                                this@SearchOrderActivity.cancelDelivery(
                                    order, true)
                                f?.dismiss()
                            }
                        builder.show(this@SearchOrderActivity)
                    } else {
                        super.onFail(error)
                    }
                }

                // A successful cancellation, forced or not, shows the same toast and reruns the
                // search.
                override fun onSuccess(res: List<EmptyData>) {
                    this@SearchOrderActivity.toast("取消配送成功")
                    this@SearchOrderActivity.searchOrder()
                }
            })
        composite.add(disposable)
    }

    override fun showSendFail(order: Order) {
        val list = mutableListOf<SendFailReason>()
        // Codes "1" to "5" and "7" build a single local reason from the merchant team's name and a
        // fixed message for that code; for example, "4" gives the out-of-range text. This path
        // expects GlobalVariables.merchant and its team to be set. Any other value, "6" and null
        // included, shows the server's send_fail_reason list, and the list stays empty when that
        // is null.
        if (listOf("1", "2", "3", "4", "5", "7").contains(order.is_send_fail)) {
            val reason = SendFailReason(
                "",
                GlobalVariables.merchant!!.team!!.team_name,
                when (order.is_send_fail) {
                    "1" -> {
                        "储备金不足，发单失败"
                    }

                    "2" -> {
                        "配送团队未营业，发单失败"
                    }

                    "3" -> {
                        "配送团队已到期，发单失败"
                    }

                    "4" -> {
                        "超出团队配送范围，发单失败"
                    }

                    "5" -> {
                        "订单条数不足，发单失败"
                    }

                    "7" -> {
                        "团队停止接单，发单失败"
                    }

                    else -> {
                        ""
                    }
                },
                ""
            )
            list.add(reason)
        } else {
            order.send_fail_reason?.let { list.addAll(it) }
        }
        val mBundle = Bundle()
        // The cast holds because mutableListOf creates an ArrayList. The dialog gets the reasons
        // together with send_fail_time.
        mBundle.putParcelableArrayList("reasons", list as ArrayList<out Parcelable>)
        mBundle.putString("send_fail_time", order.send_fail_time)
        val dialog = SendFailReasonDialog.newInstance(mBundle)
        dialog.show(this.supportFragmentManager, null)
    }

    /**
     * Asks the server to send the order again and takes order_id from the response. That id then
     * goes to sendDelivery, so the fee dialog opens for it.
     */
    override fun againSendDelivery(order: Order) {
        val disposable = RetrofitWrap.getApi().againSendOrderDelivery(order.order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject?>() {
                override fun onStart() {
                    super.onStart()
                    this@SearchOrderActivity.showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    this@SearchOrderActivity.dismissProgressDialog()
                }

                override fun onSuccess(res: JSONObject?) {
                    this@SearchOrderActivity.sendDelivery(res!!.getString("order_id"))
                }
            })
        composite.add(disposable)
    }
}
