/*
 * Carries one story through a Parcel and restores every field. It writes 24 strings, then id and
 * plan_id, then the two booleans as ints, and the parcel constructor reads them back in that same
 * order.
 */
package com.garrirex.storyPlayer

import android.os.Parcel
import android.os.Parcelable

/**
 * One story of a teacher's StoryData: its image or video (type "Image" or a video, data_story) and
 * where its button leads (click_type and the fields of that screen). Parcelled field by field, as
 * StoryData reads it through CREATOR.
 */
data class Story(
    var type: String? = null,
    var data_story: String? = null,
    var click_type: String? = null,
    var slug: String? = null,
    var class_slug: String? = null,
    var course_slug: String? = null,
    var url: String? = null,
    var pdf_url: String? = null,
    var pdf_name: String? = null,
    var order_id: String? = null,
    var plan_name: String? = null,
    var plan_price: String? = null,
    var stream_slug: String? = null,
    var coupon_code: String? = null,
    var stream_name: String? = null,
    var stream_language: String? = null,
    var stream_language_name: String? = null,
    var exo_live_url: String? = null,
    var teacher_image: String? = null,
    var teacher_name: String? = null,
    var agoraID: String? = null,
    var id100ms: String? = null,
    var views: String? = null,
    var time_to_show: String? = null,
    var id: Int = 0,
    var plan_id: Int = 0,
    var isPdfDownlaoded: Boolean = false,
    var is_100ms_class: Boolean = false
) : Parcelable {
    /**
     * Reads are positional and must follow writeToParcel's order exactly; a field added or moved
     * in only one place shifts every value after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null strings are written as null and read back as null, so optional fields survive the
        // trip.
        listOf(type, data_story, click_type, slug, class_slug, course_slug, url, pdf_url, pdf_name, order_id, plan_name, plan_price, stream_slug, coupon_code, stream_name, stream_language, stream_language_name, exo_live_url, teacher_image, teacher_name, agoraID, id100ms, views, time_to_show).forEach { parcel.writeString(it) }
        listOf(id, plan_id).forEach { parcel.writeInt(it) }
        // true is written as 1 and false as 0, and the reader treats any non-zero int as true. For
        // example, is_100ms_class = true writes 1 and reads back true.
        listOf(isPdfDownlaoded, is_100ms_class).forEach { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * 0, since the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; newArray(3) gives an array of three
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story = Story(parcel)
        override fun newArray(size: Int): Array<Story?> = arrayOfNulls(size)
    }
}
