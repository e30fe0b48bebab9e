/*
 * Describes one reward entry with text, message, link and completion state, mapped from JSON by
 * Gson with is_completed bound to isCompleted, and parcelled as three strings followed by an int.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("text")
    var text: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("link")
    var link: String? = null,

    @SerializedName("is_completed")
    var isCompleted: Boolean = false
) : Parcelable {
    /**
     * Reads must stay in the order writeToParcel uses; completion is true for any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(message)
        parcel.writeString(link)
        parcel.writeInt(if (isCompleted) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Reward> {
            override fun createFromParcel(parcel: Parcel): Reward = Reward(parcel)
            override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
        }
    }
}
