/*
 * Suspends while the repository loads paged live-course data for the slug currently held in the
 * view model's courseSlug plus the supplied JSON body, then returns the result unchanged.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.model.GenericResponse

internal class GetLiveCoursePagingDataResponseAction(
    private val model: LiveCourseViewModel,
    private val jsonObject: JsonObject
) {
    suspend operator fun invoke(): UseCaseResult<GenericResponse<LiveCourseDataResponse>> {
        return model.liveCourseRepository.liveCoursePagingData(model.courseSlug.value, jsonObject)

    }

}
