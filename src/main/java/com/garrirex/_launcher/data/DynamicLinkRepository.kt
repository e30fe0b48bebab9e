/*
 * Declares the suspend contract that turns a JSON request body into a wrapped ReferDetails
 * response.
 */
package com.garrirex._launcher.data

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.ReferDetails

interface DynamicLinkRepository {

    suspend fun getDynamicLinkData(jsonObject:JsonObject): UseCaseResult<GenericResponse<ReferDetails>>
}
