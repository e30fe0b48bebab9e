/*
 * Represents one gallery item and makes it Parcelable by hand. writeToParcel writes the fields in
 * a fixed order, and CREATOR reads them back in that same order, so the two must always change
 * together.
 */
package com.garrirex.camera.adapter

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class GalleryItemModel(
    var id: Int=0,
    var localAddress: String?=null,
    var uri: Uri?=null,
    var isSelected:Boolean=false,
    var name:String?=null,
    var galleryIndex:Int?=null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.apply {
            writeInt(id)
            writeString(localAddress)
            writeParcelable(uri, flags)
            // Booleans are written as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(name)
            // The nullable galleryIndex is written as a presence flag followed by its value, so 5
            // becomes 1 then 5, and null becomes a single 0.
            galleryIndex?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GalleryItemModel> {
        override fun createFromParcel(parcel: Parcel): GalleryItemModel {
            return GalleryItemModel(
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(GalleryItemModel::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GalleryItemModel?> {
            return arrayOfNulls(size)
        }
    }


}
