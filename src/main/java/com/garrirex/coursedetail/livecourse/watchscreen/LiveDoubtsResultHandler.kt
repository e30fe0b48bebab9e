/*
 * Applies one doubts response to the view model. A payload with discussions clears the empty text
 * and publishes the list. A null payload publishes the response message as the empty text. An
 * exception sets the error message.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

/**
 * Routes the doubts API result to [WatchScreenViewModel.doubtsList], [WatchScreenViewModel.isDoubtEmpty]
 * or [WatchScreenViewModel.errorMessage].
 */
internal class LiveDoubtsResultHandler(
    private val response: UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>,
    private val viewModel: WatchScreenViewModel,
) {

    fun handle() {
        when (response) {
            is UseCaseResult.Success -> {
                if (response.data.data != null) {
                    // A payload whose discussion list is null or empty changes nothing, so the
                    // earlier list and empty text stay in place.
                    if (!response.data.data?.discussions.isNullOrEmpty()) {
                        viewModel.isDoubtEmpty.value = ""
                        viewModel.doubtsList.value = response.data.data?.discussions
                    }
                } else {
                    viewModel.isDoubtEmpty.value = response.data.message
                }
            }
            is UseCaseResult.Exception -> {
                viewModel.errorMessage.value = response.exception.message
            }
        }
    }
}
