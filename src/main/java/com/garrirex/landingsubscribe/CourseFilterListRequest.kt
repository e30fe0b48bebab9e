/*
 * Requests home filter data from the repository, passing the stream slug, the JSON body and the
 * app's version name.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.network.ApiClient
import com.garrirex.BuildConfig

internal suspend fun LandingViewModel.fetchCourseFilterList(jsonObject: JsonObject) =
    landingRepository.getHomeFilterData(
        ApiClient.mUserService.streamSlug!!,
        jsonObject,
        BuildConfig.VERSION_NAME
    )
