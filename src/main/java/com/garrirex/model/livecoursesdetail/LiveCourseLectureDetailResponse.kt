/*
 * Response wrapper pairing a numeric code and message with one optional class detail.
 */
package com.garrirex.model.livecoursesdetail

import java.io.Serializable

class LiveCourseLectureDetailResponse : Serializable{
    var code: Int = 0
    var data: LiveCourseLectureDetail? = null
    var message: String? = null
}
