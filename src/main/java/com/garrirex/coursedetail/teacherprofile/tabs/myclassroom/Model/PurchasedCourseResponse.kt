/*
 * Top-level Gson model of the reply: a numeric code, a message, the Data payload and an
 * explore_data string.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model

import com.google.gson.annotations.SerializedName

class PurchasedCourseResponse {
    @SerializedName("code")
    var code = 0

    @SerializedName("data")
    var data: Data? = null

    @SerializedName("message")
    var message: String = ""

    @SerializedName("explore_data")
    var explore_data = ""
}
