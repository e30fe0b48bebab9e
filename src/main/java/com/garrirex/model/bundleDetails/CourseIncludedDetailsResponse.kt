/*
 * Lists the course cards included in a bundle, read from "courses", and stores the "category_name"
 * key as filter_name.
 */
package com.garrirex.model.bundleDetails

import com.google.gson.annotations.SerializedName
import com.garrirex.model.coursedetail.CourseCardModel

import java.io.Serializable

class CourseIncludedDetailsResponse :Serializable{
    @SerializedName("courses")
    var courseCardModels:List<CourseCardModel>?=null
    @SerializedName("category_name")
    var filter_name: String = ""
}
