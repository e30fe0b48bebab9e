/*
 * Implements the trending repository on top of the injected ApiInterface. Each method passes its
 * arguments unchanged to the matching remote call and awaits it. The body is wrapped as Success,
 * and any thrown Exception is returned as UseCaseResult.Exception, not rethrown.
 */
package com.garrirex.trendingVideos

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.model.LiveCourses
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.SubjectData
import com.garrirex.network.ApiInterface
import javax.inject.Inject

class TrendingVideoRepositoryImpl @Inject constructor(
    private var apiInterface: ApiInterface
) : TrendingVideoRepository {

    override suspend fun getTrendingSubjectsList(
        slug :String,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<SubjectData>> {
        return try {
            // await() suspends until the call finishes. A failed call shows up here as a thrown
            // exception, which the catch below turns into a result.
            val response = apiInterface.getTrendingSubjectsList(slug,jsonObject).await()
            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            UseCaseResult.Exception(exception)
        }
    }
    override suspend fun getTrendingClasses(
        slug:String,
        subjectId: String,
        page: Int,
        jsonObject: JsonObject
    ): UseCaseResult<GenericResponse<LiveCourses>> {
        return try {
            val response = apiInterface.getTrendingClasses(
                slug,subjectId, page, jsonObject
            ).await()

            UseCaseResult.Success(response)
        } catch (exception: Exception) {
            UseCaseResult.Exception(exception)
        }
    }


}
