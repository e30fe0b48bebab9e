/*
 * Declares four suspend calls, one per kind of video, that each send a JSON body of watched-video
 * data and return a VideoWatchedDetailResponse wrapped in a UseCaseResult.
 */
package com.garrirex.videoplayerdetails.data

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.videodetail.VideoWatchedDetailResponse

interface SendDataToServerRepository {
    suspend fun setSingleLiveVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse>
    suspend fun setLiveCourseVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse>
    suspend fun setPremiumDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse>
    suspend fun setLiveDemoVideoWatchedData(jsonObject: JsonObject): UseCaseResult<VideoWatchedDetailResponse>
}
