/*
 * Declares the suspend calls the course video player uses to report watched video and PDF progress
 * as JSON and to fetch a video's detail by slug, each returning a UseCaseResult.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.videodetail.VideoDetailData

interface CourseVideoPlayerRepo {
    suspend fun setVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>>
    suspend fun setPdfWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>>
    suspend fun getCourseVideoDetail(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<VideoDetailData>>

}
