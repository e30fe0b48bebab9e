/*
 * Groups a list of tag strings with a list of LeaderBoardList rows, read from the JSON keys "tag"
 * and "list", and copies them into a Parcel by hand. The tags go first, then a presence flag, the
 * row count and each row, and createFromParcel reads them back in that order.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Leaderboard(
        @SerializedName("tag")
		var tag: List<String>? = null,
        @SerializedName("list")
		var list: List<LeaderBoardList>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList accepts null, and createStringArrayList returns null in that case, so
        // tag needs no separate flag.
        parcel.writeStringList(tag)
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two rows write 1, then 2, then each row's fields, so a wrong count
            // shifts every later read.
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Leaderboard> {
        override fun createFromParcel(parcel: Parcel): Leaderboard {
            val tag: List<String>? = parcel.createStringArrayList()
            var list: ArrayList<LeaderBoardList>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(LeaderBoardList.CREATOR.createFromParcel(parcel))
                }
            }

            return Leaderboard(tag, list)
        }

        override fun newArray(size: Int): Array<Leaderboard?> {
            return arrayOfNulls(size)
        }
    }
}
