package com.garrirex.videoplayerdetails.data

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject

/**
 * Every method wraps one ApiInterface call. The response becomes Success, and any Exception,
 * including coroutine cancellation, is returned as UseCaseResult.Exception instead of thrown.
 */
class SendDataToServerRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : SendDataToServerRepository {

    override suspend fun setSingleLiveVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>> {
        return try {
            val response = apiInterface.setSingleLiveVideoWatchedData(jsonObject)
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setLiveCourseVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>> {
        return try {
            // This method delegates to setLiveCourseVideoWatchedData1.
            val response = apiInterface.setLiveCourseVideoWatchedData1(jsonObject)
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setPremiumDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>> {
        return try {
            val response = apiInterface.setPremiumDemoVideoWatchedData(jsonObject)
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setLiveDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>> {
        return try {
            val response = apiInterface.setLiveDemoVideoWatchedData(jsonObject)
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
