/*
 * Publishes doubt search results to the view model, showing the server message whenever nothing
 * matched.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

fun searchDoubtsUpdate(response: UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>,viewModel: WatchScreenViewModel) {
    when (response) {

        is UseCaseResult.Success -> {
            response.data.data?.let {
                if (!it.discussions.isNullOrEmpty()) {
                    viewModel.isDoubtEmpty.value = ""
                    viewModel.doubtsList.value = it.discussions

                } else {
                    // An empty or null discussions list is handled like missing data: the server
                    // message becomes the empty state and doubtsList keeps its previous value.
                    viewModel.isDoubtEmpty.value = response.data.message
                }
            } ?: run {
                viewModel.isDoubtEmpty.value = response.data.message
            }
        }
        is UseCaseResult.Exception -> {
            // Only the exception message reaches the UI; the loader still hides below.
            viewModel.errorMessage.value = response.exception.message
        }

        else -> {}
    }
    viewModel.showLoader.value = false

}
