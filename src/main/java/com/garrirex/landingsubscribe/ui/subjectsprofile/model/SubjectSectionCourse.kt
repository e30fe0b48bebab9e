/*
 * Serializable subject section carrying a filter name, five nullable card lists of differing card
 * types, and view-more settings.
 */
package com.garrirex.landingsubscribe.ui.subjectsprofile.model

import com.garrirex._database.networkcache.beforesubcribehome.EbookVideoCourseCard
import com.garrirex._database.networkcache.beforesubcribehome.FreeVideosCard
import com.garrirex._database.networkcache.beforesubcribehome.LiveCourseCard
import com.garrirex.model.coursedetail.CourseCardModel

import java.io.Serializable

class SubjectSectionCourse : Serializable {

    var filter_name: String? = null

    var courses: List<LiveCourseCard>? = null

    var ebooks: List<CourseCardModel>? = null

    /**
     * Mock tests share the CourseCardModel card type with ebooks.
     */
    var mocktest: List<CourseCardModel>? = null

    var premium: List<EbookVideoCourseCard>? = null

    var freevideos: List<FreeVideosCard>? = null

    var show_view_more_tabs = false

    var heading_view_more: String? = null

    var path_view_more: String? = null

    /**
     * Unlike show_view_more_tabs, which defaults to false, this flag is nullable and starts null,
     * so readers must handle three states.
     */
    var show_view_more: Boolean? = null

    var type: String? = null

    var get_subject_list: String? = null

}
