/*
 * Fetches e-book courses from the repository for a caller-supplied path and body.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

internal suspend fun LandingViewModel.fetchEbookCoursesList(
    path: String,
    jsonObject: JsonObject
) = landingRepository.getEbookCoursesList(path, jsonObject)
