package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.network.ApiClient
import com.garrirex.BuildConfig

/**
 * Throws NullPointerException before any request if streamSlug is null.
 */
suspend fun studyMaterialCall(
    viewModel: LandingViewModel,
    jsonObject: JsonObject
) = viewModel.landingRepository.getStudyMaterialData(
    ApiClient.mUserService.streamSlug!!,
    jsonObject,
    BuildConfig.VERSION_NAME
)
