/*
 * Carries the full detail of one live course: purchase and status flags, pricing, stream and
 * language, tabs, teachers, toppers, subjects, month list, ad data and class lists. Every field is
 * a public var with a null, false or zero default, so readers must handle absent values.
 */
package com.garrirex.coursedetail.livecourse.model

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.coursedetail.AdsData
import java.io.Serializable

class LiveCourseDataResponse : Serializable {

    var is_course_purchased = false

    var users_purchased: String? = null

    var course_id: Int? = null
        var id100ms : String? = null
        var agoraId : String? = null
        var is_100ms_class = false
        var name: String? = null
        var slug: String? = null
        var total_classes: String? = null
        var is_previous = false
        var garrirex_price = 0
        var stream_slug: String? = null
        var featured_image: String? = null
        var featured_video_cipher_id: String? = null
        var show_tab: String? = null
        var stream_name: String? = null
        var is_live = false

        var link_to_share: String? = null

        var is_upcoming = false
        var total_pdfs: String? = null
        var batch_start_end: String? = null
        var subscription_cta_text: String? = null
        var stream_language: String? = null
        var stream_language_name: String? = null
        var top_tag: String? = null
        var top_tag_number: Int? = null
        var show_doubt = false
        var more_text: String? = null
        var taught_by_text: String? = null
        /**
         * Nullable Boolean, so absent, true and false are three distinct states; the same applies
         * to is_course_ended.
         */
        var show_review_tab: Boolean? = null
        var tabs: List<LiveCourseTabs>? = null
        /**
         * Previous classes come grouped as subjects, whereas today's and upcoming classes are flat
         * Lectures lists.
         */
        var previousclasses: ArrayList<HomeLiveCourseResponse.Subjects>? = null
        var is_course_ended: Boolean? = null
        var todaysclasses: List<Lectures>? = null
        var upcomingclasses: List<Lectures>? = null
        var topper_list: List<ToppersData>? = null
        var teachers: List<TeachersData>? = null
        var subjects: List<contentList>? = null

    var ad_data: AdsData? = null

    var course_pdf_url: String? = null

    var course_pdf_heading: String? = null

    var month_list: List<Months>? = null

    /**
     * Non-null and 0 when absent, so a real 0 cannot be told apart from a missing value.
     */
    var start_time: Long = 0

}
