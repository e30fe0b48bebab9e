/*
 * Carries the discussion payload: a heading, doubts, comments and PDF records.
 */
package com.garrirex.model.livecoursesdetail

import com.garrirex._database.pdfDownload.NewPdfDownload

import java.io.Serializable

class VideoDoubtsDataDiscussion : Serializable {
    var notification_heading: String?=null
    /**
     * Each list is nullable and starts null, not empty.
     */
    var discussions: List<VideoDoubts>? = null
    var comments: List<DoubtComments>? = null
    var pdf_data: List<NewPdfDownload>? = null
}
