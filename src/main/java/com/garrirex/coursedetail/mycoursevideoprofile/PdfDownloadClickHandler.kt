/*
 * Passes the tapped PDF's download details on to PdfMultipleProgress.pdfDownloadProgress.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.garrirex.model.videodetail.PdfDownloadDetails
import com.garrirex.updater.PdfMultipleProgress

internal class PdfDownloadClickHandler(
    private val pdfMultipleProgress: PdfMultipleProgress,
) : (PdfDownloadDetails?) -> Unit {
    override fun invoke(details: PdfDownloadDetails?) {
        // Details must be non-null; a null argument throws NullPointerException before anything is
        // forwarded.
        pdfMultipleProgress.pdfDownloadProgress(details!!)
    }
}
