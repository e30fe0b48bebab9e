/*
 * Reacts to the result of marking a live PDF as watched. A success changes nothing, while an
 * exception copies its message into errorMessage.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

fun handleSetPdfWatchedDataDetail(
    response: UseCaseResult<GenericResponse<String>>,
    viewModel: LiveCourseViewModel
) =
    when (response) {
        is UseCaseResult.Success -> {}
        is UseCaseResult.Exception -> {
            viewModel.errorMessage.value = response.exception.message
        }
    }
