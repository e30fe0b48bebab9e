/*
 * Implements the repository by forwarding each JSON body to the matching ApiInterface call,
 * awaiting the result and wrapping the response in UseCaseResult.Success. Every method turns a
 * thrown Exception into UseCaseResult.Exception, so callers branch on the result instead of
 * catching. The only state is the injected ApiInterface.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.videodetail.VideoDetailData
import com.garrirex.network.ApiInterface
import javax.inject.Inject

class CourseVideoPlayerRepoImpl @Inject constructor(private var apiInterface: ApiInterface) :
    CourseVideoPlayerRepo {

    override suspend fun setVideoWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>> {
        return try {
            val response = apiInterface.setVideoWatchedData(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            // Any Exception raised while the call is awaited becomes a result value here;
            // Throwables that are not Exceptions still propagate to the caller.
            UseCaseResult.Exception(exception)
        }
    }

    override suspend fun setPdfWatchedData(jsonObject: JsonObject): UseCaseResult<GenericResponse<String>> {
        return try {
            val response = apiInterface.setPdfWatchedData(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            UseCaseResult.Exception(exception)
        }
    }

    override suspend fun getCourseVideoDetail(
        slug: String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<VideoDetailData>> {
        return try {
            val response = apiInterface.getCourseVideoDetail(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            UseCaseResult.Exception(exception)
        }
    }

}
