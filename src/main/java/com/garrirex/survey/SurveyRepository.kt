/*
 * Declares the suspending survey calls: fetch a user's questions, submit an answer as JSON whose
 * result also carries a question list, and end the survey.
 */
package com.garrirex.survey

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

interface SurveyRepository {
    suspend fun getSurveyQuestions(userId:Int, user:String):UseCaseResult<GenericResponse<ArrayList<SurveyQuestion>>>
    suspend fun submitSurveyQuestion(jsonObject:JsonObject):UseCaseResult<GenericResponse<ArrayList<SurveyQuestion>>>
    suspend fun surveyEnd(userId:Int):UseCaseResult<GenericResponse<Any>>
}
