/*
 * Same download state as the adapter-row record but without a row position; isDeleted starts false
 * because no constructor argument sets it.
 */
package com.garrirex.model.videodetail

class PdfDownloadDetails(uniqueID: Int?, percent: Int?, isDownloaded: Boolean, isDownloading: Boolean ) {

    var uniqueId: Int? = null
    var percent: Int? = null
    var isDowloaded  = false
    var isDeleted  = false
    var isDownloading  = false


    init {
        this.uniqueId = uniqueID
        this.percent = percent
        this.isDowloaded = isDownloaded
        this.isDownloading = isDownloading

    }


}
