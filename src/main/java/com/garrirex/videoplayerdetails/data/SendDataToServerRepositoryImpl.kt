/*
 * Implements the watched-video repository over an injected ApiInterface, with one method per kind
 * of video. Each method builds a call from the given JsonObject, runs it synchronously with
 * execute(), and returns the response body as Success. Any Exception thrown on the way, including
 * one from a missing body, is returned as UseCaseResult.Exception, so such errors do not escape to
 * callers.
 */
package com.garrirex.videoplayerdetails.data

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.videodetail.VideoWatchedDetailResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject

class SendDataToServerRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : SendDataToServerRepository {

    override suspend fun setSingleLiveVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse> {
        return try {
            // execute() blocks the calling thread until the response arrives. A non-successful
            // response or an empty body gives a null body, and !! turns that into a
            // NullPointerException, which the catch wraps.
            val response = apiInterface.setSingleliveVideoWatchedData(jsonObject).execute().body()!!
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setLiveCourseVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse> {
        return try {
            // This method delegates to setLiveCourseVideoWatchedDataCall.
            val response = apiInterface.setLiveCourseVideoWatchedDataCall(jsonObject).execute().body()!!
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setPremiumDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse> {
        return try {
            val response = apiInterface.setPremiumDemoVideoWatchedData(jsonObject).execute().body()!!
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun setLiveDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse> {
        return try {
            val response = apiInterface.setLiveDemoVideoWatchedData(jsonObject).execute().body()!!
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
