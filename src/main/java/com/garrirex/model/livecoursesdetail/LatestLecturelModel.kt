/*
 * Wraps the LectureModel list bound to the JSON "lectures" key; it stays null until set.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import com.garrirex.model.mycourse.lecturesModel.LectureModel

import java.io.Serializable

class LatestLecturelModel : Serializable {


    @SerializedName("lectures")
    var lectureModel: List<LectureModel>? = null

}
