/*
 * Shows one order on an AMap map and keeps it updated while the screen is open. fetchData loads
 * the order by the intent's orderId, and the success callback stores it in order and asks for fine
 * location permission. Once permission is granted, loadMap draws a start marker from get_tag. When
 * customer_tag is set, loadMap also draws a riding route and a destination marker. For statuses
 * "4", "5" and "10", getCourierTag polls the courier position every 30 seconds, and
 * addCourierMarker redraws it with a riding-distance label from calculateDistance. The markers,
 * the order and the polling handle are shared state across these async callbacks, and every
 * MapView lifecycle call is forwarded.
 */
package com.evsatro.runfast.ui.orderMap

import android.os.Bundle
import android.text.TextUtils
import android.view.View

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
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.RouteSearch.FromAndTo
import com.amap.api.services.route.RouteSearch.RideRouteQuery
import com.amap.api.services.route.WalkRouteResult
import com.evsatro.runfast.R
import com.evsatro.runfast.base.BaseActivityNoP
import com.evsatro.runfast.databinding.OrderMapActivityBinding
import com.evsatro.runfast.map.AMapUtil
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator
import com.evsatro.runfast.map.routeOverlay.OrderDetailRouteOverlay
import com.evsatro.runfast.model.Order
import com.evsatro.runfast.network.RetrofitWrap
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber
import com.evsatro.runfast.utils.CommonUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import permissions.dispatcher.ktx.LocationPermission
import permissions.dispatcher.ktx.constructLocationPermissionRequest

class OrderMapActivity : BaseActivityNoP<OrderMapActivityBinding>() {

  /**
   * Assigned in initMap from initVariables, so it must be set before loadMap or any marker method
   * runs.
   */
  internal lateinit var aMap: AMap

  private lateinit var orderId: String

  /**
   * Handle of the 30-second courier poll; null or disposed means no poll is running.
   */
  private var loopDisposable: Disposable? = null

  /**
   * Kept so each redraw can remove its own previous marker before adding a replacement.
   */
  private var startMarker: Marker? = null

  private var endMarker: Marker? = null

  private var courierMarker: Marker? = null

  /**
   * Assigned only in getOrder's success callback; loadMap and addCourierMarker read it, so they
   * must not run earlier.
   */
  private lateinit var order: Order

  private lateinit var mRouteSearch: RouteSearch

  var orderDetailRouteOverlay: OrderDetailRouteOverlay? = null

