/*
 * Teacher name, avatar and slug; only the name starts as an empty string instead of null.
 */
package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

class TeachersData : Serializable {
    var teacher_name: String? = ""
    var teacher_avatar: String? = null
    var teacher_slug: String? = null
}
