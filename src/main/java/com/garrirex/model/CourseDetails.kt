/*
 * Serializable course summary whose text fields all default to empty strings.
 */
package com.garrirex.model

import java.io.Serializable

class CourseDetails : Serializable {
    var name = ""
    var banner_image = ""
    var teacher_name = ""
    var teacher_profile = ""
    var expiry_date = ""
}
