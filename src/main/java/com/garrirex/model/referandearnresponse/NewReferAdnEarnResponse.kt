/*
 * Wraps the top-level refer-and-earn reply, which holds a status, a numeric code, a message and
 * the nested data. Gson fills it, and it travels as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order. Each nullable value that is not a string is written after an
 * int flag, so the reader knows whether a value follows.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewReferAdnEarnResponse(

	@field:SerializedName("status")
	var status: String? = null,

	@field:SerializedName("code")
	var code: Int? = null,

	@field:SerializedName("message")
	var message: String? = null,

	@field:SerializedName("data")
	var data: NewReferAndEarnData? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() != 0) NewReferAndEarnData.CREATOR.createFromParcel(parcel) else null) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(status)
		// Copied into a local so the null check smart-casts even though code is a mutable
		// property. A null code writes a single 0, while a code of 5 writes 1 and then 5.
		val code = this.code
		if (code == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		parcel.writeString(message)
		val data = this.data
		if (data == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<NewReferAdnEarnResponse> {
		override fun createFromParcel(parcel: Parcel): NewReferAdnEarnResponse {
			return NewReferAdnEarnResponse(parcel)
		}

		override fun newArray(size: Int): Array<NewReferAdnEarnResponse?> {
			return arrayOfNulls(size)
		}
	}
}
