/*
 * Holds a thumbnail and a video string read by Gson, and implements Parcelable so the pair can be
 * put into an Intent or Bundle.
 */
package com.garrirex.model.referandearnresponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Video (

	@SerializedName("thumbnail") var thumbnail : String? = null,
	@SerializedName("video") var video : String? = null
) : Parcelable {
	/**
	 * Reads the fields in the same order that writeToParcel writes them, so swapping either side
	 * would put each string into the other field.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(thumbnail)
		parcel.writeString(video)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Video> {
		override fun createFromParcel(parcel: Parcel): Video {
			return Video(parcel)
		}

		override fun newArray(size: Int): Array<Video?> {
			return arrayOfNulls(size)
		}
	}
}
