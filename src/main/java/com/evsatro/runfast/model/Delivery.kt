/*
 * Delivery holds one delivery option's fees, flags, coupon and pricing rules, and implements
 * Parcelable by hand. writeToParcel writes the sixteen string fields in constructor order, then
 * each nullable part behind an int flag. Creator.createFromParcel reads the values back in exactly
 * that order, so any field added, removed or reordered must change in both methods together.
 * status is the only field that can be reassigned after construction.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Delivery(
        val channel: String,
        val channel_fee: String,
        val delivery: String,
        val delivery_desc: String,
        val delivery_logo: String,
        val delivery_name: String,
        val desc: String,
        val discount_fee: String,
        val fee: String,
        val fee_desc: String,
        val is_default: String,
        val is_send: String,
        val original_fee: String,
        var status: String,
        val original_price: String,
        val coupon_id: String,
        val coupon_info: Coupon?,
        val coupon_desc: CouponDesc?,
        val calc_rule: List<CalcDesc>?) : Parcelable {

    class Creator : Parcelable.Creator<Delivery> {
        override fun createFromParcel(parcel: Parcel): Delivery {
            // The !! throws NullPointerException on a null string, which writeToParcel never
            // writes because these fields are non-null Strings.
            val channel = parcel.readString()!!
            val channel_fee = parcel.readString()!!
            val delivery = parcel.readString()!!
            val delivery_desc = parcel.readString()!!
            val delivery_logo = parcel.readString()!!
            val delivery_name = parcel.readString()!!
            val desc = parcel.readString()!!
            val discount_fee = parcel.readString()!!
            val fee = parcel.readString()!!
            val fee_desc = parcel.readString()!!
            val is_default = parcel.readString()!!
            val is_send = parcel.readString()!!
            val original_fee = parcel.readString()!!
            val status = parcel.readString()!!
            val original_price = parcel.readString()!!
            val coupon_id = parcel.readString()!!
            var coupon_info: Coupon? = null
            if (parcel.readInt() != 0) {    //反序列化是判断是否为Null
                coupon_info = Coupon.CREATOR.createFromParcel(parcel)
            }
            var coupon_desc: CouponDesc? = null
            if (parcel.readInt() != 0) {
                // parcelableCreator looks up CouponDesc's CREATOR through reflection, so
                // CouponDesc must expose one.
                coupon_desc = parcelableCreator<CouponDesc>().createFromParcel(parcel)
            }
            var calc_rule: MutableList<CalcDesc>? = null
            if (parcel.readInt() != 0) {
                // The count follows the presence flag, so a two-rule list reads as the ints 1 and
                // 2, then two serialized objects.
                val size = parcel.readInt()
                calc_rule = ArrayList(size)
                repeat(size) {
                    // This cast throws ClassCastException if the stream holds anything other than
                    // a CalcDesc at this position.
                    calc_rule.add(parcel.readSerializable() as CalcDesc)
                }
            }
            return Delivery(channel, channel_fee, delivery, delivery_desc, delivery_logo, delivery_name,
                    desc, discount_fee, fee, fee_desc, is_default, is_send, original_fee, status,
                    original_price, coupon_id, coupon_info, coupon_desc, calc_rule)
        }

        /**
         * Filled with nulls; the framework fills the slots as it reads elements.
         */
        override fun newArray(size: Int): Array<Delivery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Delivery> = Creator()
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channel)
        dest.writeString(channel_fee)
        dest.writeString(delivery)
        dest.writeString(delivery_desc)
        dest.writeString(delivery_logo)
        dest.writeString(delivery_name)
        dest.writeString(desc)
        dest.writeString(discount_fee)
        dest.writeString(fee)
        dest.writeString(fee_desc)
        dest.writeString(is_default)
        dest.writeString(is_send)
        dest.writeString(original_fee)
        dest.writeString(status)
        dest.writeString(original_price)
        dest.writeString(coupon_id)
        // A 0 flag marks null, and a 1 flag means the coupon's own parcel data follows.
        if (coupon_info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon_info.writeToParcel(dest, flags)
        }
        if (coupon_desc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            coupon_desc.writeToParcel(dest, flags)
        }
        if (calc_rule == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the elements so the reader knows how many Serializable
            // entries to consume.
            dest.writeInt(calc_rule.size)
            calc_rule.forEach {
                dest.writeSerializable(it)
            }
        }
    }
}
