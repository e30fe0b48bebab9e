/*
 * Describes one test sheet read by Gson, with each JSON key named in its annotation; every field
 * defaults to null, so missing keys stay null.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TestSheetData(
    @field:SerializedName("class_slug")
    val classSlug: String? = null,
    @field:SerializedName("course_slug")
    val courseSlug: String? = null,
    @field:SerializedName("heading")
    val heading: String? = null,
    @field:SerializedName("chapter_name")
    val chapterName: String? = null,
    @field:SerializedName("course_name")
    val courseName: String? = null,
    @field:SerializedName("subject_name")
    val subjectName: String? = null,
    @field:SerializedName("upload_time")
    val uploadTime: String? = null,
    @field:SerializedName("start_time_in_millis")
    var startTimeMillis: Long? = null,
    var remainingTime: Long? = null
): Serializable
