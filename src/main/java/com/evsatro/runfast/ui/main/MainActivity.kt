/*
 * Runs the merchant's main order screen: six order-list tabs in a pager, a batch mode for
 * cancelling or dispatching selected orders, a store picker, an exception banner, and entry points
 * into the Flutter-hosted modules. initVariables wires the views to LiveData held by
 * MainActivityViewModel, which carries loading state, batch mode, the selected ids, a select-all
 * counter and the tab index. fetchData loads merchant info, the unread count and exception tips,
 * and starts a five-minute overtime poll. Exception state lives in exceptionArr and
 * has_over_time_order; separate requests fill each one, and showExceptionTip merges them. EventBus
 * events trigger refreshes, tab switches and tab-count updates, and onDestroy unregisters, clears
 * delayed work and stops the poll.
 */
package com.evsatro.runfast.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evsatro.runfast.R
import com.evsatro.runfast.application.KeloopApplication
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.MainActivityBinding
import com.evsatro.runfast.global.EventAction
import com.evsatro.runfast.global.GlobalVariables
import com.evsatro.runfast.image.imageUploader.IImageUploader
import com.evsatro.runfast.image.imageUploader.ImageUploader
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.LogEvent
import com.evsatro.runfast.model.Merchant
import com.evsatro.runfast.model.MessageEvent
import com.evsatro.runfast.model.OrderStat
import com.evsatro.runfast.model.Store
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.push.PushHelper
import com.evsatro.runfast.ui.dialog.ExceptionTipDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SendStateDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.flutter.MyFlutterActivity
import com.evsatro.runfast.ui.orderCount.CountRechargeActivity
import com.evsatro.runfast.ui.orderList.OrderListFragment
import com.evsatro.runfast.ui.searchOrder.SearchOrderActivity
import com.evsatro.runfast.utils.AnimUtils
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.DialogUtils
import com.evsatro.runfast.utils.LogUtil
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import permissions.dispatcher.ktx.constructPermissionsRequest

class MainActivity : BaseActivityNoP<MainActivityBinding>(), View.OnClickListener {

    /**
     * Holds the interval subscription from loopCheck. It is disposed before a new subscription and
     * again in onDestroy, so each activity runs at most one poll.
     */
    private var loopDisposable: Disposable? = null
    /**
     * Main-thread handler for the delayed log cleanup and push tag setup. onDestroy clears every
     * pending callback with removeCallbacksAndMessages(null).
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until checkIndexTips answers, and null hides the banner outright. An empty array
     * means there are no tip entries, but the overtime flag can still show the banner.
     */
    private var exceptionArr: JSONArray? = null
    /**
     * Set from the overtime check. Only the exact string "1" counts as having an overtime order;
     * any other value counts as none.
     */
    private var has_over_time_order: String = "0"

    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    /**
     * Callback for a single camera photo. On success it opens the create-order module with the one
     * uploaded URL as imgUrl.
     */
    private val imageOrderUploader = object : IImageUploader {
        override fun onStart() {
            showProgressDialog()
        }

        override fun onSuccess(url: String?) {
            startActivity(
                Intent(
                    this@MainActivity,
                    MyFlutterActivity::class.java
                ).putExtra("module", "creatOrder").putExtra("imgUrl", url)
            )
            dismissProgressDialog()
        }

        override fun onFail(error: String?) {
            toast(error)
            dismissProgressDialog()
        }

        override fun onFinish() {
            dismissProgressDialog()
        }

    }

    /**
     * Callback for album picks. It collects each uploaded URL and opens the create-order module
     * only in onFinish. The list is cleared in onStart so a new batch never carries URLs from an
     * earlier one.
     */
    private val imageOrderUploaders = object : IImageUploader {
        val list = mutableListOf<String>()
        override fun onStart() {
            list.clear()
            showProgressDialog()
        }

        override fun onSuccess(url: String?) {
            url?.let {
                list.add(it)
            }
            dismissProgressDialog()
        }

        override fun onFail(error: String?) {
            toast(error)
            dismissProgressDialog()
        }

        override fun onFinish() {
            // Runs once the batch ends, however many uploads succeeded. URLs are joined with ";",
            // so two uploads give "a;b".
            startActivity(
                Intent(
                    this@MainActivity,
                    MyFlutterActivity::class.java
                ).putExtra("module", "creatOrder").putExtra("imgUrl", list.joinToString(";"))
            )
            dismissProgressDialog()
        }
    }

