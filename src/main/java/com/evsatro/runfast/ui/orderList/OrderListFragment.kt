/*
 * Shows one paged list of orders, choosing the server endpoint from an integer status passed in
 * the arguments, and carries out the per-order actions the adapter calls back through
 * OrderAdapter.IOrderItem. getOrders is the single loader: a refresh resets the page to 1 and
 * replaces the list, and each non-empty page is appended and advances mPage. Pull-to-refresh,
 * becoming visible, scrolling to the end, EventBus events and LiveData in the shared activity view
 * model all lead into it. Batch selection state (selected ids, select-all flag, batch mode) lives
 * in MainActivityViewModel; this fragment caps select-all at 100 ids taken from allIds. Action
 * requests are added to composite, and most of them reload the list when they succeed.
 */
package com.evsatro.runfast.ui.orderList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.base.BaseFragmentNoP
import com.evsatro.runfast.databinding.OrderListFragmentBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.listener.EndlessRecyclerOnScrollListener
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.model.OrderResult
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
import com.evsatro.runfast.ui.orderMap.OrderMapActivity
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.utils.LoadMoreWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderListFragment : BaseFragmentNoP<OrderListFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OrderAdapter.IOrderItem {

    /**
     * Selects the list: values 0 to 5 map to separate endpoints in getOrders, and any other value
     * falls back to the waiting-send call without its extra arguments; only 0 takes part in batch
     * select-all, and only 3 posts the overtime check on refresh.
     */
    private var status = 0

    private lateinit var orderAdapter: OrderAdapter
    lateinit var adapter: LoadMoreWrapper

    /**
     * The same list instance is handed to OrderAdapter, so it is changed in place with clear and
     * addAll and never reassigned, and the adapter must be notified afterwards.
     */
    val orders: MutableList<Order> = ArrayList()
    /**
     * Set when a later page comes back empty; it blocks scroll loading until a later non-empty
     * page clears it again.
     */
    var isNoMore = false
    /**
     * Every id of the current list, parsed from the server's comma-separated ids field and used
     * for select-all; a response with empty ids keeps the previous value.
     */
    private var allIds: MutableList<String> = ArrayList()

    /**
     * True from the subscriber's onStart until onFinish; it stops onLoadMore from starting
     * overlapping page requests, but it does not stop refreshes.
     */
    var isLoading = false

    /**
     * Next page to request: reset to 1 by a refresh and raised only after a non-empty page. For
     * example, after a refresh returns rows, mPage becomes 2, so the next scroll load asks for
     * page 2.
     */
    var mPage = 1

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): OrderListFragmentBinding {
        return OrderListFragmentBinding.inflate(inflater, container, false)
    }

    override fun initVariables() {
        EventBus.getDefault().register(this)
        // The !! throws if the fragment was created without arguments; a missing "status" key
        // yields 0.
        status = arguments?.getInt("status", 0)!!
        binding.refreshLayout.measure(0, 0)
        binding.refreshLayout.setOnRefreshListener(this)

        // The adapter receives the shared orders list and the view model, so rows can read the
        // selection state; item actions come back here through iOrderItem.
        orderAdapter = OrderAdapter(mActivity, mainActivityViewModel, orders).apply {
            iOrderItem = this@OrderListFragment
        }
        // The wrapper adds a footer whose state (LOADING, LOADING_COMPLETE, LOADING_END, GONE) is
        // driven by getOrders.
        adapter = LoadMoreWrapper(orderAdapter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                // Skips the load when the last page was reached or a request is in flight;
                // otherwise the footer shows loading before the request starts.
                if (!isNoMore && !isLoading) {
                    adapter.setLoadState(adapter.LOADING)
                    getOrders(false)
                }
            }

        })
        // Any emission reloads from page 1; the value itself is ignored.
        mainActivityViewModel.notifyList.observe(this) {
            getOrders(true)
        }

        // Two observers on selectedIds: this one redraws the rows so the checkboxes follow the
        // selection, and the next one recomputes the select-all flag.
        mainActivityViewModel.selectedIds.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        mainActivityViewModel.selectedIds.observe(this) {
            // Only the status 0 list drives select-all. Reaching 100 selected ids counts as all
            // selected because of the cap; for example, with 150 ids in allIds and 100 selected,
            // the flag becomes true even though not every id is chosen.
            if (it != null && status == 0) {
                if ((mainActivityViewModel.selectedIds.value?.size ?: 0) >= 100) {
                    mainActivityViewModel.isSelectAll.postValue(true)
                    return@observe
                }
                // Below the cap, the flag is true only when every id in allIds is selected; with
                // an empty allIds, containsAll returns true.
                val isSelectAllCurrent = it.containsAll(allIds)
                mainActivityViewModel.isSelectAll.postValue(isSelectAllCurrent)
            }
        }
        // Acts as a select-all toggle for positive values on the status 0 list. A flag of false
        // replaces the selection with up to 100 ids; a true or null flag clears it.
        mainActivityViewModel.allSelectChange.observe(this) {
            if (it > 0 && status == 0) {
                if (mainActivityViewModel.isSelectAll.value == false) {
                    // If the selection is already at the cap while the flag reads false, the
                    // toggle only clears it.
                    if ((mainActivityViewModel.selectedIds.value?.size ?: 0) >= 100) {
                        mainActivityViewModel.clearSelectedId()
                        return@observe
                    }
                    mainActivityViewModel.clearSelectedId()
                    // For example, with 250 ids the user sees a toast and the first 100 ids
                    // (indices 0 to 99) are selected.
                    if (allIds.size > 100) {
                        toast("最多只能选择100个订单")
                        mainActivityViewModel.setAllSelectedId(allIds.subList(0, 100))
                    } else {
                        mainActivityViewModel.setAllSelectedId(allIds)
                    }
                } else {
                    mainActivityViewModel.setAllSelectedId(arrayListOf())
                }
            }
        }
        // Leaving batch mode clears the selection; entering it reloads, so the status 0 request
        // sends the batch flag "1".
        mainActivityViewModel.isBatch.observe(this) {
            if (it == false) {
                mainActivityViewModel.setAllSelectedId(arrayListOf())
            } else {
                getOrders(true)
            }
            adapter.notifyDataSetChanged()
        }
        // Only the value 0 triggers a reload.
        mainActivityViewModel.notifyOrderList.observe(this) {
            if (it == 0) {
                getOrders(true)
            }
        }
    }

    override fun fetchData() {
    }

    /**
     * Every time the fragment becomes visible, the list reloads from page 1.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        if (isVisibleToUser) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        getOrders(true)
    }

    /**
     * A refresh resets mPage before the request is built, so the endpoint receives page 1; the
     * status 3 list also asks, through EventBus, for an overtime order check.
     */
    private fun getOrders(isRefresh: Boolean) {
        if (isRefresh) {
            mPage = 1
            if (status == 3) {
                EventBus.getDefault().post(MessageEvent<Any?>(EventAction.CHECK_OVER_TIME_ORDER))
            }
        }
        // switchMap on the status picks the endpoint. The request runs on io, the map step posts
        // order stats to EventBus and updates allIds on computation, and the results reach the
        // subscriber on the main thread.
        val subscription = Observable.just(status)
            .switchMap { t ->
                when(t) {
                    // The status 0 call also sends the store id, a fixed 0, and "1" in batch mode
                    // or "0" otherwise.
                    0 -> RetrofitWrap.getApi().getWaitSendOrders(mPage, GlobalVariables.storeId, 0,
                        if (mainActivityViewModel.isBatch.value == true) "1" else "0")
                    1 -> RetrofitWrap.getApi().getWaitGetOrders(mPage)
                    2 -> RetrofitWrap.getApi().getWaitTakeOrders(mPage)
                    3 -> RetrofitWrap.getApi().getSendOrders(mPage)
                    4 -> RetrofitWrap.getApi().getAbnormalOrders(mPage)
                    5 -> RetrofitWrap.getApi().getRepealOrders(mPage)
                    else -> RetrofitWrap.getApi().getWaitSendOrders(mPage)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .map { orderResult ->
                EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_ORDER_STAT, orderResult.order_stat))
                // allIds is replaced only when ids is non-empty; for example "a,b" becomes [a, b].
                if (!orderResult.ids.isNullOrEmpty()) {
                    allIds = orderResult.ids.split(",").toMutableList()
                }
                orderResult.orders
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Order>>() {
                // Only refreshes show the swipe spinner; page loads rely on the footer instead.
                override fun onStart() {
                    if (isRefresh) {
                        binding.refreshLayout.isRefreshing = true
                    }
                    isLoading = true
                }

                // Clears the in-flight flag so onLoadMore can fire again, and stops the spinner.
                override fun onFinish() {
                    isLoading = false
                    binding.refreshLayout.isRefreshing = false
                }

                // Hides the footer; orders and mPage are left unchanged, so the next load asks for
                // the same page again.
                override fun onFail(ex: NetErrorException) {
                    super.onFail(ex)
                    adapter.setLoadState(adapter.GONE)
                }

                override fun onSuccess(res: List<Order>) {

                    // Clearing here, rather than when the request starts, keeps the old rows
                    // visible until new data arrives.
                    if (isRefresh) {
                        orders.clear()
                        adapter.notifyDataSetChanged()
                    }

                    // An empty first page shows the empty-state group and hides the footer without
                    // setting isNoMore.
                    if (isRefresh && res.isEmpty()) {
                        binding.groupNoOrder.visibility = View.VISIBLE
                        adapter.setLoadState(adapter.GONE)
                        return
                    } else {
                        binding.groupNoOrder.visibility = View.GONE
                    }
                    // An empty later page marks the end of the list, so further scroll loads are
                    // skipped.
                    if (res.isEmpty()) {
                        adapter.setLoadState(adapter.LOADING_END)
                        isNoMore = true
                        return
                    }
                    // mPage advances only here, after rows were actually added.
                    orders.addAll(res)
                    adapter.setLoadState(adapter.LOADING_COMPLETE)
                    mPage++

                    isNoMore = false

                    // Re-posts the current selection so the selectedIds observers redraw the rows
                    // and recompute select-all against the new allIds.
                    mainActivityViewModel.selectedIds.value?.let {
                        mainActivityViewModel.setAllSelectedId(it)
                    }
                }

            })
        composite.add(subscription)
    }

    /**
     * Orders flagged with is_mt_focus_order "1" are refused with a toast. Otherwise the tip is
     * sent only if the dialog is confirmed with an amount above 0, and the dialog is dismissed
     * either way.
     */
    override fun addTip(order: Order) {
        if (order.is_mt_focus_order == "1") {
            toast("请前往美团聚合商户端操作追加小费")
            return
        }
        val dialog = AddMoneyDialog()
        dialog.show(childFragmentManager, 0) { addMoney, ok, dialog1 ->
            if (ok && addMoney > 0) {
                addTip(order.order_id, addMoney.toString())
            }
            dialog1.dismiss()
        }
    }

    /**
     * Sends the amount as a string and reloads the list once it succeeds.
     */
    private fun addTip(orderId: String, tip: String) {
        val subscription = RetrofitWrap.getApi().addTip(orderId, tip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("追加小费成功")
                    getOrders(true)
                }

            })
        composite.add(subscription)
    }

    /**
     * Asks for confirmation first; the confirm button dismisses the dialog, then completes the
     * order through finishDelivery.
     */
    override fun selfPickFinish(order: Order) {
        SimpleDialog.Builder()
            .apply {
                setTitle("提示")
                setMessage("请确认该订单是否配送完成?确认完成后上传配送信息;在顾客点击【确认收货】后，若商家还没有操作，系统将在2小时后自动完成订单")
                setNegativeButton("取消") { dialog -> dialog?.dismiss() }
                setPositiveButton("确认完成") { dialog ->
                    dialog?.dismiss()
                    finishDelivery(order.order_id, "完成配送成功")
                }
            }
            .show(this)
    }

    /**
     * Uses the same finishDelivery request as selfPickFinish; only the dialog texts and the
     * success toast differ.
     */
    override fun ignoreDelivery(order: Order) {
        SimpleDialog.Builder()
            .apply {
                setTitle("忽略配送")
                setMessage("在商家不需要送货的情况下，可对该订单进行忽略配送操作；忽略配送后，上传配送信息，订单默认为已完成，请与顾客确认后再操作！")
                setPositiveButton("确认忽略") { dialog ->
                    dialog?.dismiss()
                    finishDelivery(order.order_id, "忽略配送成功")
                }
                setNegativeButton("取消") { dialog -> dialog?.dismiss() }
            }
            .show(this)
    }

    /**
     * The first attempt is never forced; forcing happens only through the error 219 dialog in the
     * private overload.
     */
    override fun cancelDelivery(order: Order) {
        SimpleDialog.Builder()
            .apply {
                setTitle("提示")
                setMessage("确定取消当前订单的配送服务吗？")
                setNegativeButton("取消") { dialog -> dialog?.dismiss() }
                setPositiveButton("确认") { dialog ->
                    cancelDelivery(order, false)
                    dialog?.dismiss()
                }
            }
            .show(this)
    }

    /**
     * isForce is sent as "1" or "0". Error code 219 opens a confirm dialog showing the server's
     * message and retries with force; every other failure gets the default handling.
     */
    private fun cancelDelivery(order: Order, isForce: Boolean) {
        val subscription = RetrofitWrap.getApi().repealOrder(order.order_id, if (isForce) "1" else "0")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()

                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onFail(ex: NetErrorException) {
                    if (ex.errorCode == 219) {
                        SimpleDialog.Builder().apply {
                            setTitle("提示")
                            setMessage(ex.message)
                            setNegativeButton("取消") { dialog -> dialog.dismiss() }
                            setPositiveButton("确定撤单") { dialog ->
                                cancelDelivery(order, true)
                                dialog?.dismiss()
                            }
                        }.show(this@OrderListFragment)
                    } else {
                        super.onFail(ex)
                    }
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("取消配送成功")
                    getOrders(true)
                }

            })
        composite.add(subscription)
    }

    /**
     * Calls the API's cancelDelivery method for the order, shows the given success message as a
     * toast, then reloads the list.
     */
    private fun finishDelivery(orderId: String, message: String) {
        val subscription = RetrofitWrap.getApi().cancelDelivery(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast(message)
                    onRefresh()
                }

            })
        composite.add(subscription)
    }

    /**
     * Sending and re-sending share the same private flow.
     */
    override fun sendDelivery(order: Order) {
        sendDelivery(order.order_id)
    }

    override fun reSendDelivery(order: Order) {
        sendDelivery(order.order_id)
    }

    override fun addDelivery(order: Order) {
        if (order.is_mt_focus_order == "1") {
            toast("美团聚合订单不支持追加配送")
            return
        }
        sendDelivery(order.order_id)
    }

    /**
     * The view model first fetches delivery data for the order; its callback opens
     * SendOrderDialog, and once the dialog reports a result the outcome dialog is shown and the
     * list reloads.
     */
    private fun sendDelivery(orderId: String) {
        mainActivityViewModel.getServerDelivery(orderId) {
            SendOrderDialog().show(childFragmentManager) { sendState, s, dialogFragment ->
                DialogUtils.showSendOrderOkDialog(sendState, requireActivity())
                onRefresh()
            }
        }
    }

    /**
     * Same flow as sendDelivery, but the list is not reloaded after the dialog reports a result.
     */
    override fun selfPickSendDelivery(order: Order) {
        mainActivityViewModel.getServerDelivery(order.order_id) {
            SendOrderDialog().show(childFragmentManager) { sendState, s, dialogFragment ->
                DialogUtils.showSendOrderOkDialog(sendState, requireActivity())
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so the !! below is reached only when both the
     * courier and the phone number are present.
     */
    override fun contactCourier(order: Order) {
        if (TextUtils.isEmpty(order.courier?.courier_tel)) {
            toast("没有骑手电话")
            return
        }
        CommonUtils.call(mActivity, order.courier!!.courier_tel)
    }

    /**
     * Passes the order's abnormal log and role to the dialog in a Bundle.
     */
    override fun showAbnormal(order: Order) {
        val bundle = Bundle()
        bundle.putParcelable("orderAbnormalLog", order.order_abnormal_log)
        bundle.putString("abnormalRole", order.abnormal_role)
        val dialog = AbnormalDialog.newInstance(bundle)
        dialog.show(childFragmentManager, null)
    }

    /**
     * Codes 1 to 5 and 7 produce one reason built from the merchant's team name, and the !! there
     * throws if GlobalVariables.merchant is null; any other value uses the server's reason list,
     * which may be absent.
     */
    override fun showSendFail(order: Order) {
        val reasons = ArrayList<SendFailReason>()
        if (listOf("1", "2", "3", "4", "5", "7").contains(order.is_send_fail)) {
            reasons.add(
                SendFailReason(
                    "",
                    GlobalVariables.merchant!!.team.team_name,
                    when (order.is_send_fail) {
                        "1" -> "储备金不足，发单失败"
                        "2" -> "配送团队未营业，发单失败"
                        "3" -> "配送团队已到期，发单失败"
                        "4" -> "超出团队配送范围，发单失败"
                        "5" -> "订单条数不足，发单失败"
                        "7" -> "团队停止接单，发单失败"
                        else -> ""
                    },
                    ""
                )
            )
        } else {
            order.send_fail_reason?.let { reasons.addAll(it) }
        }
        val bundle = Bundle()
        bundle.putParcelableArrayList("reasons", reasons)
        bundle.putString("send_fail_time", order.send_fail_time)
        val dialog = SendFailReasonDialog.newInstance(bundle)
        dialog.show(childFragmentManager, null)
    }

    override fun showOrderLog(order: Order) {
        // Does nothing when the order has no process entries. A refresh request from the dialog
        // reloads the list from page 1.
        if (order.new_process != null && order.new_process.isNotEmpty()) {
            // An order without a courier passes an empty phone number to the dialog.
            OrderLogDialog().show(
                childFragmentManager,
                order.order_id,
                order.courier?.courier_tel ?: "",
                order.status,
                order.new_process,
                order.order_pick_type
            ) { isRefresh ->
                if (isRefresh) {
                    getOrders(true)
                }
            }
        }
    }

    /**
     * Same confirmation text as selfPickFinish, but completion goes through overSelfDeliveryOrder.
     */
    override fun merchantDeliveryFinish(order: Order) {
        SimpleDialog.Builder()
            .apply {
                setTitle("提示")
                setMessage("请确认该订单是否配送完成?确认完成后上传配送信息;在顾客点击【确认收货】后，若商家还没有操作，系统将在2小时后自动完成订单")
                setNegativeButton("取消") { dialog -> dialog?.dismiss() }
                setPositiveButton("确认完成") { dialog ->
                    dialog?.dismiss()
                    overSelfDeliveryOrder(order.order_id)
                }
            }
            .show(this)
    }

    private fun overSelfDeliveryOrder(orderId: String) {
        val subscription = RetrofitWrap.getApi().overSelfDeliveryOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("完成配送成功")
                    onRefresh()
                }
            })
        composite.add(subscription)
    }

    /**
     * Asks the server to redo delivery and starts the send flow with the order_id read from the
     * response, not with order.order_id.
     */
    override fun againSendDelivery(order: Order) {
        val subscription = RetrofitWrap.getApi()
            .againSendOrderDelivery(order.order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(json: JSONObject) {
                    sendDelivery(json.getString("order_id"))
                }
            })
        composite.add(subscription)
    }

    /**
     * Opens the detail screen with the order id under the "orderId" extra.
     */
    override fun goToDetail(order: Order) {
        val intent = Intent(mActivity, OrderDetailActivity::class.java)
        intent.putExtra("orderId", order.order_id)
        startActivity(intent)
    }

    /**
     * Opens the map screen with the order id under the "orderId" extra.
     */
    override fun orderMap(order: Order) {
        val intent = Intent(mActivity, OrderMapActivity::class.java)
        intent.putExtra("orderId", order.order_id)
        startActivity(intent)
    }

    /**
     * Two chained requests: the first returns the supported printer type, and its support_type is
     * passed to printOrder for this order.
     */
    override fun print(order: Order) {
        val subscription = RetrofitWrap.getApi().getSupportPrinter()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .switchMap { t -> RetrofitWrap.getApi().printOrder(order.order_id, t.getString("support_type")) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    showProgressDialog()
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissProgressDialog()
                }

                override fun onSuccess(res: List<EmptyData>) {
                    toast("加入打印队列成功")
                }
            })
        composite.add(subscription)
    }

    /**
     * The event value carries the status as a string, so only the list with a matching status
     * reloads; for example "3" refreshes only the status 3 list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrders(event: MessageEvent<String>) {
        if (event.action == EventAction.REFRESH_ORDERS && status.toString() == event.value) {
            onRefresh()
        }
    }

    /**
     * Push-driven reloads only reach the visible list; hidden lists reload when they become
     * visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushRefreshOrders(event: MessageEvent<Any>) {
        if (event.action == EventAction.PUSH_REFRESH_ORDERS && isVisibleToUser) {
            onRefresh()
        }
    }

    /**
     * Balances the register call in initVariables.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
