package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.network.ApiClient

/**
 * Throws NullPointerException before any request if streaM_SLUG is null.
 */
suspend fun studyMaterialCall(
    viewModel: LandingViewModel,
    jsonObject: JsonObject
) = viewModel.landingRepository.getStudyMaterialData(
    ApiClient.mUserService.streaM_SLUG!!,
    jsonObject,
    "6.0.5.5"
)
