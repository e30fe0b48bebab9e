/*
 * Holds one lab class record with its video sources, lock state, durations, tag styling and PDF
 * flags. Gson's SerializedName binds each property to a snake_case JSON key, and
 * java.io.Serializable lets an instance go through Java serialization. Every property is a var, so
 * code can change a parsed instance in place.
 */
package com.garrirex.labs.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only isOnlypdf and isLocked lack defaults, so Kotlin callers must pass both and may leave the
 * rest. The other nullable properties default to null, posterImage to an empty string and hasPdf
 * to false. Durations appear twice, as seconds in durationInSec and viewedInSec and as display
 * strings in duration and durationNew, while lockedVideoDurationInMillis is a Long in
 * milliseconds.
 */
data class LabClassModel(
    @SerializedName("class_id") var classId: Int? = null,
    @SerializedName("course_slug") var courseSlug: String? = null,
    @SerializedName("url_to_redirect") var url_to_redirect: String? = null,
    @SerializedName("subcourse_id") var subcourseId: Int? = null,
    @SerializedName("class_type") var classType: String? = null,
    @SerializedName("class_status") var classStatus: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("teacher_name") var teacherName: String? = null,
    @SerializedName("teacher_avatar") var teacherAvatar: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("start_time_to_show") var startTimeToShow: String? = null,
    @SerializedName("start_time_to_show_new") var startTimeToShowNew: String? = null,
    @SerializedName("subject") var subject: String? = null,
    @SerializedName("chapter_name") var chapterName: String? = null,
    @SerializedName("poster_image") var posterImage: String = "",
    @SerializedName("is_cipher") var isCipher: Boolean? = null,
    @SerializedName("cipher_video_id") var cipherVideoId: String? = null,
    @SerializedName("youtube_id") var youtubeId: String? = null,
    @SerializedName("is_onlypdf") var isOnlypdf: Boolean,
    @SerializedName("duration_in_sec") var durationInSec: Int? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("duration_new") var durationNew: String? = null,
    @SerializedName("viewed_in_sec") var viewedInSec: Int? = null,
    @SerializedName("is_locked") var isLocked: Boolean,
    @SerializedName("ad_data") var adData: String? = null,
    @SerializedName("new_tag_to_show") var newTagToShow: String? = null,
    @SerializedName("new_tag_color") var newTagColor: String? = null,
    @SerializedName("new_tag_textcolor") var newTagTextcolor: String? = null,
    @SerializedName("tp_video_id") var tpVideoId: String? = null,
    @SerializedName("locked_video_duration_in_millis") var lockedVideoDurationInMillis: Long? = null,
    @SerializedName("has_pdf") var hasPdf: Boolean = false,
    @SerializedName("has_pdf_text") var hasPdfText: String? = null,
    @SerializedName("video_unlock_text") var videoUnlockText: String? = null,
    @SerializedName("locked_video_toast_msg") var lockedVideoToastMsg: String? = null
) : Serializable
