/*
 * Suspends while landingRepository loads the multi-quiz mock test for slugId and taskObject,
 * returning its result.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

suspend fun LandingViewModel.getMockTestWithMultipleQuizResponse(slugId:String, taskObject: JsonObject) = landingRepository.getMockTestWithMultipleQuiz(slugId,taskObject)
