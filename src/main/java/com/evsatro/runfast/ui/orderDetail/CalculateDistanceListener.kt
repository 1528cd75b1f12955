/*
 * Takes the result of a route search and places a marker at the target on the order page's map,
 * then passes that marker to the callback. Only riding results are handled. When a riding path
 * exists, the marker's text is the description followed by the first path's distance as formatted
 * by CommonUtils. Otherwise the marker has no text.
 */
package com.evsatro.runfast.ui.orderDetail

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.evsatro.runfast.map.marker.MarkerOptionsGenerator
import com.evsatro.runfast.utils.CommonUtils

/**
 * 路径规划监听器
 *
 */
internal class CalculateDistanceListener(
    private val callBack: (Marker) -> Unit,
    private val activity: OrderDetailActivity,
    private val icon: Int,
    private val target: LatLng,
    private val desc: String
) : RouteSearch.OnRouteSearchListener {

    /**
     * Bus, drive and walk results do nothing, so these searches add no marker and never reach the
     * callback.
     */
    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {}

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {}

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // A null result or a null path list falls to the elvis branch, which still adds a
            // marker with no text.
            rideRouteResult?.paths?.also {
                val marker: Marker
                if (it.size > 0) {
                    marker = activity.aMap.addMarker(
                        MarkerOptionsGenerator.generate(
                            activity,
                            desc + CommonUtils.calcDistance(it[0].distance),
                            icon
                        ).position(target)
                    )
                } else {
                    marker = activity.aMap.addMarker(
                        MarkerOptionsGenerator.generate(activity, "", icon)
                            .position(target)
                    )
                }
                callBack(marker)
            } ?: callBack(
                activity.aMap.addMarker(
                    MarkerOptionsGenerator.generate(activity, "", icon)
                        .position(target)
                )
            )
        } else {
            // A failed search still gets a plain marker, so the callback runs exactly once for
            // each riding result.
            callBack(
                activity.aMap.addMarker(
                    MarkerOptionsGenerator.generate(activity, "", icon)
                        .position(target)
                )
            )
        }
    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {}

}
