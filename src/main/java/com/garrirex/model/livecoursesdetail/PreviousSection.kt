/*
 * Holds one class entry that Gson fills from JSON, together with local download, PDF-progress and
 * selection state on the same object. Fields without an annotation are still matched by their own
 * names under Gson's default naming, so they keep their defaults unless the payload uses those
 * exact keys. As a Serializable, the whole object, including pdf_list, can go through Java
 * serialization.
 */
package com.garrirex.model.livecoursesdetail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With every property initialized, Kotlin gives the class a no-argument constructor, so Gson runs
 * these initializers and absent keys keep the defaults shown.
 */
class PreviousSection : Serializable {
    var isDownloading: Boolean = false
    var isDownloaded: Boolean = false
    var isPdfDownlaoded: Boolean = false
    var mPdfDownloadPercent: Int = 0
    var is_onlypdf: Boolean = false
    var isPdfProgress: Boolean = false

    @SerializedName("remaining_minutes")
    var remaining_mins: Int? = null

    @SerializedName("is_course_purchased")
    var is_course_purchased: Boolean = false

    @SerializedName("remaining_hours")
    var remaining_hours: Int? = null

    @SerializedName("remaining_days")
    var remaining_days: Int? = null

    @SerializedName("start_time")
    var start_time: Long? = null

    @SerializedName("start_time_to_show")
    var start_time_to_show: String? = null

    @SerializedName("tag")
    var tag: String? = null

    @SerializedName("tag_subject")
    var tag_subject: String? = null

    @SerializedName("teacher_name")
    var teacher_name: String? = null

    @SerializedName("class_id")
    var class_id: Int = 0

    var course_id: Int = 0

    @SerializedName("class_type")
    var class_type: String? = null

    @SerializedName("unique_id")
    var unique_id: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("view_type")
    var view_type: String? = null

    @SerializedName("pdf_name")
    var pdf_name: String? = null

    var pdf_url: String=""

    @SerializedName("monthoftheDay")
    var monthoftheDay: String? = null

    @SerializedName("month")
    var month: String? = null

    @SerializedName("cipher_id")
    var cipher_id: String? = null

    @SerializedName("cipher_token")
    var cipher_token: String =""

    @SerializedName("recording_url")
    var recording_url: String? = null

    @SerializedName("section_name")
    var section_name: String? = null

    @SerializedName("slug")
    var slug: String? = null

    var limelight_streamname: String=""


    @SerializedName("is_vdo_cipher")
    var is_vdo_cipher: Boolean = false

    @SerializedName("has_pdf")
    var has_pdf: Boolean = false

    var is_limelight_class: Boolean = false
    var is_selected: Boolean =false
    /**
     * Java serialization of an instance whose list is non-null also needs each PdfClassDetail
     * element to be serializable.
     */
    var pdf_list: List<PdfClassDetail>? = null
}
