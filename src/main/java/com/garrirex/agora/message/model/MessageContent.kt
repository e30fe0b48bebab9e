/*
 * Holds one chat message's fields and flattens them into an Android Parcel for passing between
 * components. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, because Parcel reads are positional. The mcq and doubt objects are written inline between
 * the reply fields and the plan fields.
 */
package com.garrirex.agora.message.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MessageContent(
    var user_name: String? = null,
    var message: String? = null,
    var image: String? = null,
    var show: Boolean? = null,
    var time: String? = null,
    var type: String? = null,
    var status: String? = null,
    var userID: String? = null,
    var reply_to: String? = null,
    var reply_user_id: String? = null,
    var mcq: McqShow = McqShow(),
    var doubt: DoubtShow = DoubtShow(),
    var plan_name: String? = null,
    var plan_price: String? = null,
    var plan_id: Int? = null,
    var coupon_code: String? = null,
    var order_id: String? = null
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0 }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_name)
        parcel.writeString(message)
        parcel.writeString(image)
        // Nullable values are written as a presence flag followed by the value
        val show = this.show
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after the presence flag; on reading, any nonzero
            // value becomes true.
            parcel.writeInt(if (show) 1 else 0)
        }
        parcel.writeString(time)
        parcel.writeString(type)
        parcel.writeString(status)
        parcel.writeString(userID)
        parcel.writeString(reply_to)
        parcel.writeString(reply_user_id)
        // These nested writes must stay in this slot, because createFromParcel reads them back at
        // the same position.
        mcq.writeToParcel(parcel,flags)
        doubt.writeToParcel(parcel,flags)
        parcel.writeString(plan_name)
        parcel.writeString(plan_price)
        // A local copy lets the var property smart-cast to Int inside the else branch.
        val planId = this.plan_id
        if (planId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(planId)
        }
        parcel.writeString(coupon_code)
        parcel.writeString(order_id)
    }

    class Creator : Parcelable.Creator<MessageContent> {
        override fun createFromParcel(parcel: Parcel): MessageContent {
            // Constructor arguments follow the write order exactly; for example, a null plan_id
            // was written as a single 0, so the next read is coupon_code.
            return MessageContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcelableCreator<McqShow>().createFromParcel(parcel),
                parcelableCreator<DoubtShow>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcelable.Creator requires this method; it returns an empty array of the requested
         * size.
         */
        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageContent> = Creator()
    }
}
