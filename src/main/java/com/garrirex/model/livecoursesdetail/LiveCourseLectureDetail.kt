/*
 * Mutable, logic-free holder for one live-course class: course and teacher info, countdown parts,
 * playback sources and flags, links to the previous and next class, PDFs, notes, tabs and related
 * videos. Callers read and set its properties directly, and LiveCourseLectureDetailResponse
 * carries one instance as its payload.
 */
package com.garrirex.model.livecoursesdetail

import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.customwidget.exoYoutubePlayer.YTChapter
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.AdsData

import java.io.Serializable
import java.util.ArrayList

/**
 * As a java.io.Serializable class, every non-null object it references, such as YTChapter,
 * AdsData, QuizBannerData, LiveCourseDetailsTabs, MoreVideos and NewPdfDownload, must be
 * serializable too, or writing an instance throws NotSerializableException.
 */
class LiveCourseLectureDetail : Serializable {
    var course_id: Int = 0
    var course_name: String? = null
    var teacher_name: String? = null
    var class_id: Int = 0
    var name: String? = null
    var chapter_name: String? = null
    var slug: String? = null
    var course_slug: String? = null
    /**
     * Properties with private set, like this one, can't be assigned outside the class, and nothing
     * inside assigns them, so they keep their defaults unless filled by reflection.
     */
    private set
    var class_type: String? = null
    private set
    var remaining_days: Int = 0
    var remaining_hours: Int = 0
    var remaining_minutes: Int = 0
    var is_100ms_class: Boolean = false
    private set
    var exo_live_url: String? = null
    var play_exoplayer: Boolean = false
    var teacher_banner: String? = null
    private set
    var is_onlypdf: Boolean = false
    private set
    var is_cipher: Boolean = false
    private set
    var tp_video_id: String = ""
    var start_time_to_show: String? = null
    var url_to_open: String? = null
    var sections: List<YTChapter>? = null
    var audio_to_play: String = ""
    var showcase_message_1: String = ""
    var showcase_message_2: String = ""
    var previous_class_slug: String? = null
    var previous_class_chaptername: String? = null
    var previous_class_image: String? = null
    var next_class_slug: String? = null
    var next_class_chaptername: String? = null
    var next_class_image: String? = null
    var my_doubts_count: Int = 0
    var preview_thumbnail: String = ""
    /**
     * Nullable, unlike preview_thumbnail with its empty-string default, so readers must handle a
     * missing value.
     */
    var preview_dimens: Int? = null
    var cipher_video_id: String? = null
    var audio_default_image: String = ""
    var class_status: String? = null
    var ad_data: AdsData? = null
    var quiz_data: BundleResponse.QuizBannerData? = null
    private set
    var tabs: List<LiveCourseDetailsTabs>? = null
    var other_videos_section: ArrayList<MoreVideos>? = null
    private set
    var pdf_list: List<NewPdfDownload>? = null
    var notes_text: String? = null
    var pdf_count: Int = 0
    var pdf_heading: String? = null
    var sections_heading: String = ""
    var sections_subheading: String = ""
    var subject: String = ""
    var subject_color: String = ""
    var show_doubt: Boolean = false
    private set
}
