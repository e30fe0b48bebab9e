/*
 * Serializable holder for one e-book section: its heading, optional see-all link and visibility
 * flag, and the course cards it lists.
 */
package com.garrirex.landingsubscribe.ui.ebooks.model

import com.garrirex.model.coursedetail.CourseCardModel
import java.io.Serializable

class EbookModel : Serializable {
    var type: String? = null

    var path_view_more: String? = null

    var heading_view_more: String? = null

    var show_view_more = false

    var filter_name: String? = null

    var type_heading = ""

    var courses: List<CourseCardModel>? = null
}
