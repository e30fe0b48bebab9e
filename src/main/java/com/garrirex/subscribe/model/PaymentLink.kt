/*
 * Moves a link and its text through a Parcel as two strings, link first.
 */
package com.garrirex.subscribe.model

import android.os.Parcel
import android.os.Parcelable

/** An order's payment link and the text shared with it. */
data class PaymentLink(
    val link: String?,
    val text: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentLink> {
        override fun createFromParcel(parcel: Parcel): PaymentLink {
            // Arguments are evaluated left to right, so link is read before text, matching the
            // write order; either value may be null.
            return PaymentLink(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentLink?> {
            return arrayOfNulls(size)
        }
    }
}
