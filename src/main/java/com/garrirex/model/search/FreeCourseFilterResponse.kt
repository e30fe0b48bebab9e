/*
 * Reply wrapper; Gson maps the JSON keys "code" and "data" onto code and freeCoursData.
 */
package com.garrirex.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FreeCourseFilterResponse : Serializable {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var freeCoursData: FreeCoursData? = null
}
