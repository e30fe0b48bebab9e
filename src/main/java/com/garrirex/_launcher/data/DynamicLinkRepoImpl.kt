/*
 * Implements DynamicLinkRepository by posting the given JSON through apiInterface and awaiting the
 * deferred reply, so callers get one UseCaseResult instead of a thrown error.
 */
package com.garrirex._launcher.data

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.ReferDetails
import com.garrirex.network.ApiInterface

import javax.inject.Inject

class DynamicLinkRepoImpl @Inject constructor(private val apiInterface: ApiInterface) :DynamicLinkRepository{
    override suspend fun getDynamicLinkData(jsonObject: JsonObject): UseCaseResult<GenericResponse<ReferDetails>> {
        return try {
            val dynamicLinkCall=apiInterface.getDynamicLinkData(jsonObject)
            UseCaseResult.Success(dynamicLinkCall.await())
        }
        catch (exception: Exception) {
            // Any failure from the call or from await becomes an Exception result.
            UseCaseResult.Exception(exception)
        }
    }
}
