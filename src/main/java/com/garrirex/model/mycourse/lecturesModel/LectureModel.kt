/*
 * Holds one lecture as Gson reads it from JSON. Annotated fields take the key named in their
 * annotation, and the other fields are matched by their own names under Gson's default naming. Any
 * key missing from the reply leaves its field at the default: empty text, zero, false or null.
 * Beside the server fields sit fields typed for media3 downloads and PDF download progress.
 */
package com.garrirex.model.mycourse.lecturesModel

import androidx.media3.exoplayer.offline.Download
import com.google.gson.annotations.SerializedName
import com.garrirex.customwidget.exoYoutubePlayer.YTChapter
import com.garrirex.model.PdfDownloadingProgress
import com.garrirex.model.coursedetail.AdsData
import java.io.Serializable

class LectureModel : Serializable {

    var id: Int = 0
    var course_id: Int = 0
    var plan_id: Int = 0
    var name: String = ""
    /**
     * Nullable, unlike the other counters, so a JSON null stays null instead of zero, and readers
     * must handle both.
     */
    var pdfProgress: Int? = 0
    var pdfDownloadStatus: String = ""
    var url_exoplayer: String = ""
    var isPlaying: Boolean = false
    /**
     * Holds a media3 offline Download record. It stays null until one is assigned, so null means
     * no download state is known.
     */
    var exoDownloadStatus: Download? = null
    var isDownlaoding: Boolean = false
    var isProgressStart: Boolean = false
    var poster_image: String = ""
    var tp_video_id: String = ""
    var tp_video_accesskey: String = ""
    var preview_thumbnail: String = ""
    var plan_garrirex_price: String = ""
    var plan_garrirex_price_int: Int = 0

    var course_name: String = ""

    @SerializedName("url_to_open")
    var url_to_open: String = ""

    @SerializedName("cipher_id")
    var cipher_id: String = ""

    @SerializedName("section_name")
    var section_name: String = ""

    @SerializedName("pdf_name")
    var pdf_name: String = ""

    @SerializedName("pdf_url")
    var pdf_url: String = ""

    @SerializedName("cipher_token")
    var cipher_token: String = ""

    /**
     * Filled from the JSON key length and kept as text, so any parsing into a number happens
     * wherever it is read.
     */
    @SerializedName("length")
    var duration: String = ""

    /**
     * The isIs_ prefix here and below only names the Kotlin property; Gson reads the is_ key given
     * in each annotation.
     */
    @SerializedName("is_preview")
    var isIs_preview: Boolean = false

    @SerializedName("is_course_purchased")
    var isIs_course_purchased: Boolean = false

    @SerializedName("is_bookmarked")
    var isIs_bookmarked: Boolean = false

    @SerializedName("is_lecture_completed")
    var isIs_lecture_completed: Boolean = false

    var course_slug: String = ""

    @SerializedName("has_pdf")
    var isHas_pdf: Boolean = false

    @SerializedName("has_video")
    var isHas_video: Boolean = false

    var teacher_name: String = ""
    var teacher_name_to_show: String = ""
    var subject_name_to_show: String = ""
    var CTA_text: String = ""
    var audio_url: String = ""
    var audio_default_image: String = ""
    var image_url: String = ""
    var plan_name: String = ""
    var audio_to_play: String = ""
    var showcase_message_1: String = ""
    var showcase_message_2: String = ""

    /**
     * Held as a Long, so ids past the Int range still fit.
     */
    @SerializedName("unique_id")
    var unique_id: Long = 0

    var pdfDownlaodId: Long = 0

    var mIsDownlaoded: Boolean = false

    var isPdfDownlaoded: Boolean = false

    var isPdfProgress: Boolean = false

    var pdfDownlaodProgress: PdfDownloadingProgress? = null

    var sections_to_show: List<YTChapter>? = null

    @SerializedName("ad_data")
    var ad_data: AdsData? =  null

    var preview_dimens: Int? = null

    var isResumeVideo: Boolean = false
    var play_exoplayer: Boolean = false
}
