/*
 * Handles the result of a PDF-watched request: success leaves state untouched, and an exception
 * sets errorMessage.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

internal fun WatchScreenViewModel.handlePdfWatchedError(response: UseCaseResult<GenericResponse<String>>) {
    when (response) {
        is UseCaseResult.Success -> {
        }
        is UseCaseResult.Exception -> {
            // Throwable.message can be null, so errorMessage may receive null.
            errorMessage.value = response.exception.message
        }
    }
}
