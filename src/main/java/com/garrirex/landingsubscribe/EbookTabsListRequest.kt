/*
 * Fetches e-book tabs from the repository for a caller-supplied path and body.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

internal suspend fun LandingViewModel.fetchEbookTabsList(
    path: String,
    jsonObject: JsonObject
) = landingRepository.getEbookTabsList(path, jsonObject)
