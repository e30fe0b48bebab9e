package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

/**
 * Nothing reads its fields yet, so nothing is written to the parcel.
 */
class Top() : Parcelable {
	constructor(parcel: Parcel) : this()

	override fun writeToParcel(parcel: Parcel, flags: Int) {}

	override fun describeContents(): Int = 0

	companion object CREATOR : Parcelable.Creator<Top> {
		override fun createFromParcel(parcel: Parcel): Top = Top(parcel)

		override fun newArray(size: Int): Array<Top?> = arrayOfNulls(size)
	}
}
