/*
 * Wraps one paged lecture-details call by sending the view model's course slug, request body and
 * page number to the repository.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.model.GenericResponse

/**
 * Calls [WatchScreenRepository.getLiveCourseWatchScreenLectureDetail] for a given page number.
 */
internal class LectureDetailsRequest(
    private val viewModel: WatchScreenViewModel,
    private val data: JsonObject,
    private val page: Int,
) {
    /**
     * Throws if courseSlug holds null, so the slug must be set before fetch runs.
     */
    suspend fun fetch(): UseCaseResult<GenericResponse<AllClass>> =
        viewModel.watchScreenRepository.getLiveCourseWatchScreenLectureDetail(
            viewModel.courseSlug.value!!, data, page
        )
}
