/*
 * Mutable record of one PDF download's state for an adapter row: the row position, an id, progress
 * percent, and downloaded, downloading and deleted flags.
 */
package com.garrirex.model.videodetail

class PdfDownloadDetail(
    uniqueID: Int?,
    percent: Int?,
    isDownloaded: Boolean,
    isDownloading: Boolean,
    bindingAdapterPosition: Int
) {

    var position: Int = 0
    var uniqueId: Int? = null
    var percent: Int? = null
    var isDowloaded = false
    var isDeleted = false
    var isDownloading = false


    /**
     * Copies the constructor arguments into the properties; isDeleted is not a parameter, so it
     * always starts false.
     */
    init {
        this.position = bindingAdapterPosition
        this.uniqueId = uniqueID
        this.percent = percent
        this.isDowloaded = isDownloaded
        this.isDownloading = isDownloading

    }

    override fun toString(): String {
        return "PdfDownloadDetail(position=$position, uniqueId=$uniqueId, percent=$percent, isDowloaded=$isDowloaded, isDeleted=$isDeleted, isDownloading=$isDownloading)"
    }
}
