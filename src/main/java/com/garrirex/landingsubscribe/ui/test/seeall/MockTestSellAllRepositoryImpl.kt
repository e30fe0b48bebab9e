/*
 * Repository over ApiInterface for mock-test listings: the paged filter call reports its outcome
 * as a UseCaseResult, while the subject call returns the raw response body.
 */
package com.garrirex.landingsubscribe.ui.test.seeall

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.test.seeall.model.CourseCard
import com.garrirex.model.GenericResponse
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject

class MockTestSellAllRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : MockTestSellAllRepository {

    override suspend fun getMockTestFilter(
        slug: String, jsonObject: JsonObject, pageNumber: Int

    ): UseCaseResult<GenericResponse<CourseCard>> {
        // Any exception from making or awaiting the call becomes UseCaseResult.Exception instead
        // of reaching the caller.
        return try {

            val response =
                apiInterface.getMockTestFilter(slug, jsonObject, pageNumber).await()

            UseCaseResult.Success(response)

        } catch (e: java.lang.Exception) {
            // Handle unexpected exceptions
            UseCaseResult.Exception(e)
        }

    }

    override suspend fun getMocktestFilterSubject(
        slug: String,
        jsonObject: JsonObject,

        ): HomeLiveCourseResponse? {
        // Nothing is caught here, so exceptions reach the caller; null means the response carried
        // no body.
        return apiInterface.getMocktestFilterSubject(slug, jsonObject).await().body()
    }

}
