/*
 * Serializable holder of a numeric code, a message and nullable SubjectSectionCourse sections.
 */
package com.garrirex.landingsubscribe.ui.subjectsprofile.model

import java.io.Serializable

class SubjectCourse : Serializable {
    var code = 0

    var message: String? = null

    var data: List<SubjectSectionCourse>? = null
}
