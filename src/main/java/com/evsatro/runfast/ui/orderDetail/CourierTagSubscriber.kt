/*
 * Reads the courier's latest position from a JSON reply and shows it as a courier marker on the
 * order page. Failures are ignored.
 */
package com.evsatro.runfast.ui.orderDetail

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.amap.api.maps.model.LatLng
import com.evsatro.runfast.network.exception.NetErrorException
import com.evsatro.runfast.network.observers.ApiSubscriber

internal class CourierTagSubscriber(
    private val activity: OrderDetailActivity
) : ApiSubscriber<JSONObject>() {
    override fun onFail(netErrorException: NetErrorException) {}

    override fun onSuccess(res: JSONObject) {
        // latest_point is "lng,lat", so its second part becomes the latitude, because LatLng takes
        // latitude first.
        if (!TextUtils.isEmpty(res.getString("latest_point"))) {
            // "lng,lat"
            val split = res.getString("latest_point").split(",")
            activity.addCourierMarker(
                LatLng(
                    split[1].toDouble(),
                    split[0].toDouble()
                )
            )
        }
    }
}
