/*
 * Lets a rider pass between Android components by writing its four strings to a Parcel and reading
 * them back in order.
 */
package com.evsatro.runfast.model

import android.os.Parcel
import android.os.Parcelable

data class Rider(val id: String, val courier_name: String, val courier_tel: String, val is_default: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields as id, name, tel, is_default; createFromParcel must read them in this same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(courier_name)
        out.writeString(courier_tel)
        out.writeString(is_default)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rider> = Creator()
    }

class Creator : Parcelable.Creator<Rider> {
    override fun createFromParcel(parcel: Parcel): Rider {
        // Reads the strings positionally; each !! throws if the parcel yields null.
        return Rider(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Rider?> {
        return arrayOfNulls(size)
    }
}

}
