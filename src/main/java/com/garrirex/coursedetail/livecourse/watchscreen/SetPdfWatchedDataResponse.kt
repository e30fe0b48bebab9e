/*
 * Forwards the JSON payload to the repository's setLivePdfWatchedData and returns its result; the
 * caller must handle failures.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

suspend fun WatchScreenViewModel.setPdfWatchedDataResponse(
    data: JsonObject
): UseCaseResult<GenericResponse<String>> =
    watchScreenRepository.setLivePdfWatchedData(data)
