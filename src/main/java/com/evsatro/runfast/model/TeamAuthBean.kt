/*
 * Holds six text fields of a team record and flattens them into an Android Parcel so it can pass
 * between components. Writing and reading must keep one fixed field order.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

data class TeamAuthBean(
    val business_img: String,
    val team_name: String,
    val tel: String,
    val address: String,
    val photo: String,
    val status: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(business_img)
        out.writeString(team_name)
        out.writeString(tel)
        out.writeString(address)
        out.writeString(photo)
        out.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamAuthBean> {
        /**
         * Reads the strings in the same order writeToParcel wrote them, so any reordering silently
         * swaps fields. A null string throws at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): TeamAuthBean {
            return TeamAuthBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TeamAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}
