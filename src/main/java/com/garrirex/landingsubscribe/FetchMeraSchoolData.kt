package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.network.ApiClient
import com.garrirex.BuildConfig

suspend fun LandingViewModel.fetchMeraSchoolData(jsonObject: JsonObject): HomeLiveCourseResponse? {
    // streamSlug must be set before this runs, or the !! throws.
    val streamSlug = ApiClient.mUserService.streamSlug!!
    return landingRepository.getMeraSchoolData(streamSlug, jsonObject, BuildConfig.VERSION_NAME)
}
