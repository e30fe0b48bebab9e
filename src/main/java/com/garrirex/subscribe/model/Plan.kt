/*
 * Carries a subscription plan's text, pricing, audio and selection fields across Android Parcels.
 * writeToParcel flattens every property in declaration order, and the Parcel-taking secondary
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order. The
 * two lists must therefore stay aligned field for field. Nested payment data is handed to
 * PaymentData's own parcel code.
 */
package com.garrirex.subscribe.model

import android.os.Parcel
import android.os.Parcelable

/**
 * id, is_selected, name and both garrirex price fields are var, so they can change after
 * construction; audio_url defaults to an empty string, not null.
 */
data class Plan(
    val audio_url: String? = "",
    val days_for_expiry: Int? = null,
    val description: String? = null,
    val discount: Int? = null,
    val expiry: String? = null,
    val features: String? = null,
    val has_audio: Boolean=false,
    val audio_default_play: Boolean=false,
    val heading: String? = null,
    val help: String? = null,
    var id: Int? = null,
    var is_selected: Boolean= false,
    var name: String? = null,
    val payment_data: PaymentData? = null,
    val plan_type: String? = null,
    val price: String? = null,
    val price_int: Int? = null,
    val type: String? = null,
    var garrirex_price: String? = null,
    var garrirex_price_int: Int? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else PaymentData.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Any field added, removed or reordered here must be mirrored in the secondary constructor, or
     * every later read shifts and returns wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(audio_url)
        // Example: days_for_expiry = 30 writes 1 then 30; null writes only 0, and the reader skips
        // its value readInt.
        days_for_expiry?.let {
            parcel.writeInt(1)
            parcel.writeInt(days_for_expiry)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        discount?.let {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(expiry)
        parcel.writeString(features)
        // Booleans go out as 1 or 0 and come back through readInt() != 0.
        parcel.writeInt(if(has_audio) 1 else 0)
        parcel.writeInt(if(audio_default_play) 1 else 0)
        parcel.writeString(heading)
        parcel.writeString(help)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(if(is_selected) 1 else 0)
        parcel.writeString(name)
        // After the flag, PaymentData writes its own fields inline, so its write order must match
        // its CREATOR's read order.
        payment_data?.let {
            parcel.writeInt(1)
            payment_data.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(plan_type)
        parcel.writeString(price)
        price_int?.let {
            parcel.writeInt(1)
            parcel.writeInt(price_int)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(garrirex_price)
        garrirex_price_int?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion is compiled to the static CREATOR field the Android framework
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
