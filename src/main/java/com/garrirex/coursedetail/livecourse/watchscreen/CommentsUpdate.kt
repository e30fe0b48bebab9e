/*
 * Applies a comments fetch result to the watch screen view model, publishing the list, an error
 * message and the loader state.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

import timber.log.Timber

fun commentsUpdate(response: UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>,viewModel: WatchScreenViewModel) {
        when (response) {

            is UseCaseResult.Success -> {
                val data = response.data.data
                // A success needs both code 200 and non-null data; otherwise mComments keeps its
                // previous value.
                if (response.data.code == 200 && data != null) {
                    viewModel.mComments.value = data
                }
            }
            is UseCaseResult.Exception -> {
                viewModel.errorMessage.value = response.exception.message
                response.exception.printStackTrace()
                Timber.e("Exception  " + Unit)
            }
            else -> {}
        }
        // Runs after every result kind, so the loader hides after success, exception or any other
        // case.
        viewModel.showLoader.value = false
}
