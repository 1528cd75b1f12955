/*
 * Formats second-based epoch times with fixed patterns and parses one back. It also fills an
 * order's two time rows. All formatting uses the device's default time zone.
 */
package com.evsatro.runfast.utils

import android.widget.TextView
import com.evsatro.runfast.model.Order
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Times are seconds since the epoch.
 */
object TimeUtils {
    /**
     * Seconds are turned into milliseconds for Date, so 60 becomes 60000 ms; a new formatter per
     * call avoids sharing one across threads.
     */
    private fun format(pattern: String, time: Long) = SimpleDateFormat(pattern).format(Date(time * 1000))

    fun getYMDData(time: Long) = format("yyyy-MM-dd", time)

    fun getHMDate(time: Long) = format("HH:mm", time)

    fun getYMDHMDate(time: Long) = format("yyyy-MM-dd HH:mm", time)

    fun getMDHMDate(time: Long) = format("MM-dd HH:mm", time)

    fun getYMDHMSDate(time: Long) = format("yyyy-MM-dd HH:mm:ss", time)

    /**
     * Inverse of getYMDHMDate: "yyyy-MM-dd HH:mm" gives whole seconds as a string, and text that
     * does not match throws ParseException.
     */
    fun dateTimeStamp(dateTime: String) = (SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime)!!.time / 1000).toString()

    /**
     * The order's two time lines, "desc time" each.
     */
    fun disMtOrderTime(title: TextView, subTitle: TextView, order: Order) {
        // An order without order_times_text_desc leaves both views showing their earlier text.
        val text = order.order_times_text_desc ?: return
        title.text = "${text.orderTimesTop.desc} ${text.orderTimesTop.time}"
        subTitle.text = "${text.orderTimesBottom.desc} ${text.orderTimesBottom.time}"
    }
}
