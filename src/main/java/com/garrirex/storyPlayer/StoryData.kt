/*
 * Bundles a user's stories with avatar, name, a watched-story count and an id, and parcels them as
 * one unit. The list is written as its size followed by each Story's own parcel form. The
 * constructor reads that count back and hands each element to Story.CREATOR, so Story must read
 * exactly what it writes or every later field misaligns.
 */
package com.garrirex.storyPlayer

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class StoryData(
    var status_data: ArrayList<Story>,
    var user_image: String = "",
    var user_name: String = "",
    var watchedStories: Int? = null,
    var id: Int = 0
) : Parcelable {
    /**
     * For two stories the stream begins 2, then story A's data, then story B's, and the list is
     * presized to that count; an empty list writes 0 and reads back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            ArrayList<Story>(count).apply {
                repeat(count) {
                    add(Story.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(), // presence flag, then the value
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status_data.size)
        status_data.forEach { story ->
            story.writeToParcel(parcel, flags)
        }
        parcel.writeString(user_image)
        parcel.writeString(user_name)
        // A local copy lets the null check smart-cast the var before writeInt.
        val watched = watchedStories
        if (watched == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watched)
        }
        // The id is written last to match the constructor's final read.
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryData> {
        override fun createFromParcel(parcel: Parcel): StoryData {
            return StoryData(parcel)
        }

        override fun newArray(size: Int): Array<StoryData?> {
            return arrayOfNulls(size)
        }
    }
}
