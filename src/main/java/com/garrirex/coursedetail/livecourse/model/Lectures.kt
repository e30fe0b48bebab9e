/*
 * Describes a single class session: timing, stream identifiers, teacher and subject details, tags,
 * lock state and attached PDF data. Most fields have private setters and the class defines no
 * methods, so outside code only reads them. A few fields stay publicly writable: some ids, the ad
 * data, the new-tag text and the PDF download progress fields.
 */
package com.garrirex.coursedetail.livecourse.model

import com.garrirex.model.coursedetail.AdsData
import java.io.Serializable

class Lectures : Serializable {

    /**
     * The countdown parts are separate nullable numbers, so each may be null independently of the
     * others.
     */
    var remaining_hours: Int? = null
        private set
    var remaining_minutes: Int? = null
        private set
    var remaining_days: Int? = null
        private set
    var show_doubt : Boolean = false
        private set
    var agoraId: String? = null
    var id100ms: String? = null

    var unique_id : Long = 0

    var ad_data: AdsData? = null

    var name: String? = null
        private set
    /**
     * Declared val with an empty default, so Kotlin code can never set it; the same holds for
     * duration, exo_live_url, the livecourse_ fields and subject_name.
     */
    val class_status: String = ""
    var class_id: Int? = null
        private set
    var class_type: String? = null
        private set
    var slug: String? = null
        private set
    var has_quiz: Boolean = false
        private set
    var viewed_in_sec: Int = 0
        private set
    var is_live: Boolean = false
        private set
    var is_100ms_class: Boolean = false
        private set
    val duration: String = ""
    var duration_in_sec: Int = 0
        private set
    var subject_color: String? = null
        private set
    var teacher_name: String? = null
        private set
    /**
     * Nullable here, unlike the non-null start_time that defaults to 0 in LiveCourseDataResponse.
     */
    var start_time: Long? = null
        private set
    var start_time_to_show: String? = null
        private set
    var poster_image: String? = null
        private set
    val exo_live_url: String = ""
    var chapter_name: String? = null
        private set
    var is_cipher: Boolean? = null
        private set
    var cipher_video_id: String? = null
    var pdf_url: String? = null
        private set
    var pdf_count: Int = 0
        private set
    /**
     * PDF download state is held on the model itself and is publicly writable, so callers can
     * update progress and completion per lecture.
     */
    var isPdfProgress: Boolean = false
    var isPdfDownlaoded: Boolean = false
    var mPdfDownloadPercent = 0
    val livecourse_id: String = ""
    val livecourse_slug: String = ""
    val livecourse_name: String = ""
    var new_tag_to_show: String? = null
    var new_tag_color: String? = null
        private set
    var new_tag_textcolor: String? = null
        private set
    var date_to_show: String? = null
        private set
    var is_onlypdf: Boolean = false
        private set
    var date: String? = null
        private set
    var date_heading: String? = null
        private set
    val subject_name: String = ""
    var teacher_avatar: String? = null
        private set
    var is_limelight_class: Boolean = false
        private set
    var limelight_streamname: String? = null
        private set
    var tp_video_id: String? = null
    var month: String? = null
        private set
    var month_toast: String? = null
        private set
    var is_locked: Boolean = false
        private set
    var tag_subject: String? = null
        private set
    var teacher_image: String? = null
        private set
    var subject: String? = null
        private set
    var subcourse_id: Int? = null
        private set
}
