/*
 * Groups one course's lectures into all, today's, upcoming and previous lists, alongside PDFs,
 * quiz banners and read-only course details such as the purchase flag and name.
 */
package com.garrirex.coursedetail.livecourse.model

import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.model.bundleList.BundleResponse
import java.io.Serializable

class AllClass : Serializable {
    var is_course_purchased: Boolean = false
        private set
    var name: String? = null
        private set
    var top: String? = null
        private set
    var course_id: Int = 0
        private set
    var bottom: String? = null
        private set
    var position_scroll : Int? = null
        private set


    /**
     * Lists are never null and start empty; because they are val, callers add to them in place
     * rather than replacing them.
     */
    val allclasses: MutableList<Lectures> = ArrayList()
    val todaysclasses: MutableList<Lectures> = ArrayList()
    val upcomingclasses: MutableList<Lectures> = ArrayList()
    val previousclasses: MutableList<Lectures> = ArrayList()
    val pdfs: MutableList<NewPdfDownload> = ArrayList()
    val quiz: MutableList<BundleResponse.QuizBannerData> = ArrayList()

}
