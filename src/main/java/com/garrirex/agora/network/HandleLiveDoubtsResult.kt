/*
 * Applies a doubts request result to the view model. On success it publishes the response only
 * when the code is 200, and it drops other codes silently. On an exception it publishes the
 * exception's message and logs it.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import timber.log.Timber

internal fun LiveClassStatusViewModel.handleLiveDoubtsResult(result: UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>>) {
    if (result is UseCaseResult.Success) {
        // Only a 200 code publishes, and the whole response is kept.
        if (result.data.code == 200) {
            doubtsList.value = result.data
        }
    } else if (result is UseCaseResult.Exception) {
        errorMessage.value = result.exception.message
        result.exception.printStackTrace()
        Timber.e("Exception  $Unit")
    }
}
