/*
 * Holds one option text and its selected flag, and is Parcelable so it can travel inside a bundle.
 * createFromParcel must read the string and then the int in the order writeToParcel writes them.
 */
package com.garrirex.survey

import android.os.Parcel
import android.os.Parcelable

data class SurveyOption(
    val option:String,
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(option)
        // Stored as 1 or 0; any nonzero int reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SurveyOption> {
        override fun createFromParcel(parcel: Parcel): SurveyOption = SurveyOption(
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<SurveyOption?> = arrayOfNulls(size)
    }
}
