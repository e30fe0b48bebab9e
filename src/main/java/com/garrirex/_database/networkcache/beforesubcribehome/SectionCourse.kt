/*
 * Serializable section holding a type, view-more settings, a filter name and nullable lists of
 * live courses, free videos, courses, educators and subjects.
 */
package com.garrirex._database.networkcache.beforesubcribehome

import java.io.Serializable

class SectionCourse : Serializable {
  var type: String? = null

  var livecourses: List<LiveCourseCard>? = null

  var get_subject_list: String? = null

  var heading_view_more: String? = null

  var show_view_more: Boolean? = null

  var path_view_more: String? = null

  var freevideos: List<FreeVideosCard>? = null

  var filter_name: String? = null

  /**
   * Holds EbookVideoCourseCard items, not LiveCourseCard.
   */
  var courses: List<EbookVideoCourseCard>? = null

  var educators: List<EducatorCard>? = null

  var subjects: List<SubjectCard>? = null
}
