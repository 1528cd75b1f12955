/*
 * Runs an online payment for a reserve top-up whose amount arrives in the "money" intent extra.
 * The user picks a pay type, and pay() asks the server for a pay URL. The reply code then either
 * shows a failure dialog, shows a QR dialog, or loads the URL into the embedded WebView, whose
 * client hands app schemes to external apps and rewrites requests for one pay host. On return to
 * the activity, goToPay schedules checkPayLogStatus() for the stored log_id, which either finishes
 * the page or opens PaySuccessActivity, whose RESULT_OK is passed on to this activity's caller.
 * The two request methods are open so a subclass can replace the endpoints.
 */
package com.evsatro.runfast.ui.merchantReserves

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.alibaba.fastjson.JSONObject
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.ReservesPayOnlineActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.okhttpUtils.JSONCallBack
import com.evsatro.runfast.network.okhttpUtils.UrlConstants
import com.evsatro.runfast.ui.dialog.QrPayDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.utils.CommonUtils
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.Call

open class ReservesPayOnlineActivity : BaseActivityNoP<ReservesPayOnlineActivityBinding>(), View.OnClickListener {
    /**
     * Main-looper handler, created in initVariables(), used to delay the status query after the
     * user comes back from an external pay app.
     */
    private var mHandler: Handler? = null
    private var qrPayDialog: QrPayDialog? = null
    /**
     * Amount string from the intent; it is shown in the title, the pay button and the QR dialog,
     * and sent as the "price" parameter.
     */
    private var money: String? = ""
    /**
     * "1" marks the llWxpay row as selected and "2" the llAlipay row; the value is sent unchanged
     * as the "pay_type" request parameter.
     */
    private var pay_type = "1"
    /**
     * Gates the one-time page rewrite for the pay host on releases 4.4.3 and 4.4.4; pay() sets it
     * back to true before each type-"1" load, so each new order gets one rewrite.
     */
    var firstVisitWXH5PayUrl = true
    override fun getViewBinding(): ReservesPayOnlineActivityBinding {
        return ReservesPayOnlineActivityBinding.inflate(layoutInflater)
    }
    override fun fetchData() {

    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "订单支付"
        binding.btnPay.setOnClickListener(this)
        binding.llWxpay.setOnClickListener(this)
        binding.llAlipay.setOnClickListener(this)
        setWebViewPay()
    }

