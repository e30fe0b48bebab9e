/*
 * Mutable holder for a PDF download's status text, progress number and download id.
 */
package com.garrirex.model

class PdfDownloadingProgress {
    var pdfStatus = ""
    var pdfProgress = 0
    var pdfDownloadId = 0
}
