/*
 * Describes one course entry in the Data lists, deserialized by Gson. Annotated fields take the
 * named JSON key, while unannotated ones such as course_id, name, slug, tag1 and pdf_completed
 * match by their own field name. Gson calls the default constructor, so any key absent from the
 * JSON keeps the initializer shown here.
 */
package com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model

import com.google.gson.annotations.SerializedName
import com.garrirex.coursedetail.teacherprofile.model.Tag

class PurchasedLiveCourse {
    /**
     * Declared as val yet still filled, since Gson writes the backing field by reflection; the 0
     * stays only when the key is missing.
     */
    val course_id = 0
    val id = 0

    @SerializedName("time_left")
    val time_left = ""

    @SerializedName("last_play_date")
    val last_play_date = ""

    var remaining_time_show = ""
    var tag1: Tag? = null
    var tag2: Tag? = null
    var tag3: Tag? = null

    @SerializedName("is_recorded")
    var isRecorded = false

    @SerializedName("is_course_purchased_by_bundle")
    var isIs_course_purchased_by_bundle = false

    /**
     * Defaults to true, unlike the other flags, so an entry whose JSON lacks is_course_purchased
     * counts as purchased.
     */
    @SerializedName("is_course_purchased")
    var isIs_course_purchased = true

    @SerializedName("is_rated")
    var isIs_rated = false

    @SerializedName("featured_image_url")
    var featuredImageUrl = ""

    var name = ""

    @SerializedName("bundle_slug")
    var bundle_slug = ""

    /**
     * Read from time_played and stays null when the key is absent, so callers must handle a
     * missing value.
     */
    @SerializedName("time_played")
    val resume_duration: Long? = null

    @SerializedName("is_live")
    var is_live: Boolean = false

    var slug = ""

    @SerializedName("number_of_pdfs")
    val number_of_pdfs = 0

    @SerializedName("purchase_time")
    var purchase_time: Long = 0

    @SerializedName("remaining_time")
    val remaining_time: Long = 0

    @SerializedName("start_time")
    val start_time: Long = 0

    @SerializedName("is_latest_lectures_available")
    var isIs_latest_lectures_available = false

    @SerializedName("date_show")
    var date_show = ""

    @SerializedName("questions_show")
    var questions_show = ""

    @SerializedName("is_vdo_cipher")
    var isIs_vdo_cipher = false

    @SerializedName("teacher_id")
    var teacherId: Int? = null

    @SerializedName("only_pdf_available")
    var isOnly_pdf_available = false

    @SerializedName("teacher_avatar")
    var teacher_avatar = ""

    @SerializedName("teacher_name")
    var teacher_name = ""

    /**
     * Filled from total_lectures, while completedLecture comes from completed_lectures.
     */
    @SerializedName("total_lectures")
    var totlLecture = 0

    @SerializedName("completed_lectures")
    var completedLecture = 0
    /**
     * Has no annotation, so Gson matches the JSON key pdf_completed by the field name.
     */
    var pdf_completed = 0

    @SerializedName("expiry")
    var expiry = ""

    @SerializedName("is_whiteboard")
    var isWhiteBoard = false

    @SerializedName("type")
    var type: String = ""

    @SerializedName("is_live_class_available")
    var isIs_live_class_available: Boolean = false

    @SerializedName("is_attended")
    var isIs_attended = false

    @SerializedName("total_videos")
    var totalVideos = ""

    @SerializedName("start_time_v")
    var startTimeV = ""

    @SerializedName("visit_time22")
    var visitTime22 = ""

    @SerializedName("recording_url")
    var recordingUrl = ""

    @SerializedName("start_time_to_show")
    var startTimeToShow = ""

    @SerializedName("start_time_heading")
    var startTimeHeading = ""

    @SerializedName("dont_ask_me_again")
    var isDont_ask_me_again = false
}
