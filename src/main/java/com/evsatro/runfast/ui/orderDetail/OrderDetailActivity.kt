/*
 * Shows one delivery order on a map behind a draggable bottom sheet, and lets the merchant act on
 * that order. getOrder fetches the order by orderId and stores it in order. loadOrder then fills
 * the sheet and chooses which of three action buttons appear, based on status, pick type and
 * flags. At its end loadOrder launches a location-permission request whose granted branch runs
 * loadMap. loadMap draws the pickup and customer markers and a riding route, and for statuses "4"
 * and "5" it starts a 30-second poll that moves the courier marker. Several actions call getOrder
 * again on success, so loadOrder reruns and rebuilds the screen from the fresh order.
 */
package com.evsatro.runfast.ui.orderDetail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.base.BaseViewHolder
import com.evsatro.runfast.databinding.OrderContentItemBinding
import com.evsatro.runfast.databinding.OrderDetailActivityBinding
import com.evsatro.runfast.databinding.PhotoItemBinding
import com.evsatro.runfast.image.GlideImageEngine
import com.evsatro.runfast.image.ImageLoader
import com.evsatro.runfast.map.AMapUtil
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator
import com.evsatro.runfast.map.routeOverlay.OrderDetailRouteOverlay
import com.evsatro.runfast.model.DeliveryFee
import com.evsatro.runfast.model.EmptyData
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.model.OrderContentArr
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.ui.calcRule.CalcRuleActivity
import com.evsatro.runfast.ui.dialog.AddMoneyDialog
import com.evsatro.runfast.ui.dialog.OrderLogDialog
import com.evsatro.runfast.ui.dialog.PayFeeDialog
import com.evsatro.runfast.ui.dialog.SendOrderDialog
import com.evsatro.runfast.ui.dialog.SimpleDialog
import com.evsatro.runfast.ui.main.MainActivityViewModel
import com.evsatro.runfast.utils.CommonUtils
import com.evsatro.runfast.utils.TimeUtils
import com.evsatro.runfast.utils.getDp
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.constructLocationPermissionRequest

/**
 * The base class builds binding from getViewBinding. Map lifecycle calls are forwarded to
 * binding.mapView in the overrides at the end of the class.
 */
class OrderDetailActivity : BaseActivityNoP<OrderDetailActivityBinding>() {

    /**
     * Holds the latest order from the server. It stays null until the first getOrder succeeds, so
     * the handlers that read it start with an early return on null.
     */
    private var order: Order? = null
    /**
     * Id sent with the order requests. It is read from the intent extra, and againSendDelivery
     * replaces it with the id the server returns.
     */
    private var orderId: String = ""
    /**
     * Taken from binding.mapView in initMap. Because it is lateinit, any use before initMap
     * throws.
     */
    lateinit var aMap: AMap
    private var bottomSheetBehavior: BottomSheetBehavior<NestedScrollView>? = null
    /**
     * Handle for the courier-location poll. getCourierTag checks it so that a second loop is not
     * started. It is disposed when the map leaves a polling status and in onDestroy.
     */
    private var loopDisposable: Disposable? = null
    /**
     * The three marker fields are kept so that each redraw can remove the previous marker before a
     * new one is added.
     */
    private var courierMarker: Marker? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    /**
     * Activity-scoped view model. In this class it is used only to request the server delivery for
     * self-pick orders.
     */
    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    /**
     * The current riding-route overlay. It is replaced on every successful route search in
     * loadMap.
     */
    var orderDetailRouteOverlay: OrderDetailRouteOverlay? = null
    override fun getViewBinding(): OrderDetailActivityBinding =
        OrderDetailActivityBinding.inflate(layoutInflater)


    /**
     * Fine-location permission request. loadOrder launches it, and loadMap runs only in the
     * granted branch, so loadMap is never reached through this path when the permission is
     * refused.
     */
    private val showLocation by lazy {
        constructLocationPermissionRequest(
            LocationPermission.FINE,
            requiresPermission = { loadMap() },
        )
    }

