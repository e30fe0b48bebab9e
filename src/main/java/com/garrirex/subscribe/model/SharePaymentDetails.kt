/*
 * Parcels a payment link together with a text and title for sharing. Unlike Plan, it has no Parcel
 * constructor: CREATOR reads PaymentLink's fields first, then text, then title, matching
 * writeToParcel's order.
 */
package com.garrirex.subscribe.model

import android.os.Parcel
import android.os.Parcelable

data class SharePaymentDetails(
    val payment_link: PaymentLink,
    val text: String,
    val title: String
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written because payment_link is non-nullable.
        payment_link.writeToParcel(parcel,flags)
        parcel.writeString(text)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SharePaymentDetails> {
        override fun createFromParcel(parcel: Parcel): SharePaymentDetails {
            // The !! calls throw if either string reads back null, which cannot come from this
            // class's own non-null properties.
            return SharePaymentDetails( PaymentLink.CREATOR.createFromParcel(parcel), parcel.readString()!!, parcel.readString()!! )
        }

        override fun newArray(size: Int): Array<SharePaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

}
