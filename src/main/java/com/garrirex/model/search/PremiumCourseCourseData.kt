/*
 * Has the same shape as the free-course wrapper: a nullable "courses" list of FreeCourseFilter
 * items.
 */
package com.garrirex.model.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PremiumCourseCourseData : Serializable {
    @SerializedName("courses")
    var courses: List<FreeCourseFilter>? = null
}
