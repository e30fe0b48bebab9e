/*
 * Carries an optional video and an optional list of Data items, read from the JSON keys "video"
 * and "data", and copies both into a Parcel by hand. writeToParcel and createFromParcel must keep
 * the same order: video's presence flag, then the video, then data's presence flag, its size and
 * each item.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class Help(
    @SerializedName("video")
	var video: Video? = null,
    @SerializedName("data")
    var data: List<Data>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 marks null, and any other flag tells the reader that a value follows.
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video!!.writeToParcel(parcel, flags)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 and size 0, so it is read back as an empty list, not
            // null.
            parcel.writeInt(data!!.size)
            data!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Help> {
        override fun createFromParcel(parcel: Parcel): Help {
            var video: Video? = null
            var data: ArrayList<Data>? = null
            if (parcel.readInt() != 0) {
                video = Video.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(parcelableCreator<Data>().createFromParcel(parcel))
                }
            }

            return Help(video, data)
        }

        override fun newArray(size: Int): Array<Help?> {
            return arrayOfNulls(size)
        }
    }

}
