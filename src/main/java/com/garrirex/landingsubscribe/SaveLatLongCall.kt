/*
 * Suspends while the view model's repository saves the location JSON body.
 */
package com.garrirex.landingsubscribe

import com.google.gson.JsonObject

suspend fun saveLatLongCall(
    viewModel: LandingViewModel,
    jsonObject: JsonObject
) = viewModel.landingRepository.saveLatLong(jsonObject)
