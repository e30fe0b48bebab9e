/*
 * Holds one video entry's slugs, banner, heading, duration, chapter name and start time as
 * read-only strings that default to empty.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

class MoreVideos : Serializable {

    val class_slug: String = ""
    val course_slug: String = ""
    val banner: String = ""
    val heading: String = ""
    val duration: String = ""
    val chapter_name: String = ""
    val start_time_to_show: String = ""
}
