/*
 * Flutter calls native code by method name. onMethodCall either starts a screen, runs network work
 * or answers at once, and later results go back to Dart through channel.invokeMethod. Screens
 * started for a result come back through onActivityResult, which turns their extras into a map for
 * Dart. Pending network work lives in composite and the upload model, and both are released in
 * onDestroy.
 */
package com.evsatro.runfast.ui.flutter

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.global.ActivityResultConst
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.image.Base64BitmapUtil
import com.evsatro.runfast.image.imageUploader.UploadImgModel
import com.evsatro.runfast.network.HttpCallBack
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CommonUtils
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the Flutter module named by the extra "module" and serves, on both channels, the methods
 * that native screens can answer; the chosen address or coupon goes back by the matching invoke_*.
 */
class MyFlutterActivity : FlutterActivity() {
    /**
     * Only the main channel is kept, so later answers (addresses, coupons, uploads, reorders)
     * always go out on it, even when the call came in on the module channel. It is set in
     * configureFlutterEngine, which must run before any of them.
     */
    private lateinit var channel: MethodChannel
    /**
     * Holds the reorder request so onDestroy can dispose of it.
     */
    private val composite = CompositeDisposable()
    /**
     * Created on the first upload only.
     */
    private val uploadImgModel by lazy { UploadImgModel() }

    companion object {
        /**
         * Class names in PAGES and in the open() calls are relative to this prefix, e.g.
         * "setting.SettingActivity" resolves to com.evsatro.runfast.ui.setting.SettingActivity.
         */
        private const val P = "com.evsatro.runfast.ui."

        /** push_native_page: page name → screen. */
        val PAGES = mapOf(
            "setting" to "setting.SettingActivity",
            "performance" to "performance.PerformanceActivity",
            "reserves" to "merchantReserves.MerchantReservesActivity",
            "personalInfo" to "personalInfo.PersonalInfoActivity",
            "coupon" to "coupon.CouponActivity",
            "commonAddress" to "sendOrder.CommonAddressActivity",
            "checkMultiTeam" to "login.CheckMultiTeamActivity"
        )
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        val messenger = flutterEngine.dartExecutor.binaryMessenger
        channel = MethodChannel(messenger, MethodChannelConst.CHANNEL_NAME)
        channel.setMethodCallHandler(::onMethodCall)
        // Both channels go to the same handler, so every method name works on either.
        MethodChannel(messenger, MethodChannelConst.MODULE_CHANNEL_NAME).setMethodCallHandler(::onMethodCall)
    }

    /**
     * A class name that does not exist fails only when startActivity runs.
     */
    private fun open(name: String) = Intent().setClassName(this, P + name)

