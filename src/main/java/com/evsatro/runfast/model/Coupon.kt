/*
 * Carries one coupon record as 23 string properties and lets Android pass it between components
 * through a Parcel. All properties are nullable except log_id and coupon_type, which default to
 * "-1" and "0". writeToParcel writes every property as a string in constructor order. CREATOR
 * rebuilds the object by reading the same number of strings back by position, so both lists must
 * stay in step.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

/**优惠券*/
data class Coupon(
    val activity_id: String? = null,
    val activity_type: String? = null,
    val activity_type_desc: String? = null,
    val amount: String? = null,
    val amount_desc: String? = null,
    val coupon_name: String? = null,
    val effective_time: String? = null,
    val end_time: String? = null,
    val expire_desc: String? = null,
    var log_id: String = "-1",
    val max_amount_desc: String? = null,
    val max_rate_amount: String? = null,
    val merchant_id: String? = null,
    val num: String? = null,
    val record_id: String? = null,
    val start_time: String? = null,
    val team_id: String? = null,
    val time_desc: String? = null,
    val title: String? = null,
    val type: String? = null,
    val unuseful_reason: String? = null,
    var coupon_count: String? = null,
    var coupon_type: String = "0"
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coupon> = object : Parcelable.Creator<Coupon> {
            // Arguments map to the constructor by position. The tenth read is log_id and the last
            // is coupon_type, the two non-null properties, hence the !!. A mismatch in order or
            // count would shift every later value into the wrong property.
            override fun createFromParcel(parcel: Parcel) = Coupon(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!)

            // Returns an array of nulls of the requested size, which the caller fills.
            override fun newArray(size: Int): Array<Coupon?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * 0 declares that no special objects, such as file descriptors, are written into the parcel.
     */
    override fun describeContents() = 0

    /**
     * This order defines the parcel layout, so a new property needs its read at the same position
     * in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activity_id)
        parcel.writeString(activity_type)
        parcel.writeString(activity_type_desc)
        parcel.writeString(amount)
        parcel.writeString(amount_desc)
        parcel.writeString(coupon_name)
        parcel.writeString(effective_time)
        parcel.writeString(end_time)
        parcel.writeString(expire_desc)
        parcel.writeString(log_id)
        parcel.writeString(max_amount_desc)
        parcel.writeString(max_rate_amount)
        parcel.writeString(merchant_id)
        parcel.writeString(num)
        parcel.writeString(record_id)
        parcel.writeString(start_time)
        parcel.writeString(team_id)
        parcel.writeString(time_desc)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(unuseful_reason)
        parcel.writeString(coupon_count)
        parcel.writeString(coupon_type)
    }
}
