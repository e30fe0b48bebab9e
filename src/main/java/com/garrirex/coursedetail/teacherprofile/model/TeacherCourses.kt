package com.garrirex.coursedetail.teacherprofile.model

import com.google.gson.annotations.SerializedName

/**
 * One course of a teacher's course tab (teacher-profile-new/courses/{slug}/{type}).
 */
data class TeacherCourses(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("start_time_to_show")
    var startTimeToShow: String? = null,

    @SerializedName("tag2")
    var tag2: Tag? = null,

    @SerializedName("tag3")
    var tag3: Tag? = null,

    @SerializedName("teachers")
    var teachers: List<String>? = null,

    @SerializedName("subject_details")
    var subjectDetails: List<Tag>? = null
)
