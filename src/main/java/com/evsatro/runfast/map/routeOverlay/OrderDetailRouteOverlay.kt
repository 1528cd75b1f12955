/*
 * The point list is built once at construction, and addToMap, removeFromMap and zoomToSpan all
 * work from it. The drawn Polyline is kept so that it can be removed later.
 */
package com.evsatro.runfast.map.routeOverlay

import android.content.Context
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RidePath
import com.evsatro.runfast.map.AMapUtil

/**
 * Draws a ride path as one line from start through its steps to end; the screens place the start
 * and end markers themselves.
 */
class OrderDetailRouteOverlay(
    private val context: Context,
    private val aMap: AMap,
    path: RidePath,
    start: LatLonPoint,
    end: LatLonPoint
) {
    /**
     * Order matters: start first, then every step's polyline points in step order, then end. The
     * list is fixed when the overlay is made.
     */
    private val points = (listOf(start) + path.steps.flatMap { it.polyline } + end).map { AMapUtil.convertToLatLng(it) }
    private var polyline: Polyline? = null

    fun addToMap() {
        polyline = aMap.addPolyline(
            PolylineOptions().addAll(points).color(0xFF1F93FF.toInt())
                .width(6 * context.resources.displayMetrics.density)
        )
    }

    fun removeFromMap() {
        polyline?.remove()
        // Clearing the reference makes a second removeFromMap do nothing.
        polyline = null
    }

    /**
     * Fits the camera to the route with padding on every side and bottom more below.
     */
    fun zoomToSpan(padding: Int, bottom: Int) {
        // The builder needs at least one point; start and end are always present.
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it) } }.build()
        // Rect padding runs left, top, right, bottom, so padding 40 and bottom 200 leave 240 px
        // below the route.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, padding, padding + bottom))
    }
}
