/*
 * Fetches calendar events from the repository using the user service's stream slug and the JSON
 * body.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.network.ApiClient

internal suspend fun LandingViewModel.fetchCalenderData(jsonObject: JsonObject) =
    landingRepository.calenderEvent(
        ApiClient.mUserService.streamSlug!!,
        jsonObject
    )
