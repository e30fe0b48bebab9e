/*
 * Holds one leaderboard row, read from snake_case JSON keys, and writes it to a Parcel field by
 * field. Strings are written directly, but each nullable Int or Boolean is preceded by a 0/1
 * presence flag. createFromParcel reads the values in the same order, so both methods must change
 * together.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LeaderBoardList(
        @SerializedName("referrals_earnings")
		var referralsEarnings: String? = null,
        @SerializedName("users_id")
		var usersId: Int? = null,
        @SerializedName("users_name")
		var usersName: String? = null,
        @SerializedName("users_avatar")
		var usersAvatar: String? = null,
        @SerializedName("no_of_referrals")
		var noOfReferrals: Int? = null,
        @SerializedName("rank")
		var rank: String? = null,
        @SerializedName("is_selected")
        var isSelected: Boolean? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralsEarnings)
        if (usersId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usersId!!)
        }
        parcel.writeString(usersName)
        parcel.writeString(usersAvatar)
        if (noOfReferrals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noOfReferrals!!)
        }
        parcel.writeString(rank)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is written as an Int: true writes 1 then 1, false writes 1 then 0, and
            // null writes only 0.
            parcel.writeInt(if (isSelected == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardList> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardList {
            // Kotlin evaluates arguments left to right, which matches the write order, so the
            // second readInt of each pair runs only when its flag is nonzero.
            return LeaderBoardList(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if ((parcel.readInt() == 0)) {
                        null
                    } else {
                        // For a flag of 1 followed by 0, this gives false, not null.
                        parcel.readInt() != 0
                    }
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardList?> {
            return arrayOfNulls(size)
        }
    }
}
