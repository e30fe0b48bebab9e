/*
 * Pairs a title with an optional list of Data items, filled by Gson and serialized into a Parcel.
 * writeToParcel emits the title, a presence flag, the list size and each item, and the constructor
 * reads the same sequence, giving back null for null and an empty list for an empty one.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class Referrals(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("data")
    var data: List<Data>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Data>(size).apply {
                // Items sit back to back with no separators, so Data's creator must consume
                // exactly what Data.writeToParcel wrote.
                repeat(size) { add(parcelableCreator<Data>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Presence flag, then the size and each element
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Referrals> {
            override fun createFromParcel(parcel: Parcel): Referrals = Referrals(parcel)
            override fun newArray(size: Int): Array<Referrals?> = arrayOfNulls(size)
        }
    }
}
