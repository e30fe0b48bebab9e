/*
 * Groups the rewards totals and the referrals section parsed by Gson, and parcels both by
 * delegating to their own writers. Each nested object is written after a flag and read back only
 * when that flag is nonzero, so either may be null.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardsData(
    @SerializedName("total_rewards")
    var totalRewards: TotalRewards? = null,

    @SerializedName("referrals")
    var referrals: Referrals? = null
) : Parcelable {
    /**
     * The two conditions are written differently but apply one rule: 0 means null, anything else
     * means the object follows; the first flag and object are read before the second flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TotalRewards.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) Referrals.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nested object is preceded by a presence flag
        val totalRewards = totalRewards
        if (totalRewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalRewards.writeToParcel(parcel, flags)
        }
        val referrals = referrals
        if (referrals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referrals.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardsData> {
            override fun createFromParcel(parcel: Parcel): RewardsData = RewardsData(parcel)
            override fun newArray(size: Int): Array<RewardsData?> = arrayOfNulls(size)
        }
    }
}
