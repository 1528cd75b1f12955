/*
 * Holds the main screen's shared state as LiveData and runs the order-related network calls that
 * change it. Each request comes from RetrofitWrap's API and is subscribed on the io scheduler;
 * most are observed on the main thread and added to one CompositeDisposable that onCleared clears.
 * Most subscribers set the loading flag in onStart and clear it in onFinish. Results go back
 * through a caller callback and by posting to LiveData such as the tab index, delivery fee or
 * notify counter. Send calls also post UPDATE_TAB_INDEX on EventBus, so listeners outside this
 * ViewModel switch tabs too.
 */
package com.evsatro.runfast.ui.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.DistributionTime
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.model.OrderProcess
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.utils.CommonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class MainActivityViewModel : ViewModel() {
    /**
     * Status codes passed as the first argument of sendOrder's and selfDeliveryOrder's callbacks;
     * sendOrder reports SUCCESS, NEED_PAY, NOT_RESERVES or OTHER_ERROR depending on the outcome.
     */
    companion object {
        const val SEND_STATE_SUCCESS = 1
        const val SEND_STATE_NEED_PAY = 0
        const val SEND_STATE_NOT_PAY = -2
        const val SEND_STATE_NOT_RESERVES = -1
        const val SEND_STATE_OTHER_ERROR = -3
        const val SEND_STATE_CANCEL_PAY = -4
    }

    /**
     * The loading flag is set through postValue, so setLoading can be called from background
     * callbacks such as getPayStatus's, which have no observeOn; getLoading reports false until a
     * value has landed.
     */
    private val _loadingLive = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLive
    fun getLoading(): Boolean = _loadingLive.value ?: false

    fun setLoading(loading: Boolean) {
        _loadingLive.postValue(loading)
    }
    val showBatchButton: MutableLiveData<Boolean> = MutableLiveData()
    val isBatch: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSelectAll: MutableLiveData<Boolean> = MutableLiveData(false)
    val allSelectChange: MutableLiveData<Int> = MutableLiveData(0)
    private val _selectedIds = MutableLiveData<MutableList<String>>()
    val selectedIds: LiveData<MutableList<String>> get() = _selectedIds
    /**
     * Adds an id to the selection, refusing with a toast once 100 ids are held: with 100 selected,
     * the 101st call returns early and nothing is posted. When a list already exists it is mutated
     * in place and then reposted.
     */
    fun addSelectedId(id: String) {
        val ids = _selectedIds.value ?: mutableListOf()
        if (ids.size >= 100) {
            CommonUtils.toast("最多只能选择100个订单")
            return;
        }
        ids.add(id)
        _selectedIds.postValue(ids)
    }

    /**
     * Removes the first matching id; with no list yet, it posts an empty one.
     */
    fun removeSelectedId(id: String) {
        val ids = _selectedIds.value ?: mutableListOf()
        ids.remove(id)
        _selectedIds.postValue(ids)
    }

    fun clearSelectedId() {
        _selectedIds.postValue(mutableListOf())
    }

    /**
     * Replaces the selection with the caller's list as given, without the 100-id cap that
     * addSelectedId applies.
     */
    fun setAllSelectedId(ids: MutableList<String>) {
        _selectedIds.postValue(ids)
    }

    /**
     * Tab index posted on success: sendDeliveryOrder and sendOrder post 1, and selfDeliveryOrder
     * posts 3.
     */
    private val _tabIndex = MutableLiveData<Int>()
    val tabIndex: LiveData<Int> get() = _tabIndex
    fun setTabIndex(index: Int) {
        _tabIndex.postValue(index)
    }

    /**
     * _notifyList works as a change counter: cancelDelivery and batchRepealOrders each add one on
     * success, starting from 0 when unset, so observers get a new value every time.
     */
    private val _notifyList = MutableLiveData<Int>()
    val notifyList: LiveData<Int> get() = _notifyList
    val notifyOrderList = MutableLiveData<Int>(0)


    private var _deliveryList = MutableLiveData<List<Delivery>>()
    val deliveryList: LiveData<List<Delivery>> get() = _deliveryList;
    /**
     * Snapshot of the current list, empty when nothing has been posted yet.
     */
    val deliveries: List<Delivery> get() = _deliveryList.value ?: listOf()
    /**
     * A null list is ignored, so the previous delivery list stays in place.
     */
    fun setDeliveryList(deliveryList: List<Delivery>?) {
        if (deliveryList != null) {
            _deliveryList.postValue(deliveryList)
        }
    }

    /**
     * Last fee response from getServerDelivery, with its orderId filled in.
     */
    private var _deliveryFee = MutableLiveData<DeliveryFee>()
    val deliveryFee: LiveData<DeliveryFee> get() = _deliveryFee

    /**
     * Holds the request subscriptions; clearing it in onCleared disposes them, so their callbacks
     * stop reaching this ViewModel after it is cleared.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }


    /**
     * Fetches delivery fees for one order. The defaults send weight "1", coupon_id "-1" and tips
     * "0". The API call takes preTime before weight, unlike this method's parameter order.
     */
    fun getServerDelivery(
        orderId: String,
        weight: String = "1", preTime: String? = "", coupon_id: String = "-1",
        tips: String = "0", callback: ((res: DeliveryFee) -> Unit)? = null
    ) {
        val subscribe =
            RetrofitWrap.getApi().getAllDeliveryFee(orderId, preTime, weight, coupon_id, tips)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<DeliveryFee>() {
                    override fun onStart() {
                        super.onStart()
                        setLoading(true)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        setLoading(false)
                    }

                    override fun onSuccess(res: DeliveryFee) {
                        // The response is stamped with the requested orderId before posting, so
                        // observers can match the fee to its order. Its fee_info then replaces the
                        // delivery list unless it is null.
                        res.orderId = orderId
                        _deliveryFee.postValue(res)
                        callback?.invoke(res)
                        this@MainActivityViewModel.setDeliveryList(res.fee_info)
                    }
                })
        compositeDisposable.add(subscribe)

    }

    val times = MutableLiveData<List<DistributionTime>>()

    /**
     * Loads the available distribution times and posts them to times, with the loading flag on
     * while the request runs.
     */
    fun getTimes_2() {
        RetrofitWrap.getApi()
            .getDistributionTime()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : ApiSubscriber<List<DistributionTime>>() {

                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                override fun onSuccess(res: List<DistributionTime>) {
                    times.postValue(res)
                }

            })
    }

    // Polls the payment status, retrying until the retry count passes 3
    fun getPayStatus(orderId: String, reset: Int = 0, callback: ((res: Boolean) -> Unit)) {
        // reset counts attempts from 0. A failure or a non-"0" status retries with reset + 1 until
        // reset exceeds 3, so at most five requests go out (reset 0 to 4) before callback(false).
        val subscribe =
            RetrofitWrap.getApi().getPayStatus(orderId)
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : ApiSubscriber<JSONObject>() {
                    override fun onStart() {
                        super.onStart()
                        setLoading(true)
                    }

                    // Network failures retry at once with no pause, whereas a non-"0" status waits
                    // one second first.
                    override fun onFail(error: NetErrorException) {
                        if (reset > 3) {
                            setLoading(false)
                            callback.invoke(false)
                        } else {
                            getPayStatus(orderId, reset + 1, callback)
                        }
                    }

                    override fun onSuccess(res: JSONObject) {
                        // A status string equal to "0" ends polling with callback(true); a missing
                        // status reads as null and leads to another poll.
                        if (res.getString("status") == "0") {
                            setLoading(false)
                            callback.invoke(true)
                        } else {
                            if (reset > 3) {
                                setLoading(false)
                                callback.invoke(false)
                            } else {
                                // Pauses one second between polls; with no observeOn this runs on
                                // the io thread, and the callback is invoked there as well.
                                Thread.sleep(1000)
                                getPayStatus(orderId, reset + 1, callback)
                            }
                        }
                    }
                })
        compositeDisposable.add(subscribe)
    }

    /**
     * Sends one order to the chosen delivery; the form fields go in a LinkedHashMap, so they keep
     * this insertion order.
     */
    fun sendDeliveryOrder(
        orderId: String, deliveryId: String, preTime: String, weight: String,
        tips: String, callback: ((isSuccess: Boolean, resOrReason: String) -> Unit)
    ) {
        val map = LinkedHashMap<String, String>()
        map["order_id"] = orderId
        map["delivery"] = deliveryId
        map["pre_time"] = preTime
        map["weight"] = weight
        map["tips"] = tips
        val subscribe = RetrofitWrap.getApi().sendDeliveryOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                // Runs the base failure handling first, then reports false with the error message,
                // or an empty string when there is none.
                override fun onFail(error: NetErrorException) {
                    super.onFail(error)
                    callback.invoke(false, error.message ?: "")
                }

                override fun onSuccess(res: JSONObject) {
                    // Switches to tab 1 both here and through EventBus before reporting success,
                    // so other UPDATE_TAB_INDEX subscribers follow too.
                    _tabIndex.postValue(1)
                    EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_TAB_INDEX, 1))
                    callback.invoke(true, "发往配送成功！")
                }
            })
        compositeDisposable.add(subscribe)
    }

    /**
     * Each null optional argument is sent as an empty string, so the server gets all seven fields
     * on every call.
     */
    fun sendOrder(
        orderId: String,
        pay_type: String? = null,
        order_key: String? = null,
        coupon_id: String? = null,
        weight: String? = null,
        pre_time: String? = null,
        tips: String? = null,
        callback: ((status: Int, orderId: String?, payUrl: String?, resOrReason: String?) -> Unit)? = null
    ) {

        val subscribe = RetrofitWrap.getApi().sendOrder(
            orderId,
            pay_type ?: "",
            order_key ?: "",
            coupon_id ?: "",
            weight ?: "",
            pre_time ?: "",
            tips ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                override fun onFail(error: NetErrorException) {
                    // The error body is parsed as JSON; if parsing throws, resp is null and every
                    // field read from it becomes null. Unlike sendDeliveryOrder, super.onFail is
                    // not called here.
                    val resp = try {
                        JSON.parseObject(error.response)
                    } catch (e: Exception) {
                        null
                    }
                    when (error.errorCode) {
                        // 202 is reported as SEND_STATE_NEED_PAY, passing data.order_id and
                        // data.pay_url from the error body.
                        202 -> {
                            val toJSONObject = resp?.getJSONObject("data")
                            val orderId = toJSONObject?.getString("order_id")
                            val payUrl = toJSONObject?.getString("pay_url")
                            callback?.invoke(SEND_STATE_NEED_PAY, orderId, payUrl, null)
                        }
                        // 213 maps to SEND_STATE_NOT_RESERVES and every other code to
                        // SEND_STATE_OTHER_ERROR; both carry the body's message.
                        213 -> {
                            callback?.invoke(SEND_STATE_NOT_RESERVES, null, null, resp?.getString("message"))
                        }
                        else -> {
                            callback?.invoke(SEND_STATE_OTHER_ERROR, null, null, resp?.getString("message"))
                        }
                    }
                }

                override fun onSuccess(res: List<EmptyData>) {
                    _tabIndex.postValue(1)
                    EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_TAB_INDEX, 1))
                    callback?.invoke(SEND_STATE_SUCCESS, null, null, null)
                }
            })
        compositeDisposable.add(subscribe)
    }

    /**
     * The tab switch is posted by BatchSendOrdersSubscriber rather than through _tabIndex, and the
     * loading flag is not touched. Null pre_time and tips go out as empty strings.
     */
    fun batchSendOrders(
        orderId: String,
        pre_time: String? = null,
        tips: String? = null,
        callback: ((res: JSONObject?) -> Unit)? = null
    ) {
        val subscribe = RetrofitWrap.getApi().batchSendOrders(
            orderId,
            pre_time ?: "",
            tips ?: ""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(BatchSendOrdersSubscriber(callback))
        compositeDisposable.add(subscribe)
    }

    /**
     * A comma in orderId selects the batch endpoint and also copies the string into order_ids:
     * "12,34" goes to batchSelfDeliveryOrders, "12" to selfDeliveryOrder. tips is always sent as
     * "0".
     */
    fun selfDeliveryOrder(
        orderId: String,
        courier_name: String,
        courier_tel: String,
        preTime: String,
        callback: ((status: Int, message: String, res: JSONObject) -> Unit)?
    ) {
        val map = LinkedHashMap<String, String>()
        map["order_id"] = orderId
        map["courier_name"] = courier_name
        map["courier_tel"] = courier_tel
        map["pre_time"] = preTime
        map["tips"] = "0"
        var apiObservable = if (orderId.contains(",")) {
            map["order_ids"] = orderId
            RetrofitWrap.getApi().batchSelfDeliveryOrders(map)
        } else {
            RetrofitWrap.getApi().selfDeliveryOrder(map)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                override fun onSuccess(res: JSONObject) {
                    // Success moves to tab 3; the batch case reports a fixed message, while the
                    // single case reports the server's message field, which may be null.
                    _tabIndex.postValue(3)
                    EventBus.getDefault().post(MessageEvent(EventAction.UPDATE_TAB_INDEX, 3))
                    if (orderId.contains(","))
                        callback?.invoke(
                            SEND_STATE_SUCCESS,
                            "批量配送成功！",
                            res
                        )
                    else {
                        val message = res.getString("message")
                        callback?.invoke(SEND_STATE_SUCCESS, message, res);
                    }
                }

            })
        compositeDisposable.add(apiObservable)
    }

    private val _process = MutableLiveData<List<OrderProcess>>()
    val process: LiveData<List<OrderProcess>> get() = _process


    /**
     * There is no observeOn here, so the subscriber runs off the main thread; postValue carries
     * the result to observers of process.
     */
    fun getOrderProcess(orderId: String) {
        val apiObservable = RetrofitWrap.getApi().getOrderProcess(orderId)
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : ApiSubscriber<List<OrderProcess>>() {
                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                override fun onSuccess(res: List<OrderProcess>) {
                    _process.postValue(res)
                }
            })

        compositeDisposable.add(apiObservable)


    }

    /**
     * isForce is sent as "1" or "0". On error 219 a dialog asks before retrying with isForce true,
     * and the retry reuses the same callback, so success on the forced attempt still reaches the
     * caller.
     */
    fun cancelDelivery(
        fragment: FragmentActivity, orderId: String, isForce: Boolean,
        callback: ((success: Boolean) -> Unit)?
    ) {
        val apiObservable =
            RetrofitWrap.getApi().repealOrder(orderId, if (isForce) "1" else "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                    override fun onStart() {
                        super.onStart()
                        setLoading(true)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        setLoading(false)
                    }

                    override fun onFail(error: NetErrorException) {
                        // 219: the order can only be cancelled by force, ask the user first
                        if (error.errorCode == 219) {
                            SimpleDialog.Builder().apply {
                                setTitle("提示")
                                setMessage(error.message)
                                setNegativeButton("取消") {
                                    it.dismiss()
                                }
                                setPositiveButton("确定撤单") {
                                    // Confirming starts a new request with isForce true; that
                                    // request is added to compositeDisposable in the same way as
                                    // the first.
                                    cancelDelivery(fragment, orderId, true, callback)
                                    it?.dismiss()
                                }
                            }.show(fragment)

                        } else
                            super.onFail(error)
                    }

                    override fun onSuccess(res: List<EmptyData>) {
                        // Success notifies the caller, then bumps the notify counter so that
                        // observers of notifyList see a new value.
                        callback?.invoke(true)
                        _notifyList.postValue((_notifyList.value ?: 0) + 1)
                    }
                })
        compositeDisposable.add(apiObservable)
    }

    fun batchRepealOrders(
        orderIds: String,
        callback: ((status: Boolean, message: JSONObject?) -> Unit)?
    ) {
        val apiObservable = RetrofitWrap.getApi().batchRepealOrders(orderIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                // Failure gives the callback false and null without the base failure handling;
                // success passes the server's JSON and bumps the notify counter, as in
                // cancelDelivery.
                override fun onFail(error: NetErrorException) {
                    callback?.invoke(false, null)
                }

                override fun onSuccess(res: JSONObject) {
                    callback?.invoke(true, res)
                    _notifyList.postValue((_notifyList.value ?: 0) + 1)
                }
            })
        compositeDisposable.add(apiObservable)
    }

    fun overSelfDeliveryOrder(
        orderId: String,
        callback: (() -> Unit)?
    ) {
        val apiObservable = RetrofitWrap.getApi().overSelfDeliveryOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onStart() {
                    super.onStart()
                    setLoading(true)
                }

                override fun onFinish() {
                    super.onFinish()
                    setLoading(false)
                }

                // The callback runs only on success; failures fall through to ApiSubscriber's own
                // onFail.
                override fun onSuccess(res: List<EmptyData>) {
                    callback?.invoke()
                }
            })
        compositeDisposable.add(apiObservable)
    }

    /**
     * Passes the merchant id, which is null when GlobalVariables.merchant is unset, along with
     * fixed other arguments; AgreementSubscriber then decides whether to show the dialog.
     */
    fun getAgreement(activity: FragmentActivity) {
        val apiObservable = RetrofitWrap.getApi().getAgreements(
            "",
            GlobalVariables.merchant?.merchant_id,
            "1",
            "0"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(AgreementSubscriber(activity))

        compositeDisposable.add(apiObservable)
    }
}
