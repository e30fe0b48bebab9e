/*
 * Holds the middle block of the refer-and-earn payload, which Gson fills from the named JSON keys,
 * and passes it between Android components as a Parcelable. The Parcel constructor must read the
 * fields in the same order that writeToParcel writes them: first the share list, then the three
 * strings.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Middle(

	@field:SerializedName("shareData")
	var shareData: List<ShareData>? = null,

	@field:SerializedName("couponCode")
	var couponCode: String? = null,

	@field:SerializedName("copy_code")
	var copyCode: String? = null,

	@field:SerializedName("copy_code_text")
	var copyCodeText: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		// presence flag, then size, then each item
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { ShareData.CREATOR.createFromParcel(parcel) },
		parcel.readString(),
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * A null list writes only a 0 flag. An empty list writes 1 and then size 0, so null and empty
	 * stay different after the round trip.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val list = shareData
		if (list == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			for (item in list) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(couponCode)
		parcel.writeString(copyCode)
		parcel.writeString(copyCodeText)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Middle> {
		override fun createFromParcel(parcel: Parcel): Middle {
			return Middle(parcel)
		}

		override fun newArray(size: Int): Array<Middle?> {
			return arrayOfNulls(size)
		}
	}
}
