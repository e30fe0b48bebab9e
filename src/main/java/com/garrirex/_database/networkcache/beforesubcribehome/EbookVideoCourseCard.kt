package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

/**
 * A premium course card of a subject's profile (EbookVideoSolutionCardViewholder reads it), apart
 * from LiveCourseCard.
 */
class EbookVideoCourseCard : Serializable {
    var name: String? = null
    var slug: String? = null
    var feature_image: String? = null
    var teacher_name: String? = null
    var top_tag: String? = null
    var top_tag_colour: String? = null
    var is_course_purchased: Boolean = false
}
