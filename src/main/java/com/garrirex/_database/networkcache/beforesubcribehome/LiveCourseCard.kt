/*
 * Serializable course card whose fields are nullable except the thumbnail pair and
 * is_course_purchased, which have non-null defaults.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import com.garrirex.coursedetail.teacherprofile.model.Tag
import java.io.Serializable

class LiveCourseCard : Serializable {
    var slug: String? = null

    var feature_image: String? = null

    /**
     * Non-null and empty by default, so readers need an emptiness check rather than a null check.
     */
    var thumbnail_video_url: String = ""

    var thumbnail_video_type: String = ""

    var is_live: Boolean? = null

    var name: String? = null

    var tag1: Tag? = null

    var tag2: Tag? = null

    var tag3: Tag? = null

    var teacher_name: String? = null

    var start_time_to_show: String? = null

    var is_course_purchased: Boolean = false

    var is_mixed: Boolean? = null

    var language_tag: String? = null

    var type: String? = null
}
