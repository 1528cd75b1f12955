/*
 * Shows an agreement's HTML in a WebView. The HTML comes straight from the "agreement" intent
 * extra or, when that extra is absent, is fetched from the server by type, team id and id.
 * initView configures the WebView and installs clients that keep navigation inside it. In the
 * fetch path the page is loaded from the error's response in onFail, while onSuccess does nothing.
 */
package com.evsatro.runfast.ui.agreement

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.AgreementActivityBinding
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// @formatter:off
class AgreementActivity : BaseActivityNoP<AgreementActivityBinding>() {
    override fun getViewBinding() = AgreementActivityBinding.inflate(layoutInflater)

    override fun initVariables() {}
    override fun initView() {
        binding!!.webview.settings.apply {
            domStorageEnabled = true
            // A wide viewport plus overview mode start the page zoomed out to fit its width, and
            // pinch zoom stays available because only the on-screen zoom controls are hidden.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true) // 支持页面放大
            builtInZoomControls = true
            displayZoomControls = false
            allowFileAccess = true // 允许访问文件
            allowContentAccess = true
            loadsImagesAutomatically = true // 支持自动加载图片
            blockNetworkImage = false
            blockNetworkLoads = false
            databaseEnabled = true
            setGeolocationEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true // 允许js开启新窗口
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            saveFormData = true // 保存表单数据
            // Assigning null leaves the WebView on its default user agent.
            userAgentString = null
            setNeedInitialFocus(true) // 当webview调用requestFocus时为webview设置节点
            // With caching off, each load fetches the page again rather than showing a stored
            // copy.
            cacheMode = WebSettings.LOAD_NO_CACHE // 关闭webview中缓存
            setSupportMultipleWindows(false) // 不允许多窗口
        }

        binding!!.webview.apply {
            webChromeClient = MyWebChromeClient()
            webViewClient = MyWebViewClient()
        }

        val agreementType: String? = intent.getStringExtra("type")
        val id = intent.getStringExtra("id")
        // A missing "title" extra sets null, which shows an empty title.
        binding?.rlHead?.tvTitle?.text = intent.getStringExtra("title")
        val data = intent.getStringExtra("agreement")
        if (data != null) {
            // The prepended viewport meta tag renders the agreement at device width with the scale
            // fixed at 1.0.
            val html =
                "<head>\n" +
                        "    <meta name=\"viewport\" content=\"" +
                        "width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no" +
                        "\">\n" +
                        "</head>" +
                        data
            // With a null base URL, relative links and image paths in the agreement have no base
            // to resolve against.
            binding!!.webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else {
            showProgressDialog()
            composite.add(
                RetrofitWrap.api.getOneAgreement(
                    agreement_type = agreementType ?: "",
                    team_id = GlobalVariables.merchant?.team?.team_id ?: "",
                    id = id ?: ""
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(
                        object : ApiSubscriber<String>() {
                            // A successful String is ignored, and the page is shown only through
                            // the failure path below.
                            override fun onSuccess(res: String) {}
                            override fun onFail(error: NetErrorException) {
                                dismissProgressDialog()
                                // When the error has no response body, the dialog closes and the
                                // WebView stays blank, with no toast, because this override
                                // replaces the default one.
                                error.response?.let {
                                    binding!!.webview.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
                                }
                            }
                        }
                    )
            )
        }
    }

    override fun fetchData() {}

    class MyWebChromeClient : WebChromeClient() {
        /**
         * Defers to the base class, so JavaScript alerts behave as in a plain WebChromeClient.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            return super.onJsAlert(view, url, message, result)
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        /**
         * Loading the URL here and returning true keeps every link click inside this WebView
         * instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }
    // @formatter:on
}
