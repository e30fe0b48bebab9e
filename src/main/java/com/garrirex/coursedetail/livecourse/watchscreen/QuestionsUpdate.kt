/*
 * Routes a doubts page result into the view model, preferring discussions over comments and
 * reporting missing data or errors.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

fun questionsUpdate(response: UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>,viewModel: WatchScreenViewModel) {
    when (response) {

        is UseCaseResult.Success -> {
            response.data.data?.let {
                // Discussions win when present; comments are published only when discussions are
                // null or empty.
                if (!it.discussions.isNullOrEmpty()) {
                    viewModel.isDoubtEmpty.value = ""
                    viewModel.doubtsList.value = it.discussions
                } else {
                    // If both lists are empty, neither list nor isDoubtEmpty changes, and only the
                    // loader is hidden below.
                    if (!it.comments.isNullOrEmpty()){
                        viewModel.isDoubtEmpty.value = ""
                        viewModel.comments.value = it.comments
                    }
                }
            } ?: run {
                viewModel.isDoubtEmpty.value = response.data.message
            }
        }
        is UseCaseResult.Exception -> {
            viewModel.errorMessage.value = response.exception.message
        }

        else -> {}
    }
    // Reached for every result kind.
    viewModel.showLoader.value = false
}
