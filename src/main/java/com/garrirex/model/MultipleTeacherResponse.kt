/*
 * Gson fills this serializable holder with a teacher's name, avatar, subjects and slug, and each
 * field stays null when its JSON key is missing.
 */
package com.garrirex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MultipleTeacherResponse : Serializable{

    @SerializedName("teacher_name")
    var teacher_name:String? =null

    @SerializedName("teacher_avatar")
    var teacher_avatar:String? =null

    @SerializedName("teacher_subjects")
    var teacher_subjects:String? =null

    @SerializedName("teacher_slug")
    var teacher_slug:String? =null

}
