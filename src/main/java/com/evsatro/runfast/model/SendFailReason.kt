/*
 * Carries four strings about a failed send and implements Parcelable by hand, so writeToParcel and
 * Creator must agree on the field order: delivery, delivery_name, fail_msg, status.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

data class SendFailReason(val delivery: String, val delivery_name: String, val fail_msg: String, val status: String) :
    Parcelable {



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(delivery)
        out.writeString(delivery_name)
        out.writeString(fail_msg)
        out.writeString(status)
    }

    class Creator : Parcelable.Creator<SendFailReason> {
        override fun createFromParcel(parcel: Parcel): SendFailReason {
            // Reads the fields in the order writeToParcel wrote them, and any null string read
            // back throws because of the !! assertion.
            return SendFailReason(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SendFailReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendFailReason> = Creator()
    }
}
