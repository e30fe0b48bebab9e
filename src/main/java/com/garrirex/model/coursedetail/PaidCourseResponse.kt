/*
 * Has no annotations, so Gson matches code, data and message by name, and unlike the other models
 * it is not Serializable.
 */
package com.garrirex.model.coursedetail

class PaidCourseResponse {
    var code: Int = 0
    var data: PaidCourse? = null
    var message: String = ""
}
