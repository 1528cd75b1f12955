package com.evsatro.runfast.model

import android.os.Parcelable
import com.amap.api.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/**
 * A place picked from the map search; (0,0) means no point yet.
 */
@Parcelize
data class Address(
    var name: String? = null,
    var address: String? = null,
    var latLng: LatLng = LatLng(0.0, 0.0)
) : Parcelable {

    fun clear() {
        name = null
        address = null
        latLng = LatLng(0.0, 0.0)
    }
}
