/*
 * Carries a price, an optional count, an icon and two text strings, filled from JSON by Gson field
 * names and moved between components through an Android Parcel. The secondary constructor reads
 * fields in exactly the order writeToParcel writes them, and CREATOR hands that constructor to the
 * platform.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceReferralAndBonusAmount(
    @SerializedName("price")
    var price: String? = null,

    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("text1")
    var text1: String? = null,

    @SerializedName("text2")
    var text2: String? = null
) : Parcelable {
    /**
     * Arguments are evaluated left to right, so reads follow write order; the second readInt runs
     * only when the flag is nonzero, e.g. a count of 5 is read back from 1 then 5, and null from a
     * lone 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        // Presence flag followed by the value when set
        val count = count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        parcel.writeString(icon)
        parcel.writeString(text1)
        parcel.writeString(text2)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceReferralAndBonusAmount> {
            override fun createFromParcel(parcel: Parcel): PriceReferralAndBonusAmount =
                PriceReferralAndBonusAmount(parcel)

            override fun newArray(size: Int): Array<PriceReferralAndBonusAmount?> =
                arrayOfNulls(size)
        }
    }
}
