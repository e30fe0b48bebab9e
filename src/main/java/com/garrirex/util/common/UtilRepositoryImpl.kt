/*
 * Implements UtilRepository through ApiInterface. getStats wraps its outcome in UseCaseResult,
 * while getHelpDetails returns the response body directly.
 */
package com.garrirex.util.common

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.StatsData
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import com.garrirex.subscribe.model.HelpModel
import javax.inject.Inject

class UtilRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface,
) : UtilRepository {

    override suspend fun getStats(days: Int): UseCaseResult<GenericResponse<ArrayList<StatsData>>> {
        // The request body carries the user's language and stream slugs from
        // ApiClient.mUserService, plus the day count.
        val mParams = JsonObject()
        mParams.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        mParams.addProperty("stream_slug", ApiClient.mUserService.streamSlug)
        mParams.addProperty("days", days)
        return try {
            val value = apiInterface.getStats(mParams).await()
            UseCaseResult.Success(value)

        } catch (exception: Exception) {
            UseCaseResult.Exception(exception)
        }
    }

    override suspend fun getHelpDetails(jsonObject: JsonObject): HelpModel? {
        // Nothing is caught here, so failures reach the caller, and a response without a body
        // gives null.
        return apiInterface.getHelpDetails(jsonObject).await().body()
    }

}
