package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.network.ApiClient

/**
 * streamSlug is force-unwrapped, so a null value throws before the repository is called.
 */
suspend fun LandingViewModel.getSubjectsResponse(taskObject: JsonObject) = landingRepository.getSubjects(ApiClient.mUserService.streamSlug!!,taskObject)