  /**
   * Built lazily so one request object is reused; launching it calls loadMap only after fine
   * location is granted.
   */
  private val showLocation by lazy {
    constructLocationPermissionRequest(LocationPermission.FINE) {
      loadMap()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The MapView needs its own onCreate with the saved state before its map is used.
    binding.mapView.onCreate(savedInstanceState)
  }

  override fun getViewBinding(): OrderMapActivityBinding {
    return OrderMapActivityBinding.inflate(layoutInflater)
  }

  override fun initView() {
    binding.rlHead.tvTitle.text = "订单监控"
  }

  override fun initVariables() {
    initMap()
    // A missing extra becomes the text "null" here instead of a null value.
    orderId = intent?.getStringExtra("orderId").toString()
  }

  override fun fetchData() {
    getOrder()
  }

  private fun initMap() {
    aMap = binding.mapView.map
    aMap.uiSettings.isZoomControlsEnabled = false
  }

  private fun getOrder() {
    // The progress dialog spans start to finish, and the subscription is added to composite so it
    // can be cancelled with the screen.
    RetrofitWrap.api.getOrder(order_id = orderId)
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
          // Map drawing waits for both the loaded order and the permission result.
          showLocation.launch()
        }
      }).run { composite.add(this) }
  }

  internal fun loadMap() {
    // Clears every overlay, including any route drawn by an earlier call.
    aMap.clear()
    (binding.mapView).visibility = View.VISIBLE

    // Tags are stored as "lng,lat"
    val point: LatLonPoint = try {
      // For example, "120.1,30.2" gives latitude 30.2 and longitude 120.1, which is why index 1
      // comes first.
      LatLonPoint(
        order.get_tag.split(",")[1].toDouble(),
        order.get_tag.split(",")[0].toDouble()
      )
    } catch (e: Exception) {
      // A tag with no comma or a non-numeric part lands the start marker at (0,0).
      LatLonPoint(0.0, 0.0)
    }

    startMarker?.remove()
    startMarker = aMap.addMarker(
      MarkerOptionsGenerator.generate(this,
        "", R.drawable.marker_start)
        .position(AMapUtil.convertToLatLng(point))
    )
    // A non-empty customer_tag gets a route and a destination marker; otherwise the camera centres
    // on the start at zoom 16.
    with(order.customer_tag) {
      if (!TextUtils.isEmpty(this)) {
        // A fresh RouteSearch is created on each call; its listener draws only the first ride path
        // of a successful result.
        mRouteSearch = RouteSearch(this@OrderMapActivity)
        mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
          override fun onBusRouteSearched(result: BusRouteResult?, p1: Int) {}
          override fun onDriveRouteSearched(result: DriveRouteResult?, p1: Int) {}
          override fun onWalkRouteSearched(result: WalkRouteResult?, p1: Int) {}

          override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
              if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                  val ridePath = result.paths[0]
                  this@OrderMapActivity.orderDetailRouteOverlay =
                    OrderDetailRouteOverlay(
                      this@OrderMapActivity, aMap,
                      ridePath,
                      result.startPos,
                      result.targetPos
                    ).apply {
                      // Removing before adding keeps the overlay from drawing itself twice;
                      // zoomToSpan then frames the route.
                      removeFromMap()
                      addToMap()
                      zoomToSpan(100, 0)
                    }
                }
              }
            }
          }
        })
        // Uses the same lng,lat order as get_tag, but without a fallback.
        val point2 = LatLonPoint(
          this.split(",")[1].toDouble(),
          this.split(",")[0].toDouble()
        )
        var fromAndTo = FromAndTo(point, point2)
        var rideRouteQuery = RideRouteQuery(fromAndTo)
        mRouteSearch.calculateRideRouteAsyn(rideRouteQuery)

        // For these statuses the destination marker is labelled with the riding distance between
        // the destination and the start.
        if (listOf("1", "2", "3", "6", "7").contains(order.status)) {
          endMarker?.remove()
          calculateDistance(AMapUtil.convertToLatLng(point2),
            AMapUtil.convertToLatLng(point), AMapUtil.convertToLatLng(point2),
            "距离收货地点", R.drawable.marker_end) {
            endMarker = it
          }
          // Any running courier poll is stopped, since these statuses are not in the polling list
          // below.
          loopDisposable?.apply {
            dispose()
          }
        } else {
          endMarker?.remove()
          endMarker = aMap.addMarker(
            MarkerOptionsGenerator.generate(this@OrderMapActivity,
              "", R.drawable.marker_end)
              .position(AMapUtil.convertToLatLng(point2))
          )
        }
      } else {
        aMap.animateCamera(
          CameraUpdateFactory.newCameraPosition(
            CameraPosition(
              AMapUtil.convertToLatLng(point),
              16f, 0f, 0f
            )
          )
        )
        loopDisposable?.apply {
          dispose()
        }
      }
    }

    // Runs after both branches above, so a poll they disposed can restart here for these statuses.
    if (listOf("4", "5", "10").contains(order.status)) {
      getCourierTag()
    }
  }

  private fun getCourierTag() {
    // The check is true when the handle is null or disposed, so repeated loadMap calls never stack
    // a second timer.
    if (loopDisposable?.isDisposed != false) {
      // An initial delay of 0 means the first request goes out at once, then every 30 seconds.
      Observable.interval(0, 30, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Observer<Long> {
          override fun onComplete() {}
          override fun onSubscribe(d: Disposable) {
            // The handle is stored on subscribe so the poll can be cancelled before its first
            // tick.
            loopDisposable = d
          }

          // Each tick sends its own request; failures are ignored, so the next tick simply tries
          // again.
          override fun onNext(t: Long) {
            RetrofitWrap.api.getCourierTag(orderId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeWith(object : ApiSubscriber<JSONObject>() {
                override fun onFail(error: NetErrorException) {}
                override fun onSuccess(res: JSONObject) {
                  // latest_point follows the same lng,lat order; an empty value leaves the current
                  // courier marker in place.
                  if (!TextUtils.isEmpty(res.getString("latest_point"))) {
                    val courierLatLng = LatLng(
                      res.getString("latest_point").split(",")[1].toDouble(),
                      res.getString("latest_point").split(",")[0].toDouble()
                    )
                    addCourierMarker(courierLatLng)
                  }
                }
              }).run { composite.add(this) }
          }

          override fun onError(e: Throwable) {}
        })
    }
  }

  internal fun addCourierMarker(courierLatLng: LatLng) {
    // Same "lng,lat" split as loadMap, with the same (0,0) fallback for a malformed get_tag.
    val endLatLng = try {
      LatLng(
        order.get_tag.split(",")[1].toDouble(),
        order.get_tag.split(",")[0].toDouble()
      )
    } catch (e: Exception) {
      LatLng(0.0, 0.0)
    }

    // The old marker goes at once, but the new one appears only when the route search calls back.
    courierMarker?.remove()

    // Status "4" measures from the courier to the start tag; "5" and "10" measure to the customer
    // tag; any other case gets an unlabelled marker.
    if (order.status == "4") {
      calculateDistance(courierLatLng,
        courierLatLng, endLatLng, "距离发货地点", R.drawable.marker_courier) {
        courierMarker = it
      }
    } else if ((order.status == "5" || order.status == "10") && !TextUtils.isEmpty(order.customer_tag)) {
      val endLatLng2 = LatLng(
        order.customer_tag.split(",")[1].toDouble(),
        order.customer_tag.split(",")[0].toDouble()
      )
      calculateDistance(courierLatLng, courierLatLng, endLatLng2,
        "距离收货地点", R.drawable.marker_courier) {
        courierMarker = it
      }
    } else {
      courierMarker = aMap.addMarker(
        MarkerOptionsGenerator.generate(
          this@OrderMapActivity,
          "", R.drawable.marker_courier
        ).position(courierLatLng)
      )
    }
  }

  /**
   * Places a marker at target, labelled with desc plus the formatted distance of the first ride
   * path from `from` to `to`. The marker exists only inside the async callback, so it is handed
   * back through callBack rather than returned.
   */
  private fun calculateDistance(
    target: LatLng,
    from: LatLng, to: LatLng, desc: String, icon: Int, callBack: (marker: Marker) -> Unit
  ) {
    // A local search object is used, so it leaves the listener of loadMap's field-level search
    // untouched.
    val mRouteSearch = RouteSearch(this)
    mRouteSearch.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
      override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}
      override fun onDriveRouteSearched(p0: DriveRouteResult?, p1: Int) {}
      override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {}

      override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {
        val paths = p0?.paths
        if (p1 == AMapException.CODE_AMAP_SUCCESS && paths != null && paths.size > 0
        ) {
          callBack(
            aMap.addMarker(
              MarkerOptionsGenerator.generate(
                this@OrderMapActivity,
                "$desc${CommonUtils.calcDistance(paths[0].distance)}", icon
              ).position(target)
            )
          )
        } else {
          // A failed or empty search still yields a marker, just without a distance label.
          callBack(aMap.addMarker(
            MarkerOptionsGenerator.generate(this@OrderMapActivity,
              "", icon).position(target)))
        }
      }
    })
    val fromAndTo = FromAndTo(
      AMapUtil.convertToLatLonPoint(from), AMapUtil.convertToLatLonPoint(
        to
      )
    )
    val rideRouteQuery = RideRouteQuery(fromAndTo)
    mRouteSearch.calculateRideRouteAsyn(rideRouteQuery)
  }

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

  override fun onDestroy() {
    binding.mapView.onDestroy()
    super.onDestroy()
    // Cancels the courier poll so no later tick touches the destroyed map.
    loopDisposable?.run {
      dispose()
    }
  }

}
