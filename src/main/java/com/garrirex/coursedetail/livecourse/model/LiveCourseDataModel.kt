/*
 * Top-level response envelope: a status code defaulting to 0, a message and the nullable course
 * payload.
 */
package com.garrirex.coursedetail.livecourse.model

import java.io.Serializable

class LiveCourseDataModel : Serializable {
    var data: LiveCourseDataResponse? = null
    var message: String? = null
    var code = 0
}
