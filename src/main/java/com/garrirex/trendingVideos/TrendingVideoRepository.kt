/*
 * Declares suspend calls for trending content: the subject list for a slug, and one page of
 * classes for a slug and a subject. Each result is wrapped in UseCaseResult.
 */
package com.garrirex.trendingVideos

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model.LiveCourses
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.SubjectData

interface TrendingVideoRepository {

    suspend fun getTrendingSubjectsList(
        slug :String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<SubjectData>>

    suspend fun getTrendingClasses(
        slug: String,
        subjectId: String,
        page: Int,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<LiveCourses>>


}
