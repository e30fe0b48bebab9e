/*
 * Groups upcoming classes under one section name from JSON. parentPosition, isListed and
 * isSelected start as 0 or false.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UpcomingSection : Serializable {
    @SerializedName("section_name")
    var section_name: String? = null

    @SerializedName("lectures")
    var lectures: List<UpcomingClass>? = null
    var parentPosition = 0
    var isListed = false
    var isSelected = false
}
