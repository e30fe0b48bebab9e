/*
 * Passes the given slug and JSON body to the live-course repository's getPaidPdfsSubjects and
 * returns its result unchanged.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.HomeLiveCourseResponse

suspend fun fetchPaidPdfsSubjectsResponse(
    viewModel: LiveCourseViewModel,
    slug: String,
    jsonObject: JsonObject
): UseCaseResult<HomeLiveCourseResponse> {
    return viewModel.liveCourseRepository.getPaidPdfsSubjects(slug, jsonObject)
}
