/*
 * Passes the view model's current course slug value and a JSON request body to the live-course
 * repository's livecoursetopdata call, and returns that result unchanged.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.GenericResponse

suspend fun fetchLiveCourseProfileResponse(
    viewModel: LiveCourseViewModel,
    jsonObject: JsonObject
): UseCaseResult<GenericResponse<LiveCourseDataResponse>> {
    return viewModel.liveCourseRepository.livecoursetopdata(viewModel.courseSlug.value, jsonObject)
}
