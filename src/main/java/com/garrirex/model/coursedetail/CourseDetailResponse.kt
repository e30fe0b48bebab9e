/*
 * Wraps a course detail reply, with Gson putting the "data" object into courseDetailModels beside
 * code and message.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CourseDetailResponse : Serializable {
    var code: Int = 0

    @SerializedName("data")
    var courseDetailModels: CourseDetailModel? = null

    var message: String = ""
}
