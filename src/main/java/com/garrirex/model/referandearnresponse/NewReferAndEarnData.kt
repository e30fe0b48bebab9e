/*
 * Groups the four sections of the refer-and-earn data (top, middle, bottom and paytm) and writes
 * them into a Parcel one after another. Each section is written as a 0 or 1 flag, followed by that
 * section's own parcel form when the flag is 1. The Parcel constructor reads them back in the same
 * order. No lengths are written, so a section that reads a different number of values than it
 * wrote shifts every later section.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class NewReferAndEarnData(

	@field:SerializedName("top")
	var top: Top? = null,

	@field:SerializedName("middle")
	var middle: Middle? = null,

	@field:SerializedName("bottom")
	var bottom: Bottom? = null,

	@field:SerializedName("paytm")
	var paytm: Paytm? = null
) : Parcelable {
	/**
	 * Bottom is read through the kotlinx.parcelize parcelableCreator, which finds its Creator by
	 * type rather than naming a companion object.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Top.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else Middle.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else parcelableCreator<Bottom>().createFromParcel(parcel),
		if (parcel.readInt() != 0) Paytm.CREATOR.createFromParcel(parcel) else null) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val top = this.top
		if (top == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			top.writeToParcel(parcel, flags)
		}
		val middle = this.middle
		if (middle == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			middle.writeToParcel(parcel, flags)
		}
		val bottom = this.bottom
		if (bottom == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bottom.writeToParcel(parcel, flags)
		}
		val paytm = this.paytm
		if (paytm == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			paytm.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NewReferAndEarnData> {
		override fun createFromParcel(parcel: Parcel): NewReferAndEarnData {
			return NewReferAndEarnData(parcel)
		}

		override fun newArray(size: Int): Array<NewReferAndEarnData?> {
			return arrayOfNulls(size)
		}
	}
}
