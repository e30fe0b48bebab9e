/*
 * Applies one slide-and-quiz detail response. A 200 response with a payload publishes the lecture
 * detail, clears the empty text and stops the shimmer. An exception sets the error message.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail

/**
 * Routes the slide/quiz API result to [WatchScreenViewModel.liveCourseLectureDetail].
 */
internal class PdfDetailsResultHandler(
    private val response: UseCaseResult<GenericResponse<LiveCourseLectureDetail>>,
    private val viewModel: WatchScreenViewModel,
) {

    fun handle() {
        when (response) {
            is UseCaseResult.Success -> {
                val data = response.data
                if (data.code == 200 && data.data != null) {
                    viewModel.liveCourseLectureDetail.value = data.data!!
                    viewModel.emptyMessage.value = ""
                    viewModel.isShimmer.value = false
                }
            }
            is UseCaseResult.Exception -> {
                viewModel.errorMessage.value = response.exception.message
            }
        }
        // Cleared on every outcome, including successes with another code or no payload, which
        // otherwise leave all other state untouched.
        viewModel.showLoader.value = false
    }
}
