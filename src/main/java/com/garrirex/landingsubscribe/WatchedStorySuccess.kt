/*
 * Passes a finished watched-story result, carrying gift data, to the view model's shared success
 * handler.
 */
package com.garrirex.landingsubscribe

import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.home.GiftDataResponse
import com.garrirex.model.GenericResponse

fun watchedStorySuccess(
    viewModel: LandingViewModel,
    result: UseCaseResult<GenericResponse<GiftDataResponse>>
) {
    viewModel.apiSuccess(result)
}
