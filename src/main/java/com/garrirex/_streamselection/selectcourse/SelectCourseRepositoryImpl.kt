/*
 * Implements the class-list contract over ApiInterface: each method suspends on the API call's
 * await and turns the outcome into a UseCaseResult, Success with the response or Exception with
 * whatever Exception was thrown.
 */
package com.garrirex._streamselection.selectcourse

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.StreamModel.StreamResponse
import com.garrirex.network.ApiInterface

import javax.inject.Inject

class SelectCourseRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : SelectCourseRepository {

    override suspend fun getClasses(): UseCaseResult<GenericResponse<StreamResponse.Data>> {
        return try {
            // An error raised while awaiting the call lands in the catch below, so callers never
            // see it thrown.
            val response = apiInterface.getClasses().await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getOldClasses(): UseCaseResult<GenericResponse<StreamResponse.Data>> {
        return try {
            // Same wrap as getClasses, but calls getOldClasses on the API.
            val response = apiInterface.getOldClasses().await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }
}
