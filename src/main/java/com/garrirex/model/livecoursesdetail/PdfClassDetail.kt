/*
 * Pairs a PDF URL and name with mutable progress flags, a percent counter and a Long unique_id.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

class PdfClassDetail : Serializable {
    var pdf_url: String? = null
    var pdf_name: String? = null
    var isPdfProgress = false
    var isPdfDownlaoded = false
    var mPdfDownloadPercent = 0
    var unique_id: Long = 0
}
