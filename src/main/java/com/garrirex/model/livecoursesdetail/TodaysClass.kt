/*
 * Holds one lecture of a TodaySection as Gson reads it from JSON, plus local PDF download flags
 * and a download percent that starts at 0. Besides the schedule fields it shares with the other
 * class models, it reads agoraId and whiteboard fields. Its course_id and limelight_streamname
 * carry no annotation and are matched by field name.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has an initializer, so Gson can use the no-argument constructor and absent keys
 * keep these defaults.
 */
class TodaysClass: Serializable {
    var isPdfDownlaoded: Boolean =false
    var is_limelight_class: Boolean = false
    var is_onlypdf: Boolean = false
    var isPdfProgress: Boolean =false
    var mPdfDownloadPercent: Int =0

    /**
     * Mapped from the JSON key remaining_minutes, so renaming the property must keep the
     * annotation.
     */
    @SerializedName("remaining_minutes")
    var remaining_mins: Int? = null

    @SerializedName("remaining_hours")
    var remaining_hours: Int? = null

    @SerializedName("remaining_days")
    var remaining_days: Int? = null

    /**
     * start_time and the remaining_* counts are nullable, so each stays null when its key is
     * absent or null.
     */
    @SerializedName("start_time")
    var start_time: Long? = null

    @SerializedName("start_time_to_show")
    var start_time_to_show: String? = null

    @SerializedName("tag_subject")
    var tag_subject: String? = null

    @SerializedName("teacher_name")
    var teacher_name: String? = null

    @SerializedName("class_id")
    var class_id: Int = 0

    var course_id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("unique_id")
    var unique_id: Long = 0

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("teacher_avatar")
    var teacher_avatar: String? = null

    @SerializedName("section_name")
    var section_name: String? = null

    @SerializedName("pdf_name")
    var pdf_name: String? = null

    @SerializedName("pdf_url")
    var pdf_url: String? = null

    @SerializedName("has_pdf")
    var has_pdf: Boolean = false

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("month")
    var month: String? = null

    @SerializedName("monthoftheDay")
    var monthoftheDay: String? = null

    var limelight_streamname: String=""

    @SerializedName("agoraId")
    var agoraId: String? = null

    @SerializedName("is_whiteboard")
    var is_whiteboard: Boolean = false

    @SerializedName("whiteboard_uuid")
    var whiteboard_uuid: String? = null

}
