/*
 * Carries one reel's media, author, like and plan fields across Android Parcel boundaries. The
 * secondary constructor reads values in exactly the order writeToParcel writes them, and CREATOR
 * hands that constructor to the framework, so a field added to one side must be added at the same
 * position in the other. Non-null String fields are read with !!, so a parcel holding null there
 * fails with a NullPointerException.
 */
package com.garrirex.storyPlayer

import android.os.Parcel
import android.os.Parcelable

data class ReelsData(
    val image: String?,
    val url: String,
    val user_image: String,
    val name: String,
    val description: String,
    val views: String?,
    val link: String,
    var is_liked: Boolean = false,
    var like_count: Int = 0,
    var id: Int = 0,
    var web_url: String? = "",
    var plan_id:Int = 0,
    var plan_garrirex_price_int:Int? = 0,
    var plan_garrirex_price:String? = "",
    var plan_name:String? = ""

) : Parcelable {
    /**
     * The nullable price is rebuilt from a 0/1 flag: flag 0 gives null without reading further,
     * while the stream 1, 250 gives 250.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(user_image)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(views)
        parcel.writeString(link)
        // The Boolean travels as an int, and the constructor treats any non-zero value as true.
        parcel.writeInt(if (is_liked) 1 else 0)
        parcel.writeInt(like_count)
        parcel.writeInt(id)
        parcel.writeString(web_url)
        parcel.writeInt(plan_id)
        // presence flag, followed by the value only when present
        val priceInt = plan_garrirex_price_int
        if (priceInt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priceInt)
        }
        parcel.writeString(plan_garrirex_price)
        parcel.writeString(plan_name)

    }

    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReelsData> {
        override fun createFromParcel(parcel: Parcel): ReelsData {
            return ReelsData(parcel)
        }

        /**
         * The framework fills the null-initialised slots itself.
         */
        override fun newArray(size: Int): Array<ReelsData?> {
            return arrayOfNulls(size)
        }
    }
}
