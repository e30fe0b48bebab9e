/*
 * Forwards jsonObject to landingRepository.reelWatched and returns that call's result.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

suspend fun LandingViewModel.reelWatchedResponse(jsonObject: JsonObject) = landingRepository.reelWatched(jsonObject)
