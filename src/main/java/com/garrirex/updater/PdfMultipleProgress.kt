/*
 * Listener that takes one PdfDownloadDetails object per progress report instead of separate
 * values.
 */
package com.garrirex.updater

import com.garrirex.model.videodetail.PdfDownloadDetails

interface PdfMultipleProgress {
    fun pdfDownloadProgress(pdfDownloadDetails: PdfDownloadDetails)
}
