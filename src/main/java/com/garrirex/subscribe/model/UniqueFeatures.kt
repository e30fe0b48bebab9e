/*
 * Makes a title and string list Parcelable by writing both to a Parcel and reading them back in
 * the same order.
 */
package com.garrirex.subscribe.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class UniqueFeatures(
    val data: ArrayList<String>,
    val title: String
) :Parcelable {
    companion object CREATOR : Parcelable.Creator<UniqueFeatures> {
        override fun createFromParcel(parcel: Parcel): UniqueFeatures {
            // Reads follow writeToParcel's order, list first and then title, and each !! throws if
            // that value comes back null.
            return UniqueFeatures(parcel.createStringArrayList()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UniqueFeatures?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(data)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        // Returning 0 reports no file descriptors among the written contents.
        return 0
    }
}
