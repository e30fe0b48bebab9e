/*
 * Wraps the lectures reply: code and message, with data null when absent.
 */
package com.garrirex.model.mycourse.lecturesModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MyCourseLecturesResponse : Serializable {

    var code: Int = 0
    var message: String = ""

    @SerializedName("data")
    var myCourseModel: MyLectureCourseModel? = null
}
