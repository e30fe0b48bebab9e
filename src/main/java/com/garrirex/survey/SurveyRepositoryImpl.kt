/*
 * Implements the survey repository over the injected network interface: each method awaits one API
 * call and wraps the response in a success result, turning any thrown exception into an exception
 * result instead of rethrowing it.
 */
package com.garrirex.survey

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface
import javax.inject.Inject

/**
 * Receives apiInterface by constructor injection and keeps no other state, so the three calls need
 * no fixed order.
 */
class SurveyRepositoryImpl @Inject constructor(private val apiInterface: ApiInterface) : SurveyRepository {
    override suspend fun getSurveyQuestions(
        userId: Int,
        user: String
    ): UseCaseResult<GenericResponse<ArrayList<SurveyQuestion>>> {
        // Only java.lang.Exception is caught here, so other Throwables still propagate to the
        // caller.
        return try{
            val response = apiInterface.getSurveyQuestion(userId, user).await()
            UseCaseResult.Success(response)
        }catch (e:java.lang.Exception){
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun submitSurveyQuestion(jsonObject: JsonObject):UseCaseResult<GenericResponse<ArrayList<SurveyQuestion>>> {
        return try {
            val response =  apiInterface.submitSurveyQuestion(jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e:java.lang.Exception){
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun surveyEnd(
        userId: Int
    ): UseCaseResult<GenericResponse<Any>> {
        return try{
            val response = apiInterface.surveyEnd(userId).await()
            UseCaseResult.Success(response)
        }catch (e:java.lang.Exception){
            UseCaseResult.Exception(e)
        }
    }
}
