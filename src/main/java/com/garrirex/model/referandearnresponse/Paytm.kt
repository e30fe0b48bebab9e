/*
 * Holds two optional texts for the paytm section. writeToParcel writes text and then linkText, and
 * the Parcel constructor reads them in the same order; readString returns null wherever a null was
 * written.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Paytm(

	@field:SerializedName("text")
	var text: String? = null,

	@field:SerializedName("link_text")
	var linkText: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(text)
		parcel.writeString(linkText)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Paytm> {
		override fun createFromParcel(parcel: Parcel): Paytm {
			return Paytm(parcel)
		}

		override fun newArray(size: Int): Array<Paytm?> {
			return arrayOfNulls(size)
		}
	}
}