    /**
     * Requires GlobalVariables.merchant to be set, since setPayType() dereferences it with !!,
     * which throws on null.
     */
    override fun initVariables() {
        mHandler = Handler(Looper.getMainLooper())
        money = intent.getStringExtra("money")
        binding.tvMoney.text = "￥$money"
        binding.btnPay.text = "立即支付￥$money"
        setPayType()
    }
    /**
     * This is set by pay() or showQrDialog() and read by checkPayLogStatus(). It is cleared once
     * a status response arrives, so every query uses the id from the most recent order.
     */
    protected var log_id = ""
    /**
     * Set to true only on the code-200 path of pay(), when the pay URL is loaded, and cleared in
     * onAfter of the status query, so only a return from that hand-off triggers a query.
     */
    private var goToPay = false
    override fun onResume() {
        super.onResume()

        if (goToPay) {
            // The two-second delay gives the server time to record the payment before the query
            // runs; onResume fires when the user returns from the external pay app.
            mHandler!!.postDelayed({ checkPayLogStatus() }, 2000)
        }
    }
    /**
     * system_pay "1" shows only the llWxpay row, "2" only the llAlipay row, and "3" shows both
     * with llWxpay preselected. Any other value leaves the layout untouched and pay_type at its
     * default "1".
     */
    private fun setPayType() {
        when (GlobalVariables.merchant!!.team.system_pay) {
            "1" -> {
                binding.llWxpay.visibility = View.VISIBLE
                binding.llAlipay.visibility = View.GONE
                binding.ivWxpay.setImageResource(R.drawable.select_on)
                pay_type = "1"
            }
            "2" -> {
                binding.llWxpay.visibility = View.GONE
                binding.llAlipay.visibility = View.VISIBLE
                binding.ivAlipay.setImageResource(R.drawable.select_on)
                pay_type = "2"
            }
            "3" -> {
                binding.llWxpay.visibility = View.VISIBLE
                binding.llAlipay.visibility = View.VISIBLE
                binding.ivWxpay.setImageResource(R.drawable.select_on)
                binding.ivAlipay.setImageResource(R.drawable.select_off)
                pay_type = "1"
            }
        }
    }
    /**
     * 查询支付结果
     *
     * @param isDialog 为 true 时成功后直接提示并关闭页面，否则跳转支付成功页
     */
    private fun checkPayLogStatus(isDialog: Boolean = false) {
        // The request sends the current log_id through requestPayStatus(), so a subclass override
        // controls the endpoint.
        requestPayStatus(object : JSONCallBack() {
                    // onAfter runs after both success and error, so goToPay is always
                    // reset. A later onResume therefore won't query a stale order.
                    override fun onAfter(id: Int) {
                        super.onAfter(id)
                        dismissProgressDialog()
                        goToPay = false
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        CommonUtils.toast("网络异常")
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        dismissProgressDialog()
                        if (response == null) {
                            CommonUtils.toast("网络异常")
                            return
                        }
                        // Clearing the id here means a second query without a new order would send
                        // an empty log_id.
                        log_id = ""
                        when (response.getIntValue("code")) {
                            // Only status "-1" counts as not found; every other status on a 200
                            // reply is treated as paid. For example, code 200 with status "-1"
                            // shows the dialog and closes the page, while code 200 with status "1"
                            // and isDialog false opens PaySuccessActivity.
                            200 -> if (response.getJSONObject("data").getString("status") == "-1") {
                                SimpleDialog.Builder()
                                        .setTitle("未查询到充值结果")
                                        .setMessage("若您已确认完成支付，请联系团队协助处理")
                                        .setPositiveButton("我知道了") { dialog ->
                                            dialog.dismiss()
                                            finish()
                                        }
                                        .show(this@ReservesPayOnlineActivity)
                            } else {
                                if (isDialog) {
                                    toast("充值成功")
                                    finish()
                                } else {
                                    val intent = Intent(this@ReservesPayOnlineActivity, PaySuccessActivity::class.java)
                                    // The PAY request code lets onActivityResult() recognise the
                                    // result and close this page in turn.
                                    startActivityForResult(intent, PaySuccessActivity.PAY)
                                }
                            }
                            else -> SimpleDialog.Builder()
                                    .setTitle("未查询到充值结果")
                                    .setMessage("若您已确认完成支付，请联系团队协助处理")
                                    .setPositiveButton("我知道了") { dialog ->
                                        dialog.dismiss()
                                        finish()
                                    }
                                    .show(this@ReservesPayOnlineActivity)
                        }
                    }
                })
    }
    /**
     * 显示扫码支付窗口
     *
     * @param response 下单接口返回的数据
     */
    private fun showQrDialog(response: JSONObject) {
        val data = response.getJSONObject("data")
        val pay_Url = data.getString("pay_url")
        // Stored in the field so that the later checkPayLogStatus(true) queries this QR order.
        log_id = data.getString("log_id")
        qrPayDialog = QrPayDialog().apply {
            // A true argument re-runs showQrDialog with the same server response, giving a new
            // dialog for the same pay_url and log_id. A false argument queries the status in
            // dialog mode, so success toasts and finishes instead of opening PaySuccessActivity.
            onOkButtonClickListener = {
                if (it) {
                    showQrDialog(response)
                } else {
                    checkPayLogStatus(true)
                }
            }
            onPaySuccessListener = {
                toast("充值成功")
                finish()
            }
        }
        // The dialog receives the pay URL, the formatted amount and the order id, so it can report
        // success itself through onPaySuccessListener.
        qrPayDialog?.show(supportFragmentManager, pay_Url, "￥$money", log_id)
    }
    private fun pay() {
        showProgressDialog()
        requestPayUrl(object : JSONCallBack() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        dismissProgressDialog()
                        CommonUtils.toast("网络异常")
                    }

                    override fun onResponse(response: JSONObject, id: Int) {
                        dismissProgressDialog()
                        when {
                            // Codes are tested in order: 201 offers copying data.pay_url from a
                            // failure dialog, 202 switches to the QR flow, and any other non-200
                            // code, for example 500, only toasts the server message.
                            response.getIntValue("code") == 201 -> {
                                SimpleDialog.Builder()
                                        .setTitle("支付失败")
                                        .setMessage(response.getString("message"))
                                        .setNegativeButton("取消") { dialog -> dialog.dismiss() }
                                        .setPositiveButton("复制链接") { dialog ->
                                            CommonUtils.copy(response.getJSONObject("data").getString("pay_url"))
                                            dialog.dismiss()
                                        }.show(this@ReservesPayOnlineActivity)
                            }
                            response.getIntValue("code") == 202 -> showQrDialog(response)
                            response.getIntValue("code") != 200 -> CommonUtils.toast(response.getString("message"))
                            else -> {
                                val data = response.getJSONObject("data")
                                CommonUtils.tag("pay_Url", data.getString("pay_url"))

                                // Only type "1" resets the flag, since only the pay-host branch of
                                // the WebView client reads it.
                                if (pay_type == "1") firstVisitWXH5PayUrl = true
                                // Set before the load starts, so the onResume after the external
                                // app returns will schedule the status query.
                                goToPay = true
                                binding.wvPay.loadUrl(data.getString("pay_url"))
                                // fastjson getString returns null for a missing key, so the elvis
                                // operator keeps log_id a non-null empty string.
                                log_id = data.getString("log_id") ?: ""
                            }
                        }
                    }
                })
    }

    /**
     * GET request whose query carries price and pay_type; the caller's callback handles both the
     * reply and the errors.
     */
    protected open fun requestPayUrl(callBack: JSONCallBack) = OkHttpUtils.get().url(UrlConstants.GET_APP_PAY_URL)
            .addParams("price", money).addParams("pay_type", pay_type).build().execute(callBack)

    protected open fun requestPayStatus(callBack: JSONCallBack) = OkHttpUtils.get().url(UrlConstants.CHECK_PAY_LOG_STATUS)
            .addParams("log_id", log_id).build().execute(callBack)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match before this activity reports RESULT_OK to
        // its own caller and closes.
        if (resultCode == Activity.RESULT_OK && requestCode == PaySuccessActivity.PAY) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay -> pay()
            R.id.ll_wxpay -> {
                binding.ivWxpay.setImageResource(R.drawable.select_on)
                binding.ivAlipay.setImageResource(R.drawable.select_off)
                pay_type = "1"
            }
            R.id.ll_alipay -> {
                binding.ivWxpay.setImageResource(R.drawable.select_off)
                binding.ivAlipay.setImageResource(R.drawable.select_on)
                pay_type = "2"
            }
        }
    }

    private fun setWebViewPay() {
        val webSettings: WebSettings = binding.wvPay.settings
        //设置UI方面
        webSettings.setLoadWithOverviewMode(true)
        webSettings.javaScriptEnabled = true
        // Lets page scripts open windows without a user gesture, for pay pages that navigate
        // through window.open.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.domStorageEnabled = true
        webSettings.allowContentAccess = true
        webSettings.setSupportZoom(true)

        /**
         * 在 UserAgent 末尾追加应用标识
         */
        val userAgent: String = webSettings.userAgentString
        // The appended marker lets pay pages tell requests from this app apart from a plain
        // browser.
        webSettings.userAgentString = "$userAgent /APPBT_ANDROID"

        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // An https pay page may not load http resources.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.wvPay.webViewClient = object : WebViewClient() {

            @TargetApi(21)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // The request-based callback is reduced to its URL string, so both callback
                // versions share one routing method.
                return shouldOverrideUrlLoading(view, request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                CommonUtils.tag("shouldOverrideUrlLoading", url)
                //处理微信H5跳转：
                if (url.startsWith("weixin://")) { //如果是weixin://wap/pay?xxxxx
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        Toast.makeText(this@ReservesPayOnlineActivity, "该手机没有安装微信", Toast.LENGTH_SHORT).show()
                    }
                    // Returning true stops the WebView from loading the scheme itself, whether or
                    // not an app was found to handle it.
                    return true
                } else if (url.startsWith("alipays://")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        Toast.makeText(this@ReservesPayOnlineActivity, "该手机没有安装支付宝", Toast.LENGTH_SHORT).show()
                    }
                    return true
                } else if (url.contains("wx.tenpay.com")) {
                    val pay_Url = getString(R.string.pay_url)
                    if (Build.VERSION.RELEASE == "4.4.3" || Build.VERSION.RELEASE == "4.4.4") {
                        //只在微信H5第一次请求前添加referer参数，在重定向时不要添加。
                        if (firstVisitWXH5PayUrl) {
                            // The script page is loaded with pay_Url as its base URL, so its
                            // navigation to the pay host goes out with that origin. The added
                            // redirect_url is joined with "&", so the pay URL must already have a
                            // query string. The flag stops this from repeating on the redirects
                            // that follow.
                            view.loadDataWithBaseURL(pay_Url, "<script>window.location.href=\"" + url + "&redirect_url=" + pay_Url + "\";</script>", "text/html", "utf-8", null)
                            firstVisitWXH5PayUrl = false
                        }
                        // Returning false lets the WebView go on to load the original URL as well.
                        return false
                    } else {
                        val extraHeaders = HashMap<String, String>(1)
                        //这里的referer 就是商家的域名
                        extraHeaders["Referer"] = pay_Url
                        // webView load URL
                        view.loadUrl("$url&redirect_url=$pay_Url", extraHeaders)
                    }
                    return true
                } else if (url.startsWith("http") || url.startsWith("https")) { //其他情况，交给 WebView 默认处理
                    // For http and https the base client returns false, so the WebView loads the
                    // page itself.
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    //加载的url可能是其他的Scheme（如Shopexwct://），这种url一般都是与第三方楔人的URL Scheme，
                    //该应用没有安装会抛出ActivityNotFoundException异常。对此类URL Scheme进行单独处理。
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        // If no app handles the scheme, the URL falls back to the base client's
                        // handling.
                        return super.shouldOverrideUrlLoading(view, url)
                    }
                    return true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The hardware layer is applied only after each page has finished loading.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            @TargetApi(23)
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Every SSL error cancels the load, so the page never loads past a certificate
                // error.
                handler.cancel()
            }
        }
    }
}
