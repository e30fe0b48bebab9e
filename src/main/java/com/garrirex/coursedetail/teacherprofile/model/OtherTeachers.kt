/*
 * Gson model for one entry of Bio.otherTeachers. subjects arrives as a single string, not a list,
 * and every field defaults to null.
 */
package com.garrirex.coursedetail.teacherprofile.model

import com.google.gson.annotations.SerializedName

data class OtherTeachers (
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("avatar")
    var avatar: String? = null,

    @SerializedName("subjects")
    var subjects: String? = null
)