    override fun getViewBinding(): MainActivityBinding {
        return MainActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // These views all route through onClick by view id. The other buttons get their own
        // lambdas in initVariables.
        binding.btnCenter.setOnClickListener(this)
        binding.btnSearch.setOnClickListener(this)
        binding.tvCreateNormalOrder.setOnClickListener(this)
        binding.tvCreateImageOrder.setOnClickListener(this)
        binding.llExceptionTip.setOnClickListener(this)
        binding.clStore.setOnClickListener(this)
        binding.btnStoreCancel.setOnClickListener(this)
        binding.btnStoreAll.setOnClickListener(this)
        binding.viewCloseSelectStore.setOnClickListener(this)
    }

    override fun initVariables() {
        // The guard stops a second register call for the same instance, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        // Push, crash reporting and map privacy setup run before the pager is built. Log cleanup
        // is deferred by 10 s (10 * 1000 ms) on the main handler.
        startPush()
        initBugly()
        initSdk()
        //清除日志
        handler.postDelayed({ deleteLogs() }, 10 * 1000)

        // Saves a LitePal row for this start, stamped with today's date so deleteLogs keeps it and
        // drops rows from other days.
        val logEvent = LogEvent()
        logEvent.phoneVersion = CommonUtils.getPhoneVersion()
        logEvent.appInfo = CommonUtils.getAppInfo()
        logEvent.userTel = GlobalVariables.merchant?.tel
        logEvent.topics = GlobalVariables.alias
        logEvent.event = "MainActivity onCreate"
        logEvent.time = CommonUtils.getTime()
        logEvent.date = CommonUtils.getDate()
        logEvent.save()

        val list = ArrayList<Bundle>()
        for (i in 0..7) {
            val orderListFragmentBundle = Bundle()
            orderListFragmentBundle.putInt("orderType", i)
            list.add(orderListFragmentBundle)
        }

        // Tabs 0 to 5 carry statuses 0, 1, 2, 3, 5, 4, so the cancel tab (status 5) comes before
        // the exception tab (status 4). For those two, the tab position and the status differ.
        // updateOrderStat finds tabs by these title strings, so renaming a title breaks the count
        // display.
        val items = FragmentPagerItems.with(this)
            .add("新订单", OrderListFragment::class.java, Bundle().apply {
                putInt("status", 0)
            })
            .add("待接单", OrderListFragment::class.java, Bundle().apply {
                putInt("status", 1)
            })
            .add("待取货", OrderListFragment::class.java, Bundle().apply {
                putInt("status", 2)
            })
            .add("配送中", OrderListFragment::class.java, Bundle().apply {
                putInt("status", 3)
            })
            .add("取消单", OrderListFragment::class.java, Bundle().apply {
                putInt("status", 5)
            })
            .add("异常单", OrderListFragment::class.java, Bundle().apply {
                putInt("status", 4)
            })
            .create()
        val adapter = FragmentPagerItemAdapter(supportFragmentManager, items)
        binding.pager.adapter = adapter
        // There are six pages, so a limit of 5 on each side keeps every page's fragment alive once
        // it has been created.
        binding.pager.offscreenPageLimit = 5
        binding.tabLayout.setViewPager(binding.pager)

        // The view model drives the progress dialog: true shows it, false hides it.
        mainActivityViewModel.loadingLiveData.observe(this) {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }

        mainActivityViewModel.showBatchButton.observe(this) {
            binding.btBatch.visibility = if (it) View.VISIBLE else View.GONE
        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only the new-order tab (position 0) shows the batch button. Moving to any other tab
            // hides the button and turns batch mode off, so selection bars never stay up on other
            // tabs.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    mainActivityViewModel.showBatchButton.value = true
                } else {
                    mainActivityViewModel.showBatchButton.value = false

                    mainActivityViewModel.isBatch.postValue(false)
                }
            }

        })

        // Setting a listener, even null, makes the select-all bar clickable. Taps on it are
        // consumed and don't reach the views beneath.
        binding.llAllLayout.setOnClickListener(null)

        // The toggle relies on isBatch already holding a value. The postValue(false) at the end of
        // initVariables gives it its first one.
        binding.btBatch.setOnClickListener {
            //切换 批量和退出的状态
            mainActivityViewModel.isBatch.value =
                mainActivityViewModel.isBatch.value!!.not()
        }

        // Moves the pager without animation. Values arrive through setTabIndex from the
        // UPDATE_TAB_INDEX event.
        mainActivityViewModel.tabIndex.observe(this, {
            if (it != null) {
                binding.pager.setCurrentItem(it, false)
            }
        })

        binding.btHis.setOnClickListener {
            startActivity(
                Intent(
                    this@MainActivity,
                    MyFlutterActivity::class.java
                ).putExtra("module", "hisOrder")
            )
        }

        // Batch mode swaps the bottom bar for the select-all bar and flips the button label
        // between 批量 and 退出.
        mainActivityViewModel.isBatch.observe(this, {
            binding.cvBtView.visibility = if (!it) View.VISIBLE else View.GONE
            binding.llAllLayout.visibility = if (!it) View.GONE else View.VISIBLE
            binding.btBatch.text = if (!it) "批量" else "退出"
        })

        mainActivityViewModel.isSelectAll.observe(this, {
            //选择全部就进行全选
            binding.ivSelectAllItem.setImageResource(
                when {
                    it -> {
                        R.drawable.select_on
                    }//"全选"
                    else -> {
                        R.drawable.select_off
                    }//"反选"
                }
            )
        })

        // The label tracks the selection size: three selected ids give "全选(3)".
        mainActivityViewModel.selectedIds.observe(this, {
            binding.tvAll.text = "全选(${it.size})"
        })

        // Select-all works as a counter. Each tap bumps allSelectChange by one, so every tap emits
        // a new value, and an unset value starts at 0. For example, null becomes 0, then 0 becomes
        // 1.
        binding.ivSelectAllItem.setOnClickListener {
            mainActivityViewModel.allSelectChange.postValue(mainActivityViewModel.allSelectChange.value?.plus(1) ?: 0)
        }

        binding.tvAll.setOnClickListener {
            mainActivityViewModel.allSelectChange.postValue(mainActivityViewModel.allSelectChange.value?.plus(1) ?: 0)
        }

        //批量取消
        binding.btBatchCancel.setOnClickListener {
            // A null or empty selection stops here, before any dialog opens.
            if (mainActivityViewModel.selectedIds.value.isNullOrEmpty()) {
                toast("请选择订单")
                return@setOnClickListener
            }

            // Ids are joined with commas: [12, 15] becomes "12,15".
            val id = mainActivityViewModel.selectedIds.value?.joinToString(",") ?: return@setOnClickListener

            SimpleDialog.Builder()
                .setTitle("取消配送")
                .setMessage("取消配送后，不上传订单状态，可在【取消单】选择再次配送，重新选择配送渠道继续配送该订单，订单配送完成后，上传配送信息")
                .setPositiveButton("确定取消") {
                    // The response gives the counts as strings, and total_count is parsed with
                    // toInt. Above 10, only a toast shows. At 10 or fewer, a result dialog shows
                    // the three counts, then batch mode ends and notifyOrderList gets 0. Only that
                    // second branch leaves batch mode and asks the lists to refresh.
                    mainActivityViewModel.batchRepealOrders(
                        id
                    ) { success, it ->
                        if (success && it != null) {
                            val success_count = it.getString("success_count")
                            val fail_count = it.getString("fail_count")
                            val total_count = it.getString("total_count")
                            if (total_count.toInt() > 10) {
                                toast("操作成功")
                            } else {
                                SendStateDialog().show(
                                    supportFragmentManager,
                                    total_count,
                                    success_count,
                                    fail_count
                                )

                                mainActivityViewModel.isBatch.value = false
                                mainActivityViewModel.notifyOrderList.postValue(0)
                            }

                        }
                    }
                    // The confirm dialog closes at once, before the cancel request answers.
                    it.dismiss()
                }.setNegativeButton("取消"){
                    it.dismiss()
                }
                .show(this)
        }

        // Batch dispatch asks the server for delivery options first, and only then shows
        // SendOrderDialog. The chosen option's index goes on to DialogUtils.showSendOrderOkDialog.
        binding.btBatchSend.setOnClickListener {
            //先通过这里得到服务器的配送信息
            if (mainActivityViewModel.selectedIds.value.isNullOrEmpty()) {
                toast("请选择订单")
                return@setOnClickListener
            }

            val orderIds = mainActivityViewModel.selectedIds.value?.joinToString(",") ?: return@setOnClickListener

            mainActivityViewModel.getServerDelivery(
                orderIds
            ) {
                //弹出配送的弹窗
                SendOrderDialog().show(
                    supportFragmentManager
                ) { i, message, dialog ->
                    DialogUtils.showSendOrderOkDialog(
                        i,
                        this
                    )
                }
            }
        }

        // The initial false hides the batch bars and gives the batch toggle a value to negate.
        mainActivityViewModel.isBatch.postValue(false)

        // The notification permission request runs last, after all views and observers are wired.
        initNotificationPermission()
    }

    // The permission library holds these answers only weakly, so the activity keeps them until the user answers.
    private val onNotificationsDenied = {
        toast("通知权限被拒绝")
    }
    private val onNotificationsNeverAskAgain = {
        toast("请前往设置打开通知权限")
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so older
     * versions skip the request. The rationale dialog lets the user go on to the system prompt or
     * cancel. requiresPermission is empty because granting needs no follow-up work here.
     */
    @SuppressLint("CheckResult")
    private fun initNotificationPermission() {
        //获取通知权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            constructPermissionsRequest(
                Manifest.permission.POST_NOTIFICATIONS,
                onShowRationale = { request ->
                    AlertDialog.Builder(this)
                        .setMessage("需要通知权限,否则通知栏无法显示消息")
                        .setPositiveButton("确定") { _, _ -> request.proceed() }
                        .setNegativeButton("取消") { _, _ -> request.cancel() }
                        .show()
                },
                onPermissionDenied = onNotificationsDenied,
                onNeverAskAgain = onNotificationsNeverAskAgain,
                requiresPermission = {}
            ).launch()
        }
    }

    /**
     * Starts the merchant, unread-count and exception-tip loads, the overtime poll and the
     * agreement check. checkIndexTips also runs from onResume.
     */
    override fun fetchData() {
        getInfo()
        getNoReadMsgCount()
        checkIndexTips()
        loopCheck()
        mainActivityViewModel.getAgreement(this)
    }

    /**
     * Marks the privacy notice as shown and agreed for the map and map-search SDKs. These SDKs
     * check both flags before they work.
     */
    fun initSdk() {
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        ServiceSettings.updatePrivacyShow(this, true, true)
        ServiceSettings.updatePrivacyAgree(this, true)
    }

    /**
     * Registers the device for push. The token callback logs the result, turns smart push off and
     * clears the tags, then sets them again 10 s later on the main handler, which onDestroy can
     * cancel.
     */
    private fun startPush() {
        JPushInterface.setDebugMode(true)
        JCollectionAuth.setAuth(KeloopApplication.getInstance(), true)
        JPushUPSManager.registerToken(
            KeloopApplication.getInstance(),
            getString(R.string.JPUSH_APPKEY),
            null,
            ""
        ) {
            LogUtil.d("UPS", it.toString())
            JPushInterface.setSmartPushEnable(KeloopApplication.getInstance(), false)
            PushHelper.cleanTags()
            handler.postDelayed({ PushHelper.setTags() }, 10 * 1000)
        }
    }

    /**
     * Crash reports upload only from the app's main process, where the process name equals the
     * package name. They also upload when the process name can't be read.
     */
    private fun initBugly() {
        // 获取当前包名
        val packageName = packageName
        // 获取当前进程名
        val processName = CommonUtils.getProcessName(android.os.Process.myPid())
        // 设置是否为上报进程
        val strategy = CrashReport.UserStrategy(this)
        strategy.isUploadProcess = processName == null || processName == packageName

        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
    }

    /**
     * After login the merchant is already in GlobalVariables and is only rendered. Any other start
     * fetches it fresh.
     */
    private fun getInfo() {
        //处理登陆的拿到的商家信息
        if (!intent.getBooleanExtra("from_login", false))
            getMerchantInfo() //每次都刷新商家信息
        else
            loadMerchantInfo()
    }

    /**
     * The photo-order entry and its divider show only when open_photo_order is exactly "1". A null
     * merchant hides them.
     */
    private fun loadMerchantInfo() {
        binding.viewImageOrder.visibility =
            if (GlobalVariables.merchant?.open_photo_order == "1") View.VISIBLE else View.GONE
        binding.tvCreateImageOrder.visibility = if (GlobalVariables.merchant?.open_photo_order == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * On success the global merchant is replaced and the page redrawn. Failures are ignored, and
     * the request is tracked in composite with the others.
     */
    private fun getMerchantInfo() {
        val d = RetrofitWrap.api
            .getInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<Merchant>() {
                override fun onSuccess(res: Merchant) {
                    GlobalVariables.merchant = res
                    loadMerchantInfo()
                }

                override fun onFail(error: NetErrorException) {

                }

            })
        composite.add(d)
    }

    /**
     * The red dot hides only when count is exactly "0". Any other value, including a missing one,
     * shows it.
     */
    private fun getNoReadMsgCount() {
        val d = RetrofitWrap.api
            .getNoReadMsgCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    if (res.getString("count") == "0") {
                        binding.redPoint.visibility = View.GONE
                    } else {
                        binding.redPoint.visibility = View.VISIBLE
                    }
                }

                override fun onFail(error: NetErrorException) {

                }

            })
        composite.add(d)
    }

    /**
     * A success response means there are no tips, so exceptionArr becomes empty. Tips arrive on
     * the failure path with error code 202: the raw response's data array becomes exceptionArr,
     * after the last type "4" entry is removed. For example, [1, 4, 4] becomes [1, 4]. Other error
     * codes leave exceptionArr unchanged.
     */
    private fun checkIndexTips() {
        val d = RetrofitWrap.api
            .checkIndexTips()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                override fun onSuccess(res: List<EmptyData>) {
                    exceptionArr = JSONArray()
                    showExceptionTip()
                }

                override fun onFail(error: NetErrorException) {
                    if (error.errorCode == 202) {
                        val jsonObject = JSON.parseObject(error.response)
                        val jsonArray = jsonObject.getJSONArray("data")
                        exceptionArr = jsonArray
                        //这里过滤掉未来24小时要配送的
                        exceptionArr?.remove(
                            exceptionArr?.lastOrNull { (it is JSONObject && it.getString("type") == "4") }
                        )

                        showExceptionTip()
                    }
                }
            })
        composite.add(d)
    }

    /**
     * The interval starts with 0 delay, so the first overtime check runs at once, then every 5
     * minutes on the main thread. onSubscribe saves the disposable so the poll can be replaced or
     * stopped.
     */
    private fun loopCheck() {
        loopDisposable?.dispose()
        //每间隔5分钟检查一次订单超时
        Observable.interval(0, 5, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    loopDisposable = d
                }

                override fun onNext(t: Long) {
                    checkOverTimeOrder()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Stores the overtime flag and redraws the banner. The CHECK_OVER_TIME_ORDER event also
     * triggers this check.
     */
    private fun checkOverTimeOrder() {
        val d = RetrofitWrap.api
            .checkOverTimeOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onSuccess(res: JSONObject) {
                    has_over_time_order = res.getString("has_over_time_order")
                    showExceptionTip()
                }

                override fun onFail(error: NetErrorException) {

                }

            })
        composite.add(d)
    }

    /**
     * The count is the number of tip entries, plus one when overtime is flagged. With 0 entries
     * and overtime, the count is 1 and the text is the overtime message. With one entry and no
     * overtime, the text is that entry's desc; the loop keeps the last entry's desc. Two entries
     * plus overtime give 3, which replaces the text with the several-alerts message.
     */
    fun showExceptionTip() {
        if (exceptionArr == null) {
            binding.llExceptionTip.visibility = View.GONE
            return
        }
        if (exceptionArr!!.size > 0 || has_over_time_order == "1") {
            binding.llExceptionTip.visibility = View.VISIBLE
            var sum = exceptionArr!!.size
            if (has_over_time_order == "1") {
                sum++
            }
            binding.tvExceptionCount.text = sum.toString()

            var text = ""
            if (exceptionArr!!.size == 0) {
                text = "您有订单超时未送达，请尽快送达"
            } else {
                for (j in 0 until exceptionArr!!.size) {
                    text = exceptionArr!!.getJSONObject(j).getString("desc") ?: ""
                }
            }
            if (sum > 1) {
                text = "您有多条异常信息需处理"
            }
            binding.tvExceptionDesc.text = "异常提醒：$text"
        } else {
            binding.llExceptionTip.visibility = View.GONE
        }

    }

    /**
     * Cache of the last store list from getStores. notifyStore builds the picker adapter from it.
     */
    private val stores = mutableListOf<Store>()

    /**
     * Opening rotates the arrow from 0 to -180 only when the panel isn't already visible, so a
     * repeated open doesn't rotate it twice. Closing always rotates from -180 back to 0.
     */
    private fun showSelectStore(show: Boolean) {
        if (!show) {
            //收起
            AnimUtils.createRotateAnimator(binding.ivStoreArrow, -180f, 0f).start()
        } else {
            //打开
            if (binding.rlSelectStore.visibility != View.VISIBLE)
                AnimUtils.createRotateAnimator(binding.ivStoreArrow, 0f, -180f).start()
        }
        binding.rlSelectStore.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the cache, then refreshes both the store name and the picker list.
     */
    private fun getStores() {
        val d = RetrofitWrap.api.getStoreList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ApiSubscriber<List<Store>>() {
                override fun onSuccess(res: List<Store>) {
                    stores.clear()
                    stores.addAll(res)
                    loadStoreInfo()
                    notifyStore()
                }
            })
        composite.add(d)
    }

    /**
     * An empty storeId means all stores. An id missing from the cached list shows "未知门店".
     */
    private fun loadStoreInfo() {
        if (!TextUtils.isEmpty(GlobalVariables.storeId)) {
            //显示具体门店信息
            binding.tvStoreName.text = stores.firstOrNull {
                TextUtils.equals(
                    it.store_id,
                    GlobalVariables.storeId
                )
            }?.store_name ?: "未知门店"
        } else {
            binding.tvStoreName.text = "全部门店"
        }
    }

    /**
     * Each resume reloads the store list and the exception tips. Reloading the stores rebuilds the
     * picker, which toasts when the list is empty.
     */
    override fun onResume() {
        super.onResume()
        getStores()
        checkIndexTips()
    }

    /**
     * Deletes LogEvent rows whose date differs from today's CommonUtils.getDate value. Rows are
     * saved with the same helper, so today's rows stay.
     */
    private fun deleteLogs() {
        //删除不是当天的日志纪律
        LitePal.deleteAll(
            LogEvent::class.java, "date != ?",
            CommonUtils.getDate()
        )
    }

    /**
     * EventBus matches subscribers by event class, and generics are erased. So every MessageEvent
     * subscriber here receives every MessageEvent, and each one filters on action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun checkOverTimeOrder(event: MessageEvent<Any?>) {
        if (event.action == EventAction.CHECK_OVER_TIME_ORDER) {
            checkOverTimeOrder()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMerchantInfo(event: MessageEvent<Any?>) {
        // Lets other screens force a merchant refresh, for example after the merchant's settings
        // change.
        if (EventAction.GET_MERCHANT_INFO == event.action) {
            getMerchantInfo()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_search -> {
                startActivity(Intent(this, SearchOrderActivity::class.java))
            }
            R.id.btn_center -> {
                startActivity(Intent(this, MyFlutterActivity::class.java).putExtra("module", "userCenter"))
            }
            R.id.tv_create_normal_order -> {
                startActivity(Intent(this, MyFlutterActivity::class.java).putExtra("module", "creatOrder"))
            }
            // A bottom sheet offers the camera (one image, single callback) or the album (up to 9
            // images, collecting callback). The sheet closes as soon as an upload starts.
            R.id.tv_create_image_order -> {
                val bottomSheetDialog = BottomSheetDialog(
                    this,
                    R.style.BottomSheetDialog
                )
                // 点击dialog外部区域关闭dialog
                bottomSheetDialog.setCanceledOnTouchOutside(true)

                // 加载底部视图
                val rootView: View = layoutInflater.inflate(R.layout.upload_image_dialog, null)
                val tvTakePhoto: TextView = rootView.findViewById(R.id.tv_take_photo)
                val tvAlbum: TextView = rootView.findViewById(R.id.tv_album)
                val tvCancel: TextView = rootView.findViewById(R.id.tv_cancel)
                tvCancel.setOnClickListener {
                    if (bottomSheetDialog.isShowing) {
                        bottomSheetDialog.dismiss()
                    }
                }
                tvTakePhoto.setOnClickListener {
                    //拍照
                    ImageUploader().uploadImageFromCamera(this, imageOrderUploader)
                    bottomSheetDialog.dismiss()
                }
                tvAlbum.setOnClickListener {
                    //相册
                    ImageUploader().uploadImageFromAlbum(this, 9, imageOrderUploaders)
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setContentView(rootView)
                bottomSheetDialog.show()
            }
            // Passes the current tip array and overtime flag to the dialog. Item clicks are
            // handled by the tip's type and the dialog's on flag.
            R.id.ll_exception_tip -> {
                val bundle = Bundle()
                bundle.putSerializable("exceptionArr", exceptionArr)
                bundle.putString("has_over_time_order", has_over_time_order)
                val dialog = ExceptionTipDialog.newInstance(bundle)
                dialog.onItemClick = { type: String, obj: JSONObject, on: Boolean ->
                    dialog.dismiss()
                    // 移除最后一条该类型的异常提醒并刷新
                    val ignore: (String) -> Unit = { ignoreType ->
                        var index = 0
                        for (j in 0 until exceptionArr!!.size) {
                            // The loop keeps the last matching index, so ignore removes the last
                            // entry of that type. For example, with types [1, 4, 1], ignoring "1"
                            // removes index 2.
                            if (exceptionArr!!.getJSONObject(j).getString("type") == ignoreType) {
                                index = j
                            }
                        }
                        exceptionArr!!.remove(exceptionArr!!.getJSONObject(index))
                        showExceptionTip()
                    }
                    when (type) {
                        "1" -> if (on) {
                            //保证金不足 进行充值操作
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    CountRechargeActivity::class.java
                                )
                            )
                        } else {
                            // Type 1 with on false dismisses the tip instead of opening recharge.
                            ignore(type)
                        }
                        "2" ->                                 //剩余配送单不足
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    MyFlutterActivity::class.java
                                ).putExtra("module", "userCenter")
                            )
                        "3" ->                                 //存在未送达订单
                            binding.tabLayout.currentTab = 3
                        "4" ->                                 //未来24小时要配送的配送
                            if (on) {
                                //去配置
                                var id = 0
                                // channel_id maps to a zero-based channel index: 3 gives 2, and a
                                // missing id falls back to 1, giving 0. A parse error leaves the
                                // index at 0.
                                try {
                                    val channelId = obj.getInteger("channel_id") ?: 1
                                    id = channelId - 1
                                } catch (e: Exception) {
                                }
                                startActivity(
                                    Intent(
                                        this@MainActivity,
                                        MyFlutterActivity::class.java
                                    ).putExtra("module", "channelManage")
                                        .putExtra("intoChannelManageIndex", id)
                                )
                            } else {
                                // Type 4 with on false drops the last type "4" entry and redraws.
                                ignore(type)
                            }
                        "6" ->                                 //未来配送的配置
                            if (on) {
                                //去配置
                                var id = 0
                                try {
                                    val channelId = obj.getInteger("channel_id") ?: 1
                                    id = channelId - 1
                                } catch (e: Exception) {
                                }
                                startActivity(
                                    Intent(
                                        this@MainActivity,
                                        MyFlutterActivity::class.java
                                    ).putExtra("module", "channelManage")
                                        .putExtra("intoChannelManageIndex", id)
                                )
                            } else {
                                // Type 6 declines the same way as type 4.
                                ignore(type)
                            }
                        "5" ->                                 //未开启配送 去开启
                            startActivity(
                                Intent(
                                    this@MainActivity,
                                    MyFlutterActivity::class.java
                                ).putExtra("module", "channelManage").putExtra(
                                    "intoChannelManageIndex",
                                    7
                                )
                            )
                    }
                }
                dialog.show(supportFragmentManager, null)
            }
            R.id.cl_store -> {
                // The picker is rebuilt from the cache at once, then refreshed from the server,
                // which rebuilds it again, and the panel opens.
                notifyStore()
                getStores()
                showSelectStore(true)
            }
            R.id.btn_store_cancel, R.id.view_close_select_store -> showSelectStore(false)
            R.id.btn_store_all -> {
                // Clearing storeId means all stores. The refresh event asks the order lists to
                // reload for the new filter.
                GlobalVariables.storeId = ""
                loadStoreInfo()
                showSelectStore(false)
                EventBus.getDefault().post(MessageEvent<Any?>(EventAction.PUSH_REFRESH_ORDERS))
            }
            else -> {
            }
        }
    }

    /**
     * An empty cache toasts and leaves the old adapter in place. Picking a store sets the global
     * id, redraws the name, closes the panel and posts the refresh event.
     */
    private fun notifyStore() {
        if (stores.isEmpty()) {
            toast("没有更多门店")
            return
        }
        val adapter = StoreAdapter(stores)
        adapter.selectStore { store_id: String ->
            GlobalVariables.storeId = store_id
            loadStoreInfo()
            showSelectStore(false)
            EventBus.getDefault().post(MessageEvent<Any?>(EventAction.PUSH_REFRESH_ORDERS))
        }
        binding.rvStore.adapter = adapter
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTableIndex(event: MessageEvent<Int>) {
        // A null value selects tab 0.
        if (event.action?.equals(EventAction.UPDATE_TAB_INDEX) == true) {
            mainActivityViewModel.setTabIndex(event.value ?: 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOrderStat(event: MessageEvent<OrderStat>) {
        // Tabs are found by title substring, because titles become "count\nTitle" after the first
        // update. A count of "7" shows "7\n新订单", and "0" shows "--\n新订单".
        if (event.action?.equals(EventAction.UPDATE_ORDER_STAT) == true) {
            val orderStat = event.value
            for (index in 0 until binding.tabLayout.tabCount) {
                val tv = binding.tabLayout.getTitleView(index)
                val text = tv.text
                when {
                    text.contains("新订单") -> {
                        tv.text = "${if (orderStat?.wait_send_count == "0") "--" else orderStat?.wait_send_count}\n新订单"
                    }
                    text.contains("待接单") -> {
                        tv.text = "${if (orderStat?.wait_get_count == "0") "--" else orderStat?.wait_get_count}\n待接单"
                    }
                    text.contains("待取货") -> {
                        tv.text = "${if (orderStat?.wait_take_count == "0") "--" else orderStat?.wait_take_count}\n待取货"
                    }
                    text.contains("配送中") -> {
                        tv.text = "${if (orderStat?.send_count == "0") "--" else orderStat?.send_count}\n配送中"
                    }
                    text.contains("异常单") -> {
                        tv.text = "${if (orderStat?.abnormal_count == "0") "--" else orderStat?.abnormal_count}\n异常单"
                    }
                    text.contains("取消单") -> {
                        tv.text = "${if (orderStat?.cancel_count == "0") "--" else orderStat?.cancel_count}\n取消单"
                    }
                }
            }

        }
    }

    private var exitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            // The first back press, or one more than 2000 ms after the last, only toasts and
            // consumes the key. A second press within 2 s finishes the activity and then falls
            // through to the default handling.
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
                return true
            } else {
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override
    /**
     * Unregisters from EventBus and drops pending handler work before logging the destroy, then
     * stops the overtime poll before the base class tears down.
     */
    fun onDestroy() {
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        val logEvent = LogEvent()
        logEvent.phoneVersion = CommonUtils.getPhoneVersion()
        logEvent.appInfo = CommonUtils.getAppInfo()
        logEvent.userTel = GlobalVariables.merchant?.tel
        logEvent.topics = GlobalVariables.alias
        logEvent.event = "MainActivity onDestroy"
        logEvent.time = CommonUtils.getTime()
        logEvent.date = CommonUtils.getDate()
        logEvent.save()
        loopDisposable?.dispose()
        super.onDestroy()
    }
}
