/*
 * Holds one upcoming live class that Gson reads from JSON, including countdown parts, start time,
 * teacher, PDF and whiteboard details. It is Serializable, so Java serialization can write it with
 * all its fields. Several fields hold local state for PDF downloads and reminders.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UpcomingClass : Serializable {

    /**
     * This is a non-null Int defaulting to 0, so a missing class_id reads as 0 rather than null.
     */
    @SerializedName("class_id")
    var class_id = 0

    @SerializedName("month")
    var month: String? = null

    @SerializedName("monthoftheDay")
    var monthoftheDay: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("pdf_name")
    var pdf_name: String? = null

    @SerializedName("pdf_url")
    var pdf_url: String? = null

    @SerializedName("remaining_days")
    var remaining_days: Int? = null

    @SerializedName("remaining_hours")
    var remaining_hours: Int? = null

    /**
     * The JSON key is remaining_minutes but the field is remaining_mins, so changing this string
     * breaks the mapping.
     */
    @SerializedName("remaining_minutes")
    var remaining_mins: Int? = null

    @SerializedName("section_name")
    var section_name: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("start_time")
    var start_time: Long? = null

    @SerializedName("start_time_to_show")
    var start_time_to_show: String? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("tag_subject")
    var tag_subject: String? = null

    @SerializedName("teacher_avatar")
    var teacher_avatar: String? = null

    @SerializedName("teacher_name")
    var teacher_name: String? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * unique_id defaults to 0L when its key is absent.
     */
    @SerializedName("unique_id")
    var unique_id = 0L

    @SerializedName("has_pdf")
    var has_pdf: Boolean = false

    /**
     * These fields have no SerializedName, so Gson matches them by their field names. By default a
     * PDF is not downloaded, not in progress and at 0 percent.
     */
    var isPdfDownlaoded: Boolean = false
    var isPdfProgress: Boolean = false
    var mPdfDownloadPercent: Int = 0


    var isReminder: Boolean = false

    @SerializedName("is_whiteboard")
    var is_whiteboard = false
    /**
     * is_onlypdf has no annotation and starts false.
     */
    var is_onlypdf = false


    @SerializedName("whiteboard_uuid")
    var whiteboard_uuid: String? = null
}
