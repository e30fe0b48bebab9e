/*
 * Turns a notice board page result into view model state: PDF entries, a pagination flag, an empty
 * message or an error.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

fun noticeBoardUpdate(response: UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>,viewModel: WatchScreenViewModel) {
    when (response) {

        is UseCaseResult.Success -> {
            response.data.data?.let {
                // Non-empty pdf_data clears the empty message and publishes the whole payload; an
                // empty list only sets isPagination, leaving pdfData and isDoubtEmpty as they
                // were.
                if (!it.pdf_data.isNullOrEmpty()) {
                    viewModel.isDoubtEmpty.value = ""
                    viewModel.pdfData.value = it
                } else {
                    viewModel.isPagination.value= true

                }
            } ?: run {
                // Null data shows the server message as the empty state.
                viewModel.isDoubtEmpty.value = response.data.message
            }
        }
        is UseCaseResult.Exception -> {
            viewModel.errorMessage.value = response.exception.message
        }

        else -> {}
    }
    viewModel.showLoader.value = false

}
