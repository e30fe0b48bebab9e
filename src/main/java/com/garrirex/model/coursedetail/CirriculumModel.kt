/*
 * Holds one curriculum section parsed from JSON, with its lectures as PreviewModel items.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName
import com.garrirex.model.bundleDetails.PreviewModel

import java.io.Serializable

class CirriculumModel : Serializable {
    @SerializedName("section_name")
    var section_name = ""

    @SerializedName("section_duration")
    var section_duration = ""

    @SerializedName("lectures")
    var cirriculumLecturesModels: List<PreviewModel>? = null

    /**
     * These two flags have no SerializedName, so Gson matches them only by field name and
     * otherwise they stay false.
     */
    var isSelected = false

    var isListed = false
}
