/*
 * Summary of a test offering parsed by Gson, with display strings, optional details, and purchase
 * and attendance flags.
 */
package com.garrirex.model.testDetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TestCourseIncluded: Serializable {
    @SerializedName("name")
    var name: String = ""

    @SerializedName("questions_show")
    var questions_show: String = ""

    @SerializedName("teacher_name")
    var teacher_name: String = ""

    @SerializedName("slug")
    var slug: String = ""

    /**
     * These have no serialized name, so Gson matches them by field name and leaves them null when
     * the key is missing.
     */
    var subject: String? = null
    var duration: String? = null
    var language: String? = null
    var total_marks: Int? = null
    var questions: Int? = null
    var instructions: String? = null

    @SerializedName("is_test_purchased")
    var isIs_test_purchased: Boolean = false

    var gradient_button: Boolean = false


    @SerializedName("is_test_attended")
    var isIs_test_attended: Boolean = false

}
