/*
 * Passes a finished reels request result, holding a list of reels, to the view model's shared
 * success handler.
 */
package com.garrirex.landingsubscribe

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.storyPlayer.ReelsData

import java.util.ArrayList

fun reelsDataSuccess(viewModel: LandingViewModel,response:UseCaseResult<GenericResponse<ArrayList<ReelsData>>>) {
    viewModel.apiSuccess(response)
}
