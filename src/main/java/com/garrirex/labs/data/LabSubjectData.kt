/*
 * Describes one lab subject with its image, colours, names, course id and slug.
 */
package com.garrirex.labs.data

import java.io.Serializable

/**
 * Callers must pass image_url, background_color, indicator_color, course_id and slug, while the
 * other fields default to null.
 */
data class LabSubjectData(
    val image_url: String,
    val image_shadow_color: String? = null,
    val name: String? = null,
    val teacherName: String? = null,
    val subject_name: String? = null,
    val background_color: String,
    val indicator_color: String,
    val course_id : Int,
    val slug : String
): Serializable