    private fun onMethodCall(call: io.flutter.plugin.common.MethodCall, result: MethodChannel.Result) {
        // Methods that take an order id receive the bare string as arguments; map or null
        // arguments fall back to "".
        val orderId = call.arguments as? String ?: ""
        when (call.method) {
            MethodChannelConst.PUSH_NATIVE_PAGE -> {
                // An unknown or missing page answers with an error and starts nothing; the return
                // skips the success reply at the end.
                val page = PAGES[call.argument<String>("page")] ?: return result.error("page", "no such page", null)
                val intent = open(page)
                (call.arguments as Map<*, *>).forEach { (k, v) -> if (v is String) intent.putExtra(k as String, v) }
                startActivity(intent)
            }
            // The chosen address comes back through onActivityResult under SEARCH_ADDRESS; Dart
            // gets success(null) right away, before the user picks.
            MethodChannelConst.SELECT_ADDRESS -> startActivityForResult(
                open("searchAddress.InputSearchAddressActivity").putExtra("from", call.argument<String>("from")),
                ActivityResultConst.SEARCH_ADDRESS
            )
            MethodChannelConst.SELECT_COMMON_ADDRESS ->
                startActivityForResult(open("sendOrder.CommonAddressActivity"), ActivityResultConst.SELECT_COMMON_ADDRESS)
            MethodChannelConst.SELECT_COUPON -> startActivityForResult(
                open("sendOrder.SelectCouponActivity").putExtra("pay_fee", call.argument<String>("pay_fee"))
                    .putExtra("log_id", call.argument<String>("log_id")), ActivityResultConst.SELECT_COUPON
            )
            MethodChannelConst.JUMP_ORDER_DETAIL -> startActivity(open("orderDetail.OrderDetailActivity").putExtra("orderId", orderId))
            MethodChannelConst.JUMP_ORDER_PROCESS -> startActivity(open("orderMap.OrderMapActivity").putExtra("orderId", orderId))
            MethodChannelConst.JUMP_SEARCH_ORDER -> startActivity(open("searchOrder.SearchOrderActivity"))
            // Dart gets success(null) at once, and the new order id follows later on
            // ORDER_AGAIN_DELIVERY_CALLBACK. This subscriber sends Dart nothing on failure.
            MethodChannelConst.ORDER_AGAIN_DELIVERY -> composite.add(
                RetrofitWrap.getApi().againSendOrderDelivery(orderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : ApiSubscriber<JSONObject>() {
                        override fun onSuccess(json: JSONObject) {
                            // observeOn puts this on the main thread, where
                            // MethodChannel.invokeMethod must be called.
                            channel.invokeMethod(MethodChannelConst.ORDER_AGAIN_DELIVERY_CALLBACK, json.getString("order_id"))
                        }
                    })
            )
            // arguments must be the phone number as a String; anything else, null included, makes
            // the cast throw.
            MethodChannelConst.MAKING_CALL -> CommonUtils.call(this, call.arguments as String)
            // Both method names lead to the same relogin.
            MethodChannelConst.LOGOUT, MethodChannelConst.RE_LOGIN -> CommonUtils.reLogin()
            // The reload is left to whichever EventBus subscriber handles GET_MERCHANT_INFO.
            MethodChannelConst.REFRESH_MERCHANT_INFO -> EventBus.getDefault().post(MessageEvent<Void>(EventAction.GET_MERCHANT_INFO))
            // Dart always hears back on UPLOAD_IMG_BACK: with the upload answer on success and
            // with null on failure.
            MethodChannelConst.UPLOAD_IMG -> uploadImgModel.uploadImg(
                "data:image/jpg;base64," + Base64BitmapUtil.imageToBase64(call.arguments as String),
                object : HttpCallBack<String>() {
                    override fun onSuccess(res: String) = channel.invokeMethod(MethodChannelConst.UPLOAD_IMG_BACK, res)
                    override fun onFail(error: NetErrorException) = channel.invokeMethod(MethodChannelConst.UPLOAD_IMG_BACK, null)
                })
            // Answers with the extras that launched this activity; a missing index becomes 0 and
            // missing strings become null. The return skips the trailing success(null), because a
            // Result may be answered only once.
            MethodChannelConst.GET_INIT_MODULE -> return result.success(mapOf(
                "module" to intent.getStringExtra("module"),
                "imgUrl" to intent.getStringExtra("imgUrl"),
                "intoChannelManageIndex" to intent.getIntExtra("intoChannelManageIndex", 0)
            ))
            // finish() then falls through to the success(null) reply.
            MethodChannelConst.FINISH_FLUTTER -> finish()
            else -> return result.notImplemented()
        }
        // Every handled branch that did not return gets null here, even when its real outcome
        // arrives later by invokeMethod.
        result.success(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled screen or an empty result sends nothing back to Dart.
        if (resultCode != RESULT_OK || data == null) return
        // Copies every extra into a map keyed by extra name; this map is what Dart receives.
        val extras = data.extras!!.keySet().associateWith { data.extras!!.get(it) }
        // Other request codes are ignored.
        when (requestCode) {
            ActivityResultConst.SEARCH_ADDRESS -> channel.invokeMethod(MethodChannelConst.RETURN_ADDRESS, extras)
            ActivityResultConst.SELECT_COMMON_ADDRESS -> channel.invokeMethod(MethodChannelConst.INVOKE_SELECT_COMMON_ADDRESS, extras)
            ActivityResultConst.SELECT_COUPON -> channel.invokeMethod(MethodChannelConst.INVOKE_SELECT_COUPON, extras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the reorder request stops its callback from invoking the channel after the
        // activity is gone.
        composite.clear()
        uploadImgModel.destroy()
    }
}
