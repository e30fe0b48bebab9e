/*
 * Holds one bundle-listing section, filled by Gson from JSON: its course cards plus flags and text
 * for view-more, share banner and filter.
 */
package com.garrirex.model.bundleList

import com.google.gson.annotations.SerializedName
import com.garrirex.model.coursedetail.CourseCardModel

import java.io.Serializable

class BundleDetailsResponse : Serializable {

    @SerializedName("courses")
    var courseCardModels: List<CourseCardModel>? = null
    var type = ""
    /**
     * The JSON key drops the is prefix; unannotated fields keep their own names as keys.
     */
    @SerializedName("show_view_more")
    var isShow_view_more = false

    @SerializedName("is_sharebanner")
    var isIs_sharebanner = false

    var is_mytests = false

    var is_recent = false


    var sharebanner_content = ""

    var sharebanner_image = ""
    var path_view_more = ""
    var heading_view_more = ""
    var get_subject_list = ""
    var id = 0

    var filter_name = ""
    var show_view_more_tabs = false
}
