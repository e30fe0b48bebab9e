/*
 * Fetches coupons from the API for the user's current language and wraps the outcome in a
 * UseCaseResult, so callers receive either the response or the caught exception rather than a
 * throw.
 */
package com.garrirex.subscribe

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface
import com.garrirex.subscribe.model.Coupons
import javax.inject.Inject
import kotlinx.coroutines.Deferred

class SubscribeRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) :
    SubscribeRepository {

    override suspend fun getCoupons(): UseCaseResult<GenericResponse<Coupons>> {
        val jsonObject = JsonObject()
        // The request body carries only language_slugs, read from the shared user service on each
        // call.
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        return try {
            val response = apiInterface.getCoupons(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }

    }

}
