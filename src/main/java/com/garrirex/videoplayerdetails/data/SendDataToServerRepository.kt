package com.garrirex.videoplayerdetails.data

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

/**
 * Each method sends the given JSON body for one kind of watched video and reports the outcome as a
 * UseCaseResult.
 */
interface SendDataToServerRepository {
    suspend fun setSingleLiveVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>>
    suspend fun setLiveCourseVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>>
    suspend fun setPremiumDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>>
    suspend fun setLiveDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<Any>>
}
