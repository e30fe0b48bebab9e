/*
 * Holds the data object, whose sections list stays null when the key is missing.
 */
package com.garrirex.model.mycourse.lecturesModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MyLectureCourseModel : Serializable {

    @SerializedName("sections")
    var sections: List<MyLecturesCourseListModel>? = null
}
