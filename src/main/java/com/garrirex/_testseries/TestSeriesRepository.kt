/*
 * Declares the suspend calls behind the quiz flow: loading questions and solutions, submitting
 * answers and fetching results, each keyed by a slug and returning a UseCaseResult.
 */
package com.garrirex._testseries

import com.google.gson.JsonObject
import com.garrirex._testseries.quizresult.model.QuizResultModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.quiz.QuizModelData
import com.garrirex.model.startTestDetails.TestDataResponse

interface TestSeriesRepository {

    /**
     * Takes the answer body first and the slug second, the reverse of the order the API call in
     * the implementation uses.
     */
    suspend fun submitQuiz(jsonObject: JsonObject, slug: String): UseCaseResult<GenericResponse<TestDataResponse>>
    suspend fun getQuizQuestions(slug: String): UseCaseResult<GenericResponse<QuizModelData>>
    suspend fun getQuizSolutions(slug: String): UseCaseResult<GenericResponse<QuizModelData>>
    suspend fun getResult(slug: String): UseCaseResult<GenericResponse<QuizResultModel>>

}
