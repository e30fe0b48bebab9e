/*
 * Suspends while the view model's repository loads reels data for the given id.
 */
package com.garrirex.landingsubscribe

suspend fun reelsDataFetch(viewModel: LandingViewModel, id:Int) =
    viewModel.landingRepository.reelsData(id)
