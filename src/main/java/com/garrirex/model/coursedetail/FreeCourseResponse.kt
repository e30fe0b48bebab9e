/*
 * Wraps a reply and maps its JSON "data" object to freeCourseModel, alongside code and message.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FreeCourseResponse : Serializable {
    var code: Int = 0

    @SerializedName("data")
    var freeCourseModel: FreeCourseModel? = null

    var message: String = ""
}
