/*
 * Holds one course card that Gson parses from JSON, covering price, purchase state, live and quiz
 * flags, teacher avatars, tags and display text. Annotated fields read the named key, unannotated
 * ones match by their own field name, and missing keys keep the initial values set here. The raw
 * teachers_count sits in a private field, read through teacher_count and teacher_count_2 and
 * written through setTeacher_count.
 */
package com.garrirex.model.coursedetail

import com.google.gson.annotations.SerializedName
import com.garrirex.coursedetail.teacherprofile.model.Tag

import java.io.Serializable

class CourseCardModel : Serializable {
    @SerializedName("bundle_slug")
    var bundle_slug: String = ""

    @SerializedName("bgcolor")
    var bgcolor: String = ""

    @SerializedName("cipher_id")
    var cipher_id: String = ""

    /**
     * With no annotation, Gson fills this from the JSON key "course_id", the field's own name.
     */
    var course_id: Int = 0

    @SerializedName("discount")
    var discount: Int = 0

    /**
     * The Kotlin name differs from the key, so the annotation maps "is_attended" here, and the two
     * purchase flags below work the same way.
     */
    @SerializedName("is_attended")
    var isIs_attended: Boolean = false

    @SerializedName("is_course_purchased")
    var isIs_course_purchased: Boolean = false

    @SerializedName("is_course_purchased_by_bundle")
    var isIs_course_purchased_by_bundle: Boolean = false

    @SerializedName("is_live")
    var is_live: Boolean = false

    @SerializedName("is_mixed")
    var is_mixed: Boolean = false
    var is_quiz_attended: Boolean = false

    @SerializedName("open_url")
    var open_url: Boolean = false

    @SerializedName("percentage")
    var percentage: Int = 0

    @SerializedName("price")
    var price: Int = 0

    var quiz_id: Int? = null

    @SerializedName("rating")
    var rating: Float = 0f

    /**
     * Stays null until the JSON supplies teachers_count or setTeacher_count is called. The derived
     * teacher_count turns null into 0 and otherwise subtracts 4, so 7 gives 3 and 2 gives -2.
     */
    @SerializedName("teachers_count")
    private var teacherCountValue: Int? = null

    @SerializedName("teacher_avatar")
    var teacher_avatar: String = ""
    @SerializedName("teacher_avatar1")
    var teacher_avatar1: String = ""
    @SerializedName("teacher_avatar2")
    var teacher_avatar2: String = ""
    @SerializedName("teacher_avatar3")
    var teacher_avatar3: String = ""

    @SerializedName("teacher_name")
    var teacher_name: String = ""

    @SerializedName("teacher_slug")
    var teacher_slug: String = ""

    @SerializedName("time_left")
    var time_left: String = ""

    /**
     * Filled from the "time_played" key and left null when that key is absent, unlike the numeric
     * fields that default to zero.
     */
    @SerializedName("time_played")
    var resume_duration: Long? = null

    @SerializedName("slug")
    var slug: String = ""

    @SerializedName("slug_child")
    var slug_child: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("users_purchased")
    var users_purchased: Int = 0

    @SerializedName("garrirex_price")
    var garrirex_price: Int = 0

    @SerializedName("feature_image")
    var feature_image: String = ""

    var icon_image: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("mode")
    var mode: String = ""

    @SerializedName("length")
    var length: String = ""

    @SerializedName("number_of_pdfs")
    var number_of_pdfs: String = ""

    var language: String = ""
    var duration: String = ""

    @SerializedName("start_time_heading")
    var start_time_heading: String = ""

    @SerializedName("date_show")
    var date_show: String = ""

    @SerializedName("start_time_to_show")
    var start_time_to_show: String = ""

    @SerializedName("questions_show")
    var questions_show: String = ""

    // Number of teachers beyond the four shown avatars
    val teacher_count: Int
        get() = if (teacherCountValue == null) 0 else teacherCountValue!! - 4

    var gradient_button: Boolean = false

    @SerializedName("tag1")
    var tag1: Tag? = null

    @SerializedName("tag2")
    var tag2: Tag? = null

    @SerializedName("tag3")
    var tag3: Tag? = null

    /**
     * These hex colour defaults stay in place unless the JSON has keys with these exact names.
     */
    var background_color: String = "#FFF8F5"
    var subject_color: String = "#E49273"

    var subject: String = ""

    var instructions: String = ""

    var questions: Int? = null

    var total_marks: Int? = null

    /**
     * Returns the stored count unchanged, null included, whereas teacher_count subtracts 4.
     */
    val teacher_count_2: Int?
        get() = teacherCountValue

    fun setTeacher_count(teacher_count: Int?) {
        teacherCountValue = teacher_count
    }

    var subject_name: String = ""

    var isPremium: Boolean = false
}
