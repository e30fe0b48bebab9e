/*
 * Passes the JSON body to the repository's giftData call and returns its UseCaseResult as is.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.home.GiftDataResponse

suspend fun LandingViewModel.fetchGiftData(jsonObject: JsonObject): UseCaseResult<GiftDataResponse> {
    return landingRepository.giftData(jsonObject)
}
