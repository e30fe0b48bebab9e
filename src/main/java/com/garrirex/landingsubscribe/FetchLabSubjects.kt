/*
 * Sends the JSON body to the repository's lab-subjects call and returns its UseCaseResult without
 * inspecting it.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.HomeLiveCourseResponse

suspend fun LandingViewModel.fetchLabSubjects(jsonObject: JsonObject): UseCaseResult<HomeLiveCourseResponse> {
    return landingRepository.getLabSubjects(jsonObject)
}
