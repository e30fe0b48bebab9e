/*
 * Callback contract with two methods: one for a PDF download's progress percentage, one for its
 * finished file path, each keyed by uniqueId and downloadId.
 */
package com.garrirex.updater

interface PdfDownloadProgress {
    fun pdfDownloadProgress(
        downloadPercentage: Float,
        uniqueId: Long,
        downloadId: Int
    )

    fun pdfDownloadProgressCompleted(
        pdfPath: String,
        uniqueId: Long,
        downloadId: Int
    )
}
