/*
 * Builds AMap marker options whose icon is a bitmap drawn from an inflated marker layout. The
 * layout holds an optional title and an image set from the given drawable resource id.
 */
package com.evsatro.runfast.map.marker

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.evsatro.runfast.R

object MarkerOptionsGenerator {

    fun generate(context: Context, title: String, icon: Int): MarkerOptions {
        // The layout is inflated with no parent because the view is only rendered into a bitmap
        // and never attached to a window.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_marker, null)
        // A null or empty title sets the title view to GONE, so it takes no space in the rendered
        // bitmap.
        if (!TextUtils.isEmpty(title)) {
            inflate.findViewById<TextView>(R.id.tv_title).apply {
                visibility = View.VISIBLE
                text = title
            }
        } else {
            inflate.findViewById<View>(R.id.tv_title).visibility = View.GONE
        }

        val ivIcon = inflate.findViewById<ImageView>(R.id.iv_icon)
        ivIcon.setImageResource(icon)

        // The view is captured as an image at this point, so the title and icon must both be set
        // before this call.
        val descriptor = BitmapDescriptorFactory.fromView(inflate)
        // An anchor of (0.5, 1) puts the bottom centre of the bitmap on the marker's map position.
        return MarkerOptions()
            .icon(descriptor)
            .anchor(0.5f, 1f)
    }
}
