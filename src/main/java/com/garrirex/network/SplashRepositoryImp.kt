/*
 * Implements the repository by awaiting ApiInterface calls and turning any thrown Exception into
 * UseCaseResult.Exception, so callers receive a value rather than a thrown error.
 */
package com.garrirex.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.ReferDetails

import javax.inject.Inject

class SplashRepositoryImp @Inject constructor(private val apiInterface: ApiInterface) : SplashRepository {
    override suspend fun getDynamicLinkData(link: String, body: JsonObject): UseCaseResult<GenericResponse<ReferDetails>> {
        return try {
            // setPostWithBody takes the body first and the link second, the reverse of this
            // method's parameter order.
            UseCaseResult.Success(apiInterface.setPostWithBody(body,link).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun establishConnection(): UseCaseResult<GenericResponse<Any>> {
        return try {
            UseCaseResult.Success(apiInterface.getData().await())

        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }


}
