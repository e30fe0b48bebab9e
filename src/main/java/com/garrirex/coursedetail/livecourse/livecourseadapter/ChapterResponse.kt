/*
 * Gson model of a chapter list reply, holding a message, a code and a nullable chapter list under
 * the JSON key data.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChapterResponse(
    var message: String = "",
    var code: Int = 0,
    @SerializedName("data")
    var data: ArrayList<ChapterData>? = null
) : Serializable
