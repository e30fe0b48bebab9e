/*
 * Describes one lecture that can be previewed. It holds the section, class and course ids, the
 * teacher and names, the recording and PDF links, cipher details, and flags for preview, purchase
 * and the media types present.
 */
package com.garrirex.model.bundleDetails

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PreviewModel : Serializable {
    @SerializedName("section_id")
    var section_id: Int = 0
    @SerializedName("name")
    var name: String = ""
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("teacher_name")
    var teacher_name: String = ""

    /**
     * Like course_id, this property has no annotation, so Gson fills it only from a key spelled
     * course_name.
     */
    var course_name: String = ""
    @SerializedName("is_preview")
    var isIs_preview: Boolean = false
    @SerializedName("recording_url")
    var recording_url: String = ""
    @SerializedName("pdf_url")
    var pdf_url: String = ""

    @SerializedName("has_pdf")
    var isHas_pdf: Boolean = false
    @SerializedName("has_video")
    var isHas_video: Boolean = false

    @SerializedName("section_name")
    var section_name: String = ""
    @SerializedName("lecture_duration")
    var lecture_duration: String = ""
    @SerializedName("class_id")
    var class_id: Int = 0

    @SerializedName("is_course_purchased")
    var isIs_course_purchased: Boolean = false

    @SerializedName("is_vdo_cipher")
    var isIs_vdo_cipher: Boolean = false

    @SerializedName("is_cipher_video")
    var isIs_cipher_video: Boolean = false

    @SerializedName("is_embedded_video")
    var isIs_embedded_video: Boolean = false

    @SerializedName("cipher_id")
    var cipher_id: String = ""

    @SerializedName("cipher_token")
    var cipher_token: String = ""

    var isSetSelected: Boolean = false

    var course_id: Int = 0
}
