/*
 * Suspends while the view model's repository sends this like/dislike JSON body.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

suspend fun likeDislikeReelsCall(
    viewModel: LandingViewModel,
    jsonObject: JsonObject
) = viewModel.landingRepository.likeDislikeReels(jsonObject)
