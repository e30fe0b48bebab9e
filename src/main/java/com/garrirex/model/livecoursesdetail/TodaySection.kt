/*
 * Groups a section name with its Gson-read list of TodaysClass lectures, plus unannotated
 * isSelected, isListed and parentPosition fields that start as false, false and 0.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TodaySection : Serializable {

    @SerializedName("section_name")
    var section_name: String? = null

    @SerializedName("lectures")
    var lectures: List<TodaysClass>? = null

    var isSelected: Boolean = false
    var isListed: Boolean = false
    var parentPosition: Int = 0
}
