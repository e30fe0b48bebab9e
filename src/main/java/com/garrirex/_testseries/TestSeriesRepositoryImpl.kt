/*
 * Implements the quiz repository by calling the injected ApiInterface and awaiting its response
 * inside try/catch, so any Exception comes back as UseCaseResult.Exception and is not thrown. The
 * three fetch calls each build a fresh JSON body holding only "language_slugs", taken from
 * ApiClient.mUserService.languageSlug, while submitQuiz sends the caller's body unchanged.
 */
package com.garrirex._testseries

import com.google.gson.JsonObject
import com.garrirex._testseries.quizresult.model.QuizResultModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.quiz.QuizModelData
import com.garrirex.model.startTestDetails.TestDataResponse
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiInterface

import javax.inject.Inject

class TestSeriesRepositoryImpl @Inject constructor(
    private val apiInterface: ApiInterface
) : TestSeriesRepository {

    override suspend fun getResult(slug: String): UseCaseResult<GenericResponse<QuizResultModel>> {
        val jsonObject = JsonObject()
        // Read on every call, so each request carries the language slug current when the request
        // starts.
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        return try {
            val response = apiInterface.getResult(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            // The exception is wrapped rather than rethrown, so callers must check for this case
            // instead of catching it.
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getQuizSolutions(slug: String): UseCaseResult<GenericResponse<QuizModelData>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        return try {
            val response = apiInterface.getQuizSolutions(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun getQuizQuestions(slug: String): UseCaseResult<GenericResponse<QuizModelData>> {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        return try {
            val response = apiInterface.getQuizQuestions(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

    override suspend fun submitQuiz(
        jsonObject: JsonObject,
        slug: String
    ): UseCaseResult<GenericResponse<TestDataResponse>> {
        return try {
            // The argument order flips here: the API takes the slug first, then the body.
            val response = apiInterface.submitQuiz(slug, jsonObject).await()
            UseCaseResult.Success(response)
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }
    }

}
