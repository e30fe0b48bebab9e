/*
 * Wraps one slide-and-quiz detail call: fetch sends the view model's course slug and the request
 * body given at construction to the repository.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail

/**
 * Calls [WatchScreenRepository.getLiveCourseClassDetailWithQuiz] for a single slide/quiz item.
 */
internal class PdfDetailsRequest(
    private val viewModel: WatchScreenViewModel,
    private val data: JsonObject,
) {
    /**
     * Throws if courseSlug holds null when this is called.
     */
    suspend fun fetch(): UseCaseResult<GenericResponse<LiveCourseLectureDetail>> =
        viewModel.watchScreenRepository.getLiveCourseClassDetailWithQuiz(
            viewModel.courseSlug.value!!, data
        )
}
