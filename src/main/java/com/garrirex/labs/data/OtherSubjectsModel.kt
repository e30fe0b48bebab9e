/*
 * Holds one subject entry as a single value that Java serialization can write whole.
 */
package com.garrirex.labs.data

import java.io.Serializable

/**
 * Only course_id has no default, so it is the one required argument; indicator_color alone may be
 * null, and the other strings default to empty.
 */
data class OtherSubjectsModel(
    val name: String = "",
    val teacherName: String = "",
    val subject_name: String = "",
    val type: String = "",
    val slug: String = "",
    val totalVideos: String = "",
    val image_url: String = "",
    val total_videos_new: String = "",
    val background_color: String = "",
    val indicator_color: String? = null,
    val course_id: Int
) : Serializable
