/*
 * Declares two suspend network calls whose results come wrapped in UseCaseResult around a
 * GenericResponse payload.
 */
package com.garrirex.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.ReferDetails

interface SplashRepository {

    suspend fun establishConnection():UseCaseResult<GenericResponse<Any>>
    suspend fun getDynamicLinkData(link:String, body:JsonObject):UseCaseResult<GenericResponse<ReferDetails>>
}
