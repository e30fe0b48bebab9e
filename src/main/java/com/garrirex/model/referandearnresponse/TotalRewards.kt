package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Nothing reads its fields yet, so nothing is written to the parcel.
 */
class TotalRewards() : Parcelable {
	constructor(parcel: Parcel) : this()

	override fun writeToParcel(parcel: Parcel, flags: Int) {}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<TotalRewards> {
		override fun createFromParcel(parcel: Parcel): TotalRewards = TotalRewards(parcel)

		override fun newArray(size: Int): Array<TotalRewards?> = arrayOfNulls(size)
	}
}
