/*
 * Sends a JSON body to the watch-screen repository's setLivePdfWatchedData and returns its result
 * as is, without touching view model state.
 */
package com.garrirex.coursedetail.livecourse

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

suspend fun fetchSetPdfWatchedDataDetailResponse(
    viewModel: LiveCourseViewModel,
    data: JsonObject
): UseCaseResult<GenericResponse<String>> {
    return viewModel.watchScreenRepository.setLivePdfWatchedData(
        data
    )
}