    /**
     * Riding-route search from pickup to customer. loadMap recreates it on each call that has a
     * non-empty customer tag.
     */
    private lateinit var mRouteSearch: RouteSearch
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AMap MapView needs the activity lifecycle forwarded to it. This call pairs with
        // onResume, onPause, onSaveInstanceState and onDestroy below.
        binding.mapView.onCreate(savedInstanceState)

    }

    /**
     * Moves the map's screen centre to the middle of the strip between the top of the header and
     * the top of the sheet content, scaled by offset. Both views are posted, so their window
     * positions are read after layout. Example: header top at y=0 and content top at y=1200 give
     * rlHeight 1200. Offset 1 centres the map at y=600, offset 0.4 at 240, and offset 0.3 at 180,
     * which pushes the map centre higher.
     */
    private fun setMapCenter(offset: Float = 1f) {
        // getLocationInWindow fills this array in place with x and y.
        var headPoint = intArrayOf(0, 0)
        binding.rlHead.root.post {
            binding.clContent.post {
                var clContentPoint = intArrayOf(0, 0)
                binding.rlHead.root.getLocationInWindow(headPoint)
                binding.clContent.getLocationInWindow(clContentPoint)
                // Vertical pixel distance from the header to the sheet content. It is treated as
                // the map height that stays in view above the sheet.
                val rlHeight = clContentPoint[1] - headPoint[1]
                // The horizontal centre is always half the map width; only the vertical position
                // changes with offset.
                aMap.setPointToCenter(
                    binding.mapView.width / 2,
                    (rlHeight * offset / 2).toInt()
                )

            }

        }


    }

    override fun initView() {
        binding.rlHead.tvTitle.text = "订单详情"
        binding.tvContact.setOnClickListener { contactCustomer() }

        // The sheet starts half expanded. On later state changes, the callback registered here
        // updates the bottom buttons, the background and the map centre.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.rlContent)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // clContent gets a minimum height equal to the display height in pixels, so the content is
        // never shorter than the screen.
        var point = Point()
        windowManager.defaultDisplay.getSize(point)
        binding.clContent.minHeight = point.y

    }

    override fun initVariables() {
        initMap()
        intent?.getStringExtra("orderId").apply {
            orderId = this.toString()
        }
    }

    /**
     * Initial load. Later refreshes call getOrder directly from the action handlers.
     */
    override fun fetchData() {
        getOrder()
    }

    private fun initMap() {

        aMap = binding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // A tap on the map collapses the sheet. Through bottomSheetCallback this hides the action
        // bar and recentres the map with offset 1.
        aMap.setOnMapClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Fetches the order on the io scheduler and handles the result on the main thread, with a
     * progress dialog shown for the duration of the call. On success it replaces order and
     * rebuilds the whole screen through loadOrder. The subscription is added to composite.
     */
    fun getOrder() {
        composite.add(
            RetrofitWrap.getApi()
                .getOrder(
                    order_id = orderId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<Order>() {
                    override fun onStart() {
                        super.onStart()
                        showProgressDialog()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissProgressDialog()
                    }

                    override fun onSuccess(res: Order) {
                        order = res
                        loadOrder()
                    }

                })
        )
    }

    /**
     * Rebuilds the sheet from order and finally asks for the map. It runs after every successful
     * getOrder, so branches set visibility along with text and listeners instead of relying on the
     * previous load. The local val shadows the nullable field so that the body works with a
     * non-null order.
     */
    private fun loadOrder() {
        val order = this.order ?: return
        // Dragging is re-enabled before the status switch. Statuses "6" and "7" turn it off, and a
        // refresh may move the order to another status.
        bottomSheetBehavior?.isDraggable = true
        // Status codes are strings. For "1", team_id "0" gets the new-order label and any other
        // team id gets the waiting-for-courier label. A status not listed here leaves the previous
        // texts in place.
        when (order.status) {
            "1" -> if (order.team_id == "0") {
                binding.tvStatus.text = "新订单"
                binding.tvStatusDesc.text = "已接到新订单，请尽快发往配送"
            } else {
                binding.tvStatus.text = "待接单"
                binding.tvStatusDesc.text = "订单成功发往配送平台，等待骑手接单"
            }
            "2", "3" -> {
                binding.tvStatus.text = "待接单"
                binding.tvStatusDesc.text = "订单成功发往配送平台，等待骑手接单"
            }
            "4" -> {
                // arrive_times "0" shows the accepted label; any other value shows the
                // arrived-at-store label.
                binding.tvStatus.text =
                    if (order.arrive_times == "0") "已接单" else "已到店"
                binding.tvStatusDesc.text = "订单已经进入配送，点击查看配送进程"
            }
            "5", "10" -> {
                binding.tvStatus.text = "配送中"
                binding.tvStatusDesc.text = "订单已经进入配送，点击查看配送进程"
            }
            "6" -> {
                binding.tvStatus.text = "已完成"
                binding.tvStatusDesc.text = "订单已完成"
                // Finished and cancelled orders lock the sheet fully expanded. loadMap also hides
                // the map for these two statuses.
                bottomSheetBehavior?.apply {
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            "7" -> {
                binding.tvStatus.text = "已取消"
                binding.tvStatusDesc.text = "订单已取消，点击查看取消原因"
                bottomSheetBehavior?.apply {
                    isDraggable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // Tapping the status area opens the order log through showOrderLog.
        binding.viewStatus.setOnClickListener { showOrderLog() }

        // Self-delivery orders that are neither finished ("6") nor cancelled ("7") get the same
        // buttons whatever their status: cancel, finish and contact courier. The time title and
        // subtitle come from TimeUtils.
        if (order.is_self_delivery == "1" && order.status != "7" && order.status != "6") {
            binding.btnLeft.text = "取消配送"
            binding.btnMiddle.text = "完成配送"
            binding.btnLeft.setOnClickListener { cancelDelivery() }
            binding.btnMiddle.setOnClickListener { merchantDeliveryFinish() }
            binding.btnMain.text = "联系骑手"
            binding.btnMain.setOnClickListener { contactCourier() }
            TimeUtils.disMtOrderTime(binding.tvTimeTitle, binding.tvTimeSubTime, order)
        } else {
            // Otherwise the buttons follow the status. btnMain carries the primary action, and
            // btnMiddle and btnLeft carry the secondary ones.
            when (order.status) {
                "1" -> {
                    // Order without a team. order_pick_type "2" always sends through
                    // selfPickSendDelivery. Other pick types resend when is_send_fail is "8" and
                    // otherwise send normally. All of them can be ignored.
                    if (order.team_id == "0") {
                        binding.btnLeft.visibility = View.GONE
                        binding.btnMiddle.visibility = View.VISIBLE
                        binding.btnMain.visibility = View.VISIBLE
                        if (order.order_pick_type == "2") {
                            binding.btnMain.text = "发往配送"
                            binding.btnMiddle.text = "忽略配送"
                            binding.btnMain.setOnClickListener { selfPickSendDelivery() }
                            binding.btnMiddle.setOnClickListener { ignoreDelivery() }
                        } else {
                            binding.btnMiddle.text = "忽略配送"
                            binding.btnMiddle.setOnClickListener { ignoreDelivery() }
                            if (order.is_send_fail == "8") {
                                binding.btnMain.text = "重新发单"
                                binding.btnMain.setOnClickListener { reSendDelivery() }
                            } else {
                                binding.btnMain.text = "发往配送"
                                binding.btnMain.setOnClickListener { sendDelivery() }
                            }
                        }
                    } else {
                        // Order that already has a team. A tip can be added. Pick type "2" may
                        // only be cancelled; other types may also get another delivery through
                        // addDelivery.
                        binding.btnMain.visibility = View.VISIBLE
                        binding.btnMain.text = "追加小费"
                        binding.btnMain.setOnClickListener { addTip() }
                        if (order.order_pick_type == "2") {
                            binding.btnLeft.visibility = View.GONE
                            binding.btnMiddle.visibility = View.VISIBLE
                            binding.btnMiddle.text = "取消配送"
                            binding.btnMiddle.setOnClickListener { cancelDelivery() }
                        } else {
                            binding.btnLeft.visibility = View.VISIBLE
                            binding.btnLeft.text = "取消配送"
                            binding.btnLeft.setOnClickListener { cancelDelivery() }
                            binding.btnMiddle.visibility = View.VISIBLE
                            binding.btnMiddle.text = "追加配送"
                            binding.btnMiddle.setOnClickListener { addDelivery() }
                        }
                    }
                }
                "2", "3" -> {
                    // Statuses "2" and "3" use the same buttons as status "1" with a team
                    // assigned.
                    binding.btnMain.visibility = View.VISIBLE
                    binding.btnMain.text = "追加小费"
                    binding.btnMain.setOnClickListener { addTip() }
                    if (order.order_pick_type == "2") {
                        binding.btnLeft.visibility = View.GONE
                        binding.btnMiddle.visibility = View.VISIBLE
                        binding.btnMiddle.text = "取消配送"
                        binding.btnMiddle.setOnClickListener { cancelDelivery() }
                    } else {
                        binding.btnLeft.visibility = View.VISIBLE
                        binding.btnLeft.text = "取消配送"
                        binding.btnLeft.setOnClickListener { cancelDelivery() }
                        binding.btnMiddle.visibility = View.VISIBLE
                        binding.btnMiddle.text = "追加配送"
                        binding.btnMiddle.setOnClickListener { addDelivery() }
                    }
                }
                "4" -> {
                    // Status "4": contact the courier or cancel.
                    binding.btnLeft.visibility = View.GONE
                    binding.btnMiddle.visibility = View.VISIBLE
                    binding.btnMain.visibility = View.VISIBLE
                    binding.btnMain.text = "联系骑手"
                    binding.btnMiddle.text = "取消配送"
                    binding.btnMain.setOnClickListener { contactCourier() }
                    binding.btnMiddle.setOnClickListener { cancelDelivery() }
                }
                "5", "10" -> {
                    binding.btnMain.visibility = View.VISIBLE
                    binding.btnMain.text = "联系骑手"
                    binding.btnMain.setOnClickListener { contactCourier() }
                    // Pick type "3" lets the merchant finish the delivery; every other pick type
                    // offers cancel in the middle slot instead.
                    if (order.order_pick_type == "3") {
                        binding.btnLeft.visibility = View.GONE
                        binding.btnMiddle.visibility = View.VISIBLE
                        binding.btnMiddle.text = "完成配送"
                        binding.btnMiddle.setOnClickListener { merchantDeliveryFinish() }
                    } else {
                        binding.btnLeft.visibility = View.GONE
                        binding.btnMiddle.visibility = View.VISIBLE
                        binding.btnMiddle.text = "取消配送"
                        binding.btnMiddle.setOnClickListener { cancelDelivery() }
                    }
                }

                "6" -> {
                    // Status "6" shows only the redeliver button, and only while is_again_delivery
                    // is "0".
                    binding.btnLeft.visibility = View.GONE
                    binding.btnMiddle.visibility = View.GONE
                    binding.btnMain.visibility =
                        if (order.is_again_delivery == "0") View.VISIBLE else View.GONE
                    if (order.is_again_delivery == "0") {
                        binding.btnMain.text = "再次配送"
                        binding.btnMain.setOnClickListener { againSendDelivery() }
                    }
                }

                "7" -> {
                    binding.btnLeft.visibility = View.GONE
                    binding.btnMiddle.visibility = View.GONE
                    binding.btnMain.visibility =
                        if (order.is_again_delivery == "0") View.VISIBLE else View.GONE
                    // Cancelled self-delivery orders also offer ignoring. btnMain is forced
                    // visible but drawn with alpha 0 when redelivery is not allowed, so it still
                    // takes up its place in the row.
                    if (order.is_self_delivery == "1") {
                        binding.btnMiddle.visibility = View.VISIBLE
                        binding.btnMiddle.text = "忽略配送"
                        binding.btnMiddle.setOnClickListener {
                            ignoreDelivery()
                        }
                        binding.btnMain.visibility = View.VISIBLE
                        binding.btnMain.alpha = if (order.is_again_delivery == "0") 1f else 0f
                    }

                    if (order.is_again_delivery == "0") {
                        binding.btnMain.text = "再次配送"
                        binding.btnMain.setOnClickListener { againSendDelivery() }
                    }
                }
                else -> {
                    // Any status code not handled above hides all three buttons.
                    binding.btnLeft.visibility = View.GONE
                    binding.btnMiddle.visibility = View.GONE
                    binding.btnMain.visibility = View.GONE
                }
            }
        }


        // Printing is offered for statuses "1" to "7". Status "10" and any other code hide the
        // print button.
        binding.btnPrint.visibility =
            if (mutableListOf("1", "2", "3", "4", "5", "6", "7").contains(order.status))
                View.VISIBLE
            else
                View.GONE

        binding.btnPrint.setOnClickListener { print() }


        // Shows the logo of the order's source, with the loading drawable as placeholder.
        ImageLoader.loadImageFromHttp(
            this@OrderDetailActivity,
            order.order_from_logo,
            R.drawable.ic_loading,
            binding.ivOrderFrom
        )
        binding.tvOrderMark.text = order.order_mark
        binding.tvGetAddress.text = order.get_address
        binding.tvGetName.text = order.get_name
        binding.tvCustomerAddress.text = order.customer_address
        binding.tvCustomerNameTel.text = "${order.customer_name} ${order.customer_tel}"
        // pay_status "0" shows the paid label; any other value shows the collect-offline label.
        binding.tvPayStatus.text = if (order.pay_status == "0") "已支付" else "需线下代收"
        binding.tvOrderPrice.text = "¥${order.order_price}"
        // The server's distance text gets a km suffix, which moves to its own line when the text
        // is longer than six characters. Example: "3.2" shows "3.2km", while "12.3456" shows
        // "12.3456" with "km" below it. Null, empty or "0" show the unknown label.
        if (!order.distance.isNullOrEmpty() && order.distance != "" && order.distance != "0") {
            if (order.distance!!.length > 6) {
                binding.tvDistance.text = "${order.distance}\nkm"
            } else {
                binding.tvDistance.text = "${order.distance}km"
            }
        } else {
            binding.tvDistance.text = "未知"
        }
        // Itemised content goes into the list. Without items, the plain order_content text is
        // shown, and it is hidden as well when that text is empty.
        if (order.order_content_arr.isNullOrEmpty()) {
            binding.rvOrderContent.visibility = View.GONE
            binding.tvOrderContent.visibility =
                if (!TextUtils.isEmpty(order.order_content)) View.VISIBLE else View.GONE
            binding.tvOrderContent.text = order.order_content
        } else {
            binding.rvOrderContent.adapter = OrderContentAdapter(order.order_content_arr!!)
            binding.rvOrderContent.visibility = View.VISIBLE
            binding.tvOrderContent.visibility = View.GONE
        }

        // The photo count label stacks three lines. For example, three photos give "共", "3" and
        // "张" on separate lines.
        binding.groupPhoto.visibility =
            if (order.photos.isNotEmpty()) View.VISIBLE else View.GONE
        if (order.photos.isNotEmpty()) {
            binding.rvPhoto.adapter = PhotoAdapter(this@OrderDetailActivity, order.photos)
            binding.tvPhotoCount.text = "共\n${order.photos.size}\n张"
        }

        // The note group is hidden when order_note is null or empty.
        binding.groupOrderNote.visibility =
            if (!TextUtils.isEmpty(order.order_note)) View.VISIBLE else View.GONE
        binding.tvOrderNote.text = order.order_note
        binding.tvOrderSendTime.text = order.send_time_desc
        // Weight follows the same rule as distance: null, empty or "0" hide both the weight label
        // and its value.
        if (!order.weight.isNullOrEmpty() && order.weight != "" && order.weight != "0") {
            binding.tvOrderWeightValue.visibility = View.VISIBLE
            binding.tvOrderWeightValue.text = "${order.weight}kg"
            binding.tvOrderWeight.visibility = View.VISIBLE
        } else {
            binding.tvOrderWeightValue.visibility = View.GONE
            binding.tvOrderWeight.visibility = View.GONE
        }

        // order_no is shown when it is present. trade_no is used only when order_no is empty.
        if (!TextUtils.isEmpty(order.order_no)) {
            binding.groupOrderNo.visibility =
                if (!TextUtils.isEmpty(order.order_no)) View.VISIBLE else View.GONE
            binding.tvOrderNo.text = order.order_no
        } else if (!TextUtils.isEmpty(order.trade_no)) {
            binding.groupOrderNo.visibility =
                if (!TextUtils.isEmpty(order.trade_no)) View.VISIBLE else View.GONE
            binding.tvOrderNo.text = order.trade_no
        }

        // Copies whichever number is currently shown in tvOrderNo.
        binding.tvCopyOrderNo.setOnClickListener { CommonUtils.copy(binding.tvOrderNo.text.toString()) }
        binding.tvOrderCreateTime.text = order.order_time
        // The proof link is shown underlined only when there are proof images.
        if (!order.picture_proof.isNullOrEmpty()) {
            binding.tvPictureProof.visibility = View.VISIBLE
            binding.tvPictureProofValue.visibility = View.VISIBLE
            binding.tvPictureProofValue.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        } else {
            binding.tvPictureProof.visibility = View.GONE
            binding.tvPictureProofValue.visibility = View.GONE
        }
        // The listener is attached even while the link is hidden. It does nothing when
        // picture_proof is null and otherwise opens the proof images in a portrait browser,
        // starting at the first one.
        binding.tvPictureProofValue.setOnClickListener {
            order.picture_proof?.let {
                MNImageBrowser.with(this)
                    .setImageEngine(GlideImageEngine())
                    .setImageList(it)
                    .setCurrentPosition(0)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .show(binding.tvPictureProofValue)
            }
        }

        // The delivery section needs either a delivery platform name or a courier with both id and
        // name. It is never shown for statuses "1" to "3". Inside it, the platform group and the
        // courier group are shown independently of each other.
        if (!TextUtils.isEmpty(order.delivery_name)
            || (!TextUtils.isEmpty(order.courier?.courier_id) && !TextUtils.isEmpty(
                order.courier?.courier_name
            ))
        ) {
            if (mutableListOf("1", "2", "3").contains(order.status)) {
                binding.viewDeliveryInfoDivider.visibility = View.GONE
                binding.tvDeliveryInfoTitle.visibility = View.GONE
                binding.groupDeliveryInfo.visibility = View.GONE
                binding.groupCourierInfo.visibility = View.GONE
            } else {
                binding.viewDeliveryInfoDivider.visibility = View.VISIBLE
                binding.tvDeliveryInfoTitle.visibility = View.VISIBLE
                val showDeliveryInfo = !TextUtils.isEmpty(order.delivery_name)
                binding.groupDeliveryInfo.visibility =
                    if (showDeliveryInfo) View.VISIBLE else View.GONE
                if (showDeliveryInfo) {
                    binding.tvDeliveryName.text = order.delivery_name
                    binding.tvPayFee.text = "¥${order.merchant_pay_fee}"
                    // The fee-detail link appears only for orders with a team, and it opens
                    // showPayFeeDetail.
                    binding.tvPayFeeDetail.visibility =
                        if (order.team_id != "0") View.VISIBLE else View.GONE
                    binding.tvPayFeeDetail.setOnClickListener { showPayFeeDetail() }
                    // The delivery number title and value are hidden together when delivery_no is
                    // empty.
                    binding.tvTradeNoTitle.visibility =
                        if (!TextUtils.isEmpty(order.delivery_no)) View.VISIBLE else View.GONE
                    binding.tvTradeNo.visibility =
                        if (!TextUtils.isEmpty(order.delivery_no)) View.VISIBLE else View.GONE
                    binding.tvTradeNo.text = order.delivery_no
                }
                // The courier group needs both a courier id and a courier name.
                val showCourierInfo =
                    order.courier != null
                            && !TextUtils.isEmpty(order.courier?.courier_id)
                            && order.courier != null
                            && !TextUtils.isEmpty(order.courier?.courier_name)
                binding.groupCourierInfo.visibility =
                    if (showCourierInfo) View.VISIBLE else View.GONE
                if (showCourierInfo) {
                    binding.tvCourierName.text = order.courier?.courier_name
                    binding.tvCourierTel.text = order.courier?.courier_tel
                    binding.tvCourierTel.setOnClickListener { CommonUtils.call(this@OrderDetailActivity, order.courier?.courier_tel) }
                    // The button text reflects is_block. postBlockCourier flips both the text and
                    // the flag after a successful request.
                    binding.btnBlock.text =
                        if (order.is_block == "1") "移出黑名单" else "加入黑名单"
                    binding.btnBlock.setOnClickListener { blockCourier() }
                }
            }
        } else {
            binding.viewDeliveryInfoDivider.visibility = View.GONE
            binding.tvDeliveryInfoTitle.visibility = View.GONE
            binding.groupDeliveryInfo.visibility = View.GONE
            binding.groupCourierInfo.visibility = View.GONE
        }
        // In this class, loadMap is reached through this launch. The map therefore redraws after
        // every order load once fine location has been granted.
        showLocation.launch()
    }

    /**
     * Redraws the map for statuses "1" to "5" and hides it for all others. It places the pickup
     * marker from get_tag and starts an asynchronous riding-route search to customer_tag, drawing
     * the route when the result arrives. It then marks the customer, with a route distance for
     * statuses "1" to "3", and for "4" and "5" it starts courier polling.
     */
    fun loadMap() {
        order ?: return
        // Centres with offset 1 first. A successful route search later moves the centre to 0.3.
        setMapCenter()
        // clear removes all markers and overlays, so a reload does not stack duplicates on top of
        // the previous drawing.
        aMap.clear()
        if (mutableListOf("1", "2", "3", "4", "5").contains(order?.status)) {
            binding.mapView.visibility = View.VISIBLE
            binding.clContent.setBackgroundResource(R.drawable.bg_corner_12dp_top_white)
            // Tags are "longitude,latitude" strings, while LatLonPoint takes latitude first, hence
            // index 1 before index 0. Example: "116.40,39.90" gives latitude 39.90 and longitude
            // 116.40. A missing or malformed tag falls back to (0, 0).
            var getAddressLatLng: LatLonPoint? = try {
                LatLonPoint(
                    order!!.get_tag.split(",")[1].toDouble(),
                    order!!.get_tag.split(",")[0].toDouble()
                )
            } catch (e: Exception) {
                LatLonPoint(0.0, 0.0)
            }

            startMarker?.remove()
            startMarker = aMap.addMarker(
                MarkerOptionsGenerator.generate(
                    this, "", R.drawable.marker_start
                ).position(AMapUtil.convertToLatLng(getAddressLatLng))
            )
            // With a null customer_tag nothing in this block runs: no route, no customer marker
            // and no camera move.
            order?.customer_tag?.let {
                if (it.isNotEmpty()) {
                    mRouteSearch = RouteSearch(this)
                    mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
                        override fun onBusRouteSearched(
                            p0: BusRouteResult?,
                            p1: Int
                        ) {
                        }

                        override fun onDriveRouteSearched(
                            p0: DriveRouteResult?,
                            p1: Int
                        ) {
                        }

                        override fun onWalkRouteSearched(
                            p0: WalkRouteResult?,
                            p1: Int
                        ) {
                        }

                        // Only the first returned path is drawn. A non-success code or an empty
                        // result leaves the map without a route.
                        override fun onRideRouteSearched(result: RideRouteResult?, p1: Int) {
                            if (p1 == AMapException.CODE_AMAP_SUCCESS && result != null && result.paths != null && result.paths?.size!! > 0) {
                                var path: RidePath = result.paths?.get(0)!!
                                // A new overlay is built for each result. Calling removeFromMap
                                // before addToMap keeps a repeated add on the same overlay from
                                // doubling the lines.
                                orderDetailRouteOverlay = OrderDetailRouteOverlay(
                                    this@OrderDetailActivity,
                                    aMap,
                                    path,
                                    result.startPos,
                                    result.targetPos
                                )
                                orderDetailRouteOverlay?.apply {
                                    removeFromMap()
                                    addToMap()
                                    // Frames the route, with the second argument derived from 60%
                                    // of the map height through getDp minus 100.
                                    zoomToSpan(
                                        150,
                                        getDp((binding.mapView.height * 0.6).toInt()) - 100
                                    )
                                }

                                // Half a second later the centre moves higher, to 0.3 of the
                                // header-to-sheet height. Any exception thrown by that delayed
                                // call is swallowed.
                                binding.mapView.postDelayed({
                                    try {
                                        setMapCenter(0.3f)
                                    } catch (e: Exception) {

                                    }

                                }, 500)
                            }
                        }

                    })


                    // The customer tag is parsed longitude-first, the same way as the pickup tag.
                    var endAddressLatLng =
                        LatLonPoint(it.split(",")[1].toDouble(), it.split(",")[0].toDouble())
                    val fromAndTo = RouteSearch.FromAndTo(getAddressLatLng, endAddressLatLng)
                    val query = RouteSearch.RideRouteQuery(fromAndTo)
                    // The search is asynchronous, so the markers below are placed before its
                    // result arrives.
                    mRouteSearch.calculateRideRouteAsyn(query)
                    // Before a courier status, the customer marker carries the riding distance
                    // from the pickup point, from a separate search of its own. No courier polling
                    // runs for these statuses.
                    if (mutableListOf("1", "2", "3").contains(order?.status)) {
                        endMarker?.remove()
                        calculateDistance(
                            AMapUtil.convertToLatLng(endAddressLatLng),
                            AMapUtil.convertToLatLng(getAddressLatLng),
                            AMapUtil.convertToLatLng(endAddressLatLng), "距离收货地点", R.drawable.marker_end
                        ) { marker ->
                            endMarker = marker
                        }
                        loopDisposable?.dispose()
                    } else {
                        // For statuses "4" and "5" the customer marker has no label; the courier
                        // marker shows the distance instead.
                        endMarker?.remove()
                        endMarker = aMap.addMarker(
                            MarkerOptionsGenerator.generate(
                                this, "", R.drawable.marker_end
                            ).position(AMapUtil.convertToLatLng(endAddressLatLng))
                        )
                    }

                } else {
                    // Without a customer location, the camera only moves to the pickup point at
                    // zoom level 16 with no tilt or bearing.
                    aMap.animateCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition(AMapUtil.convertToLatLng(getAddressLatLng), 16f, 0f, 0f)
                        )
                    )
                    loopDisposable?.dispose()
                }
            }
            // Polling starts only for statuses "4" and "5". getCourierTag ignores the call when a
            // loop is already running.
            if (mutableListOf("4", "5").contains(order?.status)) {
                getCourierTag()
            }
        } else {
            // All other statuses stop polling, hide the map and give the sheet a plain white
            // background.
            loopDisposable?.dispose()
            binding.mapView.visibility = View.GONE
            binding.clContent.setBackgroundResource(R.drawable.white)
        }
    }

    // 每30秒刷新一次骑手位置
    private fun getCourierTag() {
        // A live loop is kept, so repeated loadMap calls after refreshes do not start parallel
        // polls.
        if (loopDisposable != null && !loopDisposable!!.isDisposed)
            return
        // interval(0, 30) fires at once and then every 30 seconds on RxJava's computation
        // scheduler, and ticks are observed on the main thread. Each tick adds one courier-tag
        // request to composite. The loop itself is held only in loopDisposable.
        Observable
            .interval(0L, 30L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                // The disposable is captured here because subscribe with an Observer returns
                // nothing.
                override fun onSubscribe(d: Disposable) {
                    loopDisposable = d
                }

                override fun onNext(t: Long) {
                    composite.add(
                        RetrofitWrap.getApi().getCourierTag(orderId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : ApiSubscriber<JSONObject>() {
                                override fun onSuccess(res: JSONObject) {
                                    // An empty tag skips the update and leaves the last courier
                                    // marker on the map. Otherwise the tag is parsed
                                    // longitude-first, like the order tags.
                                    val tag = res.getString("tag")
                                    if (!TextUtils.isEmpty(tag)) {
                                        addCourierMarker(
                                            LatLng(
                                                tag.split(",")[1].toDouble(),
                                                tag.split(",")[0].toDouble()
                                            )
                                        )
                                    }
                                }
                            })
                    )
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * Replaces the courier marker. For status "4" its label gives the riding distance from the
     * courier to the pickup point. For status "5" with a customer tag, it gives the distance to
     * the customer. Otherwise the marker has no label. The old marker is removed at once, the
     * labelled one appears only when its route result arrives, and a failed search leaves no
     * courier marker.
     */
    fun addCourierMarker(courierLatLng: LatLng) {
        order ?: return
        // The pickup position is parsed from get_tag, longitude first.
        var startLatLng =
            LatLng(
                order?.get_tag?.split(",")?.get(1)?.toDouble()!!,
                order?.get_tag?.split(",")?.get(0)?.toDouble()!!
            )
        courierMarker?.remove()

        if (order?.status == "4") {
            calculateDistance(
                courierLatLng, courierLatLng,
                startLatLng, "距离发货地点", R.drawable.marker_courier
            ) { marker ->
                courierMarker = marker

            }
        } else if (order?.status == "5" && !TextUtils.isEmpty(order?.customer_tag)) {
            var customerLatLng = LatLng(
                order?.customer_tag?.split(",")?.get(1)?.toDouble()!!,
                order?.customer_tag?.split(",")?.get(0)?.toDouble()!!
            )
            calculateDistance(
                courierLatLng, courierLatLng, customerLatLng, "距离收货地点",
                R.drawable.marker_courier
            ) { marker ->
                courierMarker = marker
            }

        } else {
            courierMarker = aMap.addMarker(
                MarkerOptionsGenerator.generate(
                    this@OrderDetailActivity, "",
                    R.drawable.marker_courier
                ).position(
                    courierLatLng
                )
            )
        }
    }

    /**
     * Runs a riding-route search from from to to. On success it adds a marker at target labelled
     * with desc followed by the first path's distance truncated to whole metres, so 1234.7 becomes
     * desc plus "1234m", and hands that marker to callBack. Each call has its own RouteSearch and
     * listener. On failure callBack is never called.
     */
    private fun calculateDistance(
        target: LatLng,
        from: LatLng,
        to: LatLng,
        desc: String,
        icon: Int,
        callBack: (marker: Marker) -> Unit
    ) {
        val search = RouteSearch(this)
        search.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
            }

            override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {
            }

            override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
            }

            override fun onRideRouteSearched(result: RideRouteResult?, p1: Int) {
                if (p1 == AMapException.CODE_AMAP_SUCCESS && result != null && !result.paths.isNullOrEmpty()) {
                    val distance = result.paths[0].distance
                    callBack(
                        aMap.addMarker(
                            MarkerOptionsGenerator.generate(
                                this@OrderDetailActivity, "$desc${distance.toInt()}m", icon
                            ).position(target)
                        )
                    )
                }
            }
        })
        val fromAndTo =
            RouteSearch.FromAndTo(AMapUtil.convertToLatLonPoint(from), AMapUtil.convertToLatLonPoint(to))
        val query = RouteSearch.RideRouteQuery(fromAndTo)
        search.calculateRideRouteAsyn(query)
    }

    /**
     * Opens the log dialog for orderId. The courier phone falls back to an empty string when there
     * is no courier.
     */
    private fun showOrderLog() {
        val order = this.order ?: return
        OrderLogDialog()
            .show(
                supportFragmentManager,
                orderId,
                order.courier?.courier_tel ?: "",
                order.status,
                orderPickType = order.order_pick_type,
            )
    }

    /**
     * Shows a toast instead of dialling when the customer has no phone number.
     */
    private fun contactCustomer() {
        order ?: return
        if (TextUtils.isEmpty(order?.customer_tel)) {
            toast("没有顾客联系方式")
            return
        }
        CommonUtils.call(this, order?.customer_tel)
    }

    /**
     * Orders with is_mt_focus_order "1" are refused with a toast before the dialog opens.
     */
    private fun addTip() {
        order ?: return

        if (order?.is_mt_focus_order == "1") {
            toast("请前往美团聚合商户端操作追加小费")
            return
        }

        // The tip is parsed leniently: null or non-numeric text becomes 0, and "8" becomes 8. The
        // value is passed to the dialog and, wrapped in a mutable IntRef, to AddTipCallback
        // together with this activity and the order.
        val tip = (order?.tip ?: "0").toIntOrNull() ?: 0
        AddMoneyDialog().show(supportFragmentManager, tip, AddTipCallback(Ref.IntRef().apply { element = tip }, this, order!!))
    }

    /**
     * Sends the tip for the given order id and reloads the order on success.
     */
    fun addTip(orderId: String, tip: String) {
        composite.add(
            RetrofitWrap.getApi()
                .addTip(
                    orderId,
                    tip
                )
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
                        getOrder()
                    }

                })
        )
    }

    /**
     * Asks for confirmation, then completes through finishDelivery, which closes this screen on
     * success.
     */
    fun selfPickFinish() {
        order ?: return
        var builder = SimpleDialog.Builder()
        builder.setTitle("完成配送")
        builder.setMessage("请确认该订单是否配送完成？确认完成后上传配送信息；在顾客点击【确认收货】后，若商家还没有操作，系统在2小时后自动完成订单")
        builder.setNegativeButton("取消") {
            it?.dismiss()
        }
        builder.setPositiveButton("确认完成") {
            it?.dismiss()
            finishDelivery(order?.order_id!!, "完成配送成功")
        }
        builder.show(this)
    }

    /**
     * Asks for confirmation, then goes through finishDelivery with the ignored message.
     */
    private fun ignoreDelivery() {
        order ?: return
        val builder = SimpleDialog.Builder()
        builder.setTitle("忽略配送")
        builder.setMessage("在商家不需要送货的情况下，可对该订单进行忽略配送操作；忽略配送后，上传配送信息，订单默认为已完成，请与顾客确认后再操作！")
        builder.setPositiveButton("确认忽略") {
            it?.dismiss()
            finishDelivery(order?.order_id!!, "忽略配送成功")
        }
        builder.setNegativeButton("取消") {
            it?.dismiss()
        }
        builder.show(this)
    }

    /**
     * Shared by the finish and ignore confirmations. It sends the order id through the API's
     * cancelDelivery call. On success it shows msg and finishes the activity instead of reloading.
     */
    private fun finishDelivery(orderId: String, msg: String) {
        composite.add(
            RetrofitWrap.getApi()
                .cancelDelivery(
                    orderId
                )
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
                        toast(msg)
                        finish()
                    }
                })
        )
    }

    /**
     * New orders and orders whose sending failed both go through the same fee lookup in
     * sendDelivery(orderId).
     */
    private fun sendDelivery() {
        order ?: return
        sendDelivery(order?.order_id!!)
    }

    private fun reSendDelivery() {
        order ?: return
        sendDelivery(order?.order_id!!)
    }

    /**
     * Orders with is_mt_focus_order "1" cannot get an added delivery; other orders reuse the send
     * flow.
     */
    private fun addDelivery() {
        order ?: return
        if (order?.is_mt_focus_order == "1") {
            toast("美团聚合订单不支持追加配送")
            return
        }
        sendDelivery(order?.order_id!!)
    }

    /**
     * Loads the fees of the delivery options for orderId and opens SendOrderDialog with them. The
     * fee list is copied into an ArrayList because putParcelableArrayList takes one. Whatever
     * values the dialog reports, the order is reloaded.
     */
    private fun sendDelivery(orderId: String) {
        composite.add(
            RetrofitWrap.getApi().getAllDeliveryFee(
                orderId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<DeliveryFee>() {
                    override fun onStart() {
                        super.onStart()
                        showProgressDialog()
                    }

                    override fun onFinish() {
                        super.onFinish()
                        dismissProgressDialog()
                    }

                    override fun onSuccess(res: DeliveryFee) {
                        val bundle = Bundle().apply {
                            putString("orderId", orderId)
                            putString("order_from", res.order_from)
                            putString("order_mark", res.order_mark)
                            putLong("order_time", res.order_time)
                            putLong("pre_times", res.pre_times)
                            putParcelableArrayList(
                                "delivery",
                                ArrayList(res.fee_info)
                            )
                        }
                        SendOrderDialog
                            .newInstance(bundle)
                            .show(supportFragmentManager) { _, _, _ ->
                                getOrder()
                            }
                    }
                })

        )
    }

    /**
     * For self-pick orders the view model requests the server delivery first. In the callback
     * passed to it, SendOrderDialog opens without arguments and reloads the order afterwards.
     */
    private fun selfPickSendDelivery() {
        order ?: return
        mainActivityViewModel.getServerDelivery(
            orderId = order?.order_id!!
        ) {
            SendOrderDialog().show(supportFragmentManager) { _, _, _ ->
                getOrder()
            }
        }
    }

    /**
     * Shows a toast instead of dialling when the courier has no phone number.
     */
    private fun contactCourier() {
        order ?: return
        if (TextUtils.isEmpty(order?.courier?.courier_tel)) {
            toast("没有骑手电话")
            return
        }
        CommonUtils.call(this, order?.courier?.courier_tel)
    }

    /**
     * Same confirmation text as selfPickFinish, but the confirmed path calls
     * overSelfDeliveryOrder, which reloads the order instead of closing the screen.
     */
    private fun merchantDeliveryFinish() {
        order ?: return
        val builder = SimpleDialog.Builder()
        builder.setTitle("完成配送")
        builder.setMessage("请确认该订单是否配送完成？确认完成后上传配送信息；在顾客点击【确认收货】后，若商家还没有操作，系统在2小时后自动完成订单")
        builder.setNegativeButton("取消") {
            it?.dismiss()
        }
        builder.setPositiveButton("确认完成") {
            it?.dismiss()
            overSelfDeliveryOrder(order?.order_id!!)
        }
        builder.show(this@OrderDetailActivity)
    }

    /**
     * Marks the order as finished by the merchant, then shows a toast and reloads.
     */
    private fun overSelfDeliveryOrder(orderId: String) {
        composite.add(RetrofitWrap.getApi().overSelfDeliveryOrder(orderId)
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
                    getOrder()
                }

            })
        )
    }

    /**
     * Confirmation step. The confirmed path always starts with a non-forced cancellation.
     */
    fun cancelDelivery() {
        val builder = SimpleDialog.Builder()
        builder.setTitle("取消配送")
        builder.setMessage("取消配送后，不上传订单状态，可在【取消单】选择再次配送，重新选择配送渠道继续配送该订单，订单配送完成后，上传配送信息")
        builder.setNegativeButton("取消") {
            it?.dismiss()
        }
        builder.setPositiveButton("确认取消") {
            cancelDelivery(false)
            it?.dismiss()
        }
        builder.show(this)
    }

    /**
     * Requests cancellation with the force flag "1" or "0". Error code 219 turns into a second
     * confirmation that shows the server message, and its confirm repeats the call forced.
     * Example: first call "0", error 219, the user confirms, second call "1". Other errors go to
     * the default onFail. Success reloads the order.
     */
    private fun cancelDelivery(isForce: Boolean) {
        order ?: return
        composite.add(
            RetrofitWrap.getApi()
                .repealOrder(
                    order?.order_id!!,
                    if (isForce) "1" else "0"
                )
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

                    override fun onFail(error: NetErrorException) {
                        if (error.errorCode == 219) {
                            var builder = SimpleDialog.Builder()
                            builder.setTitle("提示")
                            builder.setMessage(error.message)
                            builder.setNegativeButton("取消") {
                                it.dismiss()
                            }
                            builder.setPositiveButton("确定撤单") {
                                cancelDelivery(true)
                                it?.dismiss()
                            }
                            builder.show(this@OrderDetailActivity)
                        } else {
                            super.onFail(error)
                        }
                    }

                    override fun onSuccess(res: List<EmptyData>) {
                        toast("取消配送成功")
                        getOrder()
                    }

                })
        )
    }

    /**
     * Asks the server to create a delivery again for this order. The returned order_id replaces
     * orderId, so later reloads and the send flow use the new id.
     */
    private fun againSendDelivery() {
        order ?: return
        composite.add(
            RetrofitWrap.getApi().againSendOrderDelivery(
                order?.order_id!!
            )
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

                    override fun onSuccess(res: JSONObject) {
                        val orderId = res.getString("order_id")
                        this@OrderDetailActivity.orderId = orderId
                        sendDelivery(orderId)
                    }

                })
        )
    }

    /**
     * Passes the fee parts as strings to PayFeeDialog. The fee-description link is enabled only
     * when calc_detail is non-empty. It opens CalcRuleActivity with calc_detail serialised to JSON
     * text by fastjson.
     */
    private fun showPayFeeDetail() {
        order ?: return
        val bundle = Bundle().apply {
            putString("primary_merchant_pay_fee", order?.primary_merchant_pay_fee)
            putString("tip", order?.tip)
            putString("coupon_amount", order?.coupon_amount)
            putString("pay_type", order?.pay_type)
            putString("merchant_pay_fee", order?.merchant_pay_fee)
            putBoolean("show_fee_desc", !order?.calc_detail.isNullOrEmpty())
        }
        PayFeeDialog
            .newInstance(bundle)
            .apply {
                setOnFeeDescClick {
                    this@OrderDetailActivity.startActivity(
                        Intent(this@OrderDetailActivity, CalcRuleActivity::class.java)
                            .putExtra(
                                "calcDesc",
                                JSONObject.toJSONString(this@OrderDetailActivity.order?.calc_detail)
                            )
                    )
                }
            }
            .show(supportFragmentManager, null)
    }

    /**
     * Removing a courier from the blacklist needs no confirmation; adding one asks first.
     */
    private fun blockCourier() {
        order ?: return
        if (order?.is_block == "1") {
            postBlockCourier()
        } else {
            var builder = SimpleDialog.Builder()
            builder.setTitle("提示")
            builder.setMessage("拉黑后该配送员将无法接收您的后续订单，确认加入黑名单？")
            builder.setNegativeButton("取消") {
                it?.dismiss()
            }
            builder.setPositiveButton("确认") {
                postBlockCourier()
                it?.dismiss()
            }
            builder.show(this@OrderDetailActivity)
        }
    }


    /**
     * Observable.just(is_block) picks the call: "1" detaches the courier from the blacklist,
     * anything else adds the courier. On success, the toast and the button read the old is_block
     * before the last line flips it. Example: "1" gives the removed toast, the add-to-blacklist
     * label and is_block "0". The order is not reloaded.
     */
    private fun postBlockCourier() {
        order ?: return
        composite.add(
            Observable.just(order?.is_block)
                .switchMap {
                    if (it != "1") {
                        RetrofitWrap.getApi().addCourierBlacklist(
                            order?.courier!!.courier_id
                        )
                    } else {
                        RetrofitWrap.getApi().detachCourierBlacklist(
                            order?.courier!!.courier_id
                        )
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ApiSubscriber<List<EmptyData>>() {
                    // Failures show the server message in a dialog instead of the default
                    // handling. No progress dialog is shown for this request.
                    override fun onFail(error: NetErrorException) {
                        var builder = SimpleDialog.Builder()
                        builder.setTitle("提示")
                        builder.setMessage(error.message)
                        builder.setPositiveButton("确认") {
                            it?.dismiss()
                        }
                        builder.show(this@OrderDetailActivity)
                    }

                    override fun onSuccess(res: List<EmptyData>) {
                        toast(if (order?.is_block == "1") "移出黑名单成功" else "加入黑名单成功")
                        binding.btnBlock.text =
                            if (order?.is_block == "1") "加入黑名单" else "移出黑名单"
                        order?.is_block = if (order?.is_block == "1") "0" else "1"
                    }

                })
        )
    }

    /**
     * Keeps the bottom action bar, the sheet background and the map centre in step with the sheet
     * state. Collapsed hides the bar and centres the map with offset 1. Half expanded centres with
     * offset 0.4. Fully expanded switches to a plain white background, and every other state uses
     * the rounded one.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            binding.llBottom.visibility =
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                binding.clContent.setBackgroundResource(R.drawable.white)
            } else {
                binding.clContent.setBackgroundResource(R.drawable.bg_corner_12dp_top_white)
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED)
                    setMapCenter(0.4f)
                else
                    setMapCenter()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Binds each content item's name, its price with a ¥ prefix and its quantity with an X prefix.
     * It is a nested class because it uses nothing from the activity.
     */
    private class OrderContentAdapter(private val orderContents: List<OrderContentArr>) :
        RecyclerView.Adapter<OrderContentAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                OrderContentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val orderContent = orderContents[position]
            holder.binding.tvName.text = orderContent.name
            holder.binding.tvPrice.text = "¥${orderContent.price}"
            holder.binding.tvNum.text = "X${orderContent.quantity}"
        }

        override fun getItemCount() = orderContents.size

        class ViewHolder(binding: OrderContentItemBinding) :
            BaseViewHolder<OrderContentItemBinding>(binding)

    }

    /**
     * An inner class, so the click handler can open the image browser from the activity.
     */
    private inner class PhotoAdapter(private val context: Context, private val photos: List<String>) :
        RecyclerView.Adapter<PhotoAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                PhotoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            ImageLoader.loadImageFromHttp(
                context,
                photos[position],
                R.drawable.ic_loading,
                holder.binding.ivPhoto
            )
            // A tap opens a portrait browser over all photos, starting at the tapped position.
            holder.binding.ivPhoto.setOnClickListener {
                MNImageBrowser.with(this@OrderDetailActivity)
                    .setImageEngine(GlideImageEngine())
                    .setImageList(photos as ArrayList<String>)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .show(holder.binding.ivPhoto)
            }
        }

        override fun getItemCount() = photos.size

        inner class ViewHolder(binding: PhotoItemBinding) :
            BaseViewHolder<PhotoItemBinding>(binding)

    }

    /**
     * Two-step print. It asks which printer type is supported, then sends the print request for
     * orderId with that support_type inside switchMap, so a failure in either step reaches the
     * same subscriber. The first request runs on io, the switch on computation, and the result is
     * handled on the main thread.
     */
    private fun print() {
        composite.add(
            RetrofitWrap.getApi()
                .getSupportPrinter()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .switchMap {
                    RetrofitWrap.getApi().printOrder(
                        orderId,
                        it.getString("support_type")
                    )
                }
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
        )
    }

    /**
     * Forwarded to the MapView as AMap requires, like onPause and onSaveInstanceState below.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * The map is destroyed before the base class tears down. The courier poll is not held in
     * composite, so it needs its own dispose here.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
        loopDisposable?.dispose()
    }
}
