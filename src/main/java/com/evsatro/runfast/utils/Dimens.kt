/*
 * Converts between dp and px with the system display density, rounding to nearest.
 */
package com.evsatro.runfast.utils

import android.content.res.Resources

private val density get() = Resources.getSystem().displayMetrics.density

/** px to dp */
fun getDp(px: Int) = (px / density + 0.5f).toInt()

/** dp to px */
val Int.getPx get() = (this * density + 0.5f).toInt()

val Int.px get() = getPx
