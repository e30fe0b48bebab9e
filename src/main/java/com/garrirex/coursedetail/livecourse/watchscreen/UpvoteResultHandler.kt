/*
 * Handles an upvote result: success leaves state untouched, an exception sets errorMessage, and
 * the loader is hidden.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubts

internal fun WatchScreenViewModel.handleUpvoteResult(response: UseCaseResult<GenericResponse<VideoDoubts>>) {
    when (response) {
        is UseCaseResult.Success -> {
        }
        is UseCaseResult.Exception -> {
            errorMessage.value = response.exception.message
        }
    }
    // This runs after either branch, so the loader is hidden on failure as well.
    showLoader.value = false
}
