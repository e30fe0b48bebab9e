/*
 * Gson fills these three nullable course lists from the data object; a key missing from the JSON
 * leaves its list null.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("courses")
    var courses: List<PurchasedLiveCourse>? = null

    @SerializedName("my_liveclasses")
    var purchasedLiveCourseList: List<PurchasedLiveCourse>? = null

    @SerializedName("my_courses")
    var recordedCourseList: List<PurchasedLiveCourse>? = null
}
