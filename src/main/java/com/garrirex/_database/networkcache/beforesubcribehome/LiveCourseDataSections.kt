/*
 * Serializable section container with a type string, view-more and filter texts, and many nullable
 * card lists; nothing here ties a type value to which list is filled.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import com.garrirex.model.HomeLiveCourseResponse.Testimonials
import com.garrirex.model.bundleList.BundleResponse.UsersResults as UsersResult
import com.garrirex.model.search.WatchHistoryFilter
import java.io.Serializable

class LiveCourseDataSections : Serializable {
    var type: String? = null

    var campaign_id: String? = null

    var get_subject_list: String? = null

    var glu_banner: String? = null

    var heading_view_more: String? = null

    var image: String? = null

    /**
     * Four fields, liveclass, livecourses, livecourse and courses, all hold LiveCourseCard lists
     * under different keys.
     */
    var liveclass: List<LiveCourseCard>? = null

    var livecourses: List<LiveCourseCard>? = null

    /**
     * UsersResult is an import alias for BundleResponse.UsersResults.
     */
    var results: List<UsersResult>? = null

    var livecourse: List<LiveCourseCard>? = null

    var courses: List<LiveCourseCard>? = null

    var path_view_more: String? = null

    /**
     * Defaults to false, unlike the nullable show_view_more in SectionCourse.
     */
    var show_view_more: Boolean = false

    var subjects: List<SubjectCard>? = null

    var educators: List<EducatorCard>? = null

    var typeSelection: Int? = null

    var banner: List<MixLiveCourseBannerData>? = null

    var filter_CTA: String? = null

    var filter_name: String? = null

    var filter_heading: String? = null

    var filter_subheading: String? = null

    var watch_history: List<WatchHistoryFilter>? = null

    var testimonials: List<Testimonials>? = null

    /**
     * Typed as EbookVideoCourseCard, while courses above holds LiveCourseCard.
     */
    var course: List<EbookVideoCourseCard>? = null

    var freevideo: List<FreeVideosCard>? = null
}
