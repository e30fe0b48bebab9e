/*
 * Holds one recorded class entry that Gson reads from JSON, with local selection, download and
 * PDF-progress flags alongside. Unlike PreviousSection, it reads pdf_url from JSON as a nullable
 * string and adds teacher_avatar and whiteboard fields. It has no course_id, pdf_list or download
 * percent.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All properties have initializers, so a no-argument constructor exists and Gson keeps these
 * defaults for keys the payload omits.
 */
class RecordedClass : Serializable {
    /**
     * These six flags carry no annotation and start false; Gson overwrites them only if the JSON
     * uses the same field names.
     */
    var is_selected: Boolean = false
    var isDownloading: Boolean = false
    var isDownloaded: Boolean = false
    var isPdfDownlaoded: Boolean = false
    var isPdfProgress: Boolean = false
    var is_onlypdf: Boolean = false

    @SerializedName("is_course_purchased")
    var is_course_purchased: Boolean = false

    @SerializedName("name")
    var name: String? = null
    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("class_id")
    var class_id: Int = 0

    @SerializedName("class_type")
    var class_type: String? = null

    @SerializedName("unique_id")
    var unique_id: Long = 0

    @SerializedName("section_name")
    var section_name: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("monthoftheDay")
    var monthoftheDay: String? = null

    @SerializedName("month")
    var month: String? = null

    /**
     * The JSON key is remaining_minutes, not the property name, so keep the annotation when
     * renaming.
     */
    @SerializedName("remaining_minutes")
    var remaining_mins: Int? = null

    @SerializedName("remaining_hours")
    var remaining_hours: Int? = null

    @SerializedName("remaining_days")
    var remaining_days: Int? = null

    @SerializedName("start_time")
    var start_time: Long? = null

    @SerializedName("start_time_to_show")
    var start_time_to_show: String? = null

    @SerializedName("recording_url")
    var recording_url: String? = null

    @SerializedName("pdf_url")
    var pdf_url: String? = null

    @SerializedName("pdf_name")
    var pdf_name: String? = null

    @SerializedName("teacher_name")
    var teacher_name: String? = null

    @SerializedName("teacher_avatar")
    var teacher_avatar: String? = null

    @SerializedName("is_vdo_cipher")
    var is_vdo_cipher: Boolean = false

    @SerializedName("has_pdf")
    var has_pdf: Boolean = false

    @SerializedName("cipher_id")
    var cipher_id: String? = null

    @SerializedName("is_whiteboard")
    var is_whiteboard: Boolean = false

    @SerializedName("whiteboard_uuid")
    var whiteboard_uuid: String? = null
}
