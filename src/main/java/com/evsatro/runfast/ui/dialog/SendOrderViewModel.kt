/*
 * Holds the send-order dialog's state: merchant info, selected delivery, coupon, tip, fee list and
 * the payment methods offered. getPayAway fetches the merchant's pay settings, and getPayList
 * turns them into display labels and posts the first one as the default choice. getPayType then
 * maps the chosen label back to a code. The LiveData setters use postValue, so new values arrive
 * asynchronously on the main thread. Network calls are tracked in one CompositeDisposable, which
 * is cleared when the ViewModel is.
 */
package com.evsatro.runfast.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evsatro.runfast.model.CouponDesc
import com.evsatro.runfast.model.Delivery
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.PayFeeDetail
import com.evsatro.runfast.model.PayType
import com.evsatro.runfast.model.Rider
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SendOrderViewModel : ViewModel() {

    /**
     * These values are compared against the server's online_payment field, and ONLINE_PAY_BOTH
     * offers both online options.
     */
    companion object {
        const val ONLINE_PAY_NOT = "0"
        const val ONLINE_PAY_WECHAT = "1"
        const val ONLINE_PAY_ALIPAY = "2"
        const val ONLINE_PAY_BOTH = "3"

        /**
         * These values are compared against payment_type, and PAY_AWAY_BOTH offers both the
         * reserve-deduction label and the settle-after label.
         */
        const val PAY_AWAY_ONLY_AFTER = "1"
        const val PAY_AWAY_ONLY_RESERVES = "2"
        const val PAY_AWAY_BOTH = "3"
    }

    var merchant: Merchant? = null
    var selfType = 0

    var timeIndex = 0L
    private var _selectDelivery = MutableLiveData<Delivery>()

    val selectDelivery: LiveData<Delivery>
        get() = _selectDelivery

    /**
     * A null delivery is posted as it is, which clears the observed delivery.
     */
    fun setSelectDelivery(delivery: Delivery?) {
        _selectDelivery.postValue(delivery)
    }

    var tips = 0

    var moneyList: MutableList<PayFeeDetail> =
        mutableListOf()

    var selectCouponId = "-1"
    private val _selectCoupon = MutableLiveData<CouponDesc>()

    init {
        CouponDesc(log_id = "-1")
    }

    var isUserSelectTime = false

    fun getSelectCoupon(): LiveData<CouponDesc> {
        return _selectCoupon
    }

    /**
     * A null coupon is ignored, so the previous selection stays in place.
     */
    fun setSelectCoupon(coupon: CouponDesc?) {
        coupon?.let {
            _selectCoupon.postValue(it)
        }
    }

    private val _showPayAwayString = MutableLiveData<String>()
    /**
     * Both stay "-1" until getPayAway succeeds, and getPayList yields no labels for "-1".
     */
    var payAway: String = "-1"
    var onlinePayAway: String = "-1"

    val showPayAwayString: LiveData<String>
        get() = _showPayAwayString

    fun setShowPayAwayString(str: String) {
        _showPayAwayString.postValue(str)
    }

    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    var balance = "0"
    var selfRider = MutableLiveData<Rider>()
    var isOpenSelfDelivery = MutableLiveData(false)

    /**
     * On success it updates payAway, onlinePayAway and balance before invoking callback, so the
     * callback sees the new values. On failure nothing changes and callback is never called.
     */
    fun getPayAway(
        orderId: String,
        callback: (PayType) -> Unit,
    ) {
        compositeDisposable.add(
            RetrofitWrap.api.getMerchantPayType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<PayType>() {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onFinish() {
                        super.onFinish()
                    }

                    override fun onSuccess(res: PayType) {
                        payAway = res.payment_type
                        // An orderId containing a comma turns online payment off; for example,
                        // "12,13" gives ONLINE_PAY_NOT whatever the server returned.
                        val currentPayOnlineWay =
                            if (!orderId.contains(",")) {
                                res.online_payment
                            } else {
                                ONLINE_PAY_NOT
                            }
                        onlinePayAway = currentPayOnlineWay
                        balance = res.balance ?: "0"

                        // The first label becomes the default selection, and an empty list leaves
                        // the previous selection in place.
                        val list = getPayList()
                        if (list.isNotEmpty()) {
                            _showPayAwayString.postValue(list.first())
                        }

                        callback(res)
                    }

                    override fun onFail(error: NetErrorException) {
                    }
                }),
        )
    }

    /**
     * Labels come in a fixed order: reserve deduction, then online options, then settle-after. For
     * example, payAway "3" and onlinePayAway "3" give four labels: 扣储备金, 微信支付, 支付宝支付, 事后结算.
     */
    fun getPayList(): ArrayList<String> {
        val list = arrayListOf<String>()
        when (payAway) {
            PAY_AWAY_ONLY_RESERVES -> list.add("扣储备金")
            PAY_AWAY_BOTH -> list.add("扣储备金")
        }
        when (onlinePayAway) {
            ONLINE_PAY_WECHAT -> list.add("微信支付")
            ONLINE_PAY_ALIPAY -> list.add("支付宝支付")
            ONLINE_PAY_BOTH -> {
                list.add("微信支付")
                list.add("支付宝支付")
            }
        }
        when (payAway) {
            PAY_AWAY_ONLY_AFTER -> list.add("事后结算")
            PAY_AWAY_BOTH -> list.add("事后结算")
        }
        return list
    }

    /**
     * Reads the label's current value, which lags behind a just-posted one until the main thread
     * delivers it. No label or an unknown label yields "3"; for example, 支付宝支付 gives "5".
     */
    fun getPayType(): String {
        var playType = "3"
        when (_showPayAwayString.value) {
            "微信支付" -> playType = "1"
            "事后结算" -> playType = "2"
            "扣储备金" -> playType = "3"
            "支付宝支付" -> playType = "5"
        }
        return playType
    }

    /**
     * Stores the merchant, then publishes its other_courier and whether is_open_self_delivery
     * equals "1".
     */
    fun getMerchantInfo() {
        compositeDisposable.add(
            RetrofitWrap.api.getInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<Merchant>() {
                    override fun onSuccess(res: Merchant) {
                        merchant = res
                        selfRider.postValue(res.other_courier)
                        isOpenSelfDelivery.postValue(res.is_open_self_delivery == "1")
                    }
                }),
        )
    }
}
