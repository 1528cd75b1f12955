/*
 * Two static helpers that copy latitude and longitude across unchanged; neither checks its
 * argument, so a null point throws.
 */
package com.evsatro.runfast.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Converts between the search SDK's LatLonPoint and the map SDK's LatLng.
 */
public class AMapUtil {
    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }
}
