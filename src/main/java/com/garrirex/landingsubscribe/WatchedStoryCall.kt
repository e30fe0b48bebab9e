/*
 * Suspends while the view model's repository reports a watched story from this JSON body.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

suspend fun watchedStoryCall(
    viewModel: LandingViewModel,
    jsonObject: JsonObject
) = viewModel.landingRepository.storyWatched(jsonObject)
