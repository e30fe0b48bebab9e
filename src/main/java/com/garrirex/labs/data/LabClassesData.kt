/*
 * Holds a course id, its list of LabClassModel entries and an optional BackPopUp, read by Gson
 * from the JSON keys course_id, classes and popup_data.
 */
package com.garrirex.labs.data

import com.google.gson.annotations.SerializedName
import com.garrirex.subscribe.model.BackPopUp
import java.io.Serializable

data class LabClassesData(
    @SerializedName("course_id")
    var courseId: Int? = null,
    @SerializedName("classes")
    var classes: ArrayList<LabClassModel> = arrayListOf(),
    @SerializedName("popup_data")
    var popup_data: BackPopUp? =null
) : Serializable
