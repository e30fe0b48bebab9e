package com.garrirex.storyPlayer

import android.os.Parcel
import android.os.Parcelable

/**
 * One story of a user's status list: the image or video shown, and where its Continue button leads
 * (click_type with the fields that screen needs).
 */
data class Story(
    var id: Int = 0,
    var type: String = "",
    var data_story: String = "",
    var time_to_show: String? = "",
    var views: String? = "",
    var click_type: String? = "",
    var slug: String? = "",
    var class_slug: String? = "",
    var course_slug: String? = "",
    var url: String? = "",
    var pdf_url: String? = "",
    var pdf_name: String? = "",
    var isPdfDownlaoded: Boolean = false,
    var order_id: String? = "",
    var plan_id: Int = 0,
    var plan_name: String? = "",
    var plan_price: String? = "",
    var coupon_code: String? = "",
    var stream_slug: String? = "",
    var stream_name: String? = "",
    var stream_language: String? = "",
    var stream_language_name: String? = "",
    var exo_live_url: String? = "",
    var is_100ms_class: Boolean = false,
    var teacher_name: String? = "",
    var teacher_image: String? = "",
    var agoraID: String? = null,
    var id100ms: String? = null
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readInt() != 0, parcel.readString(), parcel.readInt(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
        parcel.writeString(data_story)
        parcel.writeString(time_to_show)
        parcel.writeString(views)
        parcel.writeString(click_type)
        parcel.writeString(slug)
        parcel.writeString(class_slug)
        parcel.writeString(course_slug)
        parcel.writeString(url)
        parcel.writeString(pdf_url)
        parcel.writeString(pdf_name)
        parcel.writeInt(if (isPdfDownlaoded) 1 else 0)
        parcel.writeString(order_id)
        parcel.writeInt(plan_id)
        parcel.writeString(plan_name)
        parcel.writeString(plan_price)
        parcel.writeString(coupon_code)
        parcel.writeString(stream_slug)
        parcel.writeString(stream_name)
        parcel.writeString(stream_language)
        parcel.writeString(stream_language_name)
        parcel.writeString(exo_live_url)
        parcel.writeInt(if (is_100ms_class) 1 else 0)
        parcel.writeString(teacher_name)
        parcel.writeString(teacher_image)
        parcel.writeString(agoraID)
        parcel.writeString(id100ms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Story> {
        override fun createFromParcel(parcel: Parcel): Story {
            return Story(parcel)
        }

        override fun newArray(size: Int): Array<Story?> {
            return arrayOfNulls(size)
        }
    }
}
