/*
 * Holds a status label and a selection flag, mapped from JSON by Gson and passed between
 * components as a Parcelable whose reader mirrors the writer's field order.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralStatus(
    @SerializedName("text")
    var text: String? = null,

    @SerializedName("selected")
    var selected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The flag travels as an int, 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReferralStatus> {
            override fun createFromParcel(parcel: Parcel): ReferralStatus = ReferralStatus(parcel)
            override fun newArray(size: Int): Array<ReferralStatus?> = arrayOfNulls(size)
        }
    }
}
