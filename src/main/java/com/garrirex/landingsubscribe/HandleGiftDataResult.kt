/*
 * Applies a gift-data result to view-model state: success with non-null data publishes it and
 * hides the loader, while an exception publishes only its message.
 */
package com.garrirex.landingsubscribe

import com.garrirex.base.UseCaseResult
import com.garrirex.landingsubscribe.ui.home.GiftDataResponse

fun LandingViewModel.handleGiftDataResult(result: UseCaseResult<GiftDataResponse>) {
    when (result) {
        is UseCaseResult.Success -> {
            if (result.data.data != null) {
                giftData.value = result.data.data!!
                showLoader.value = false
            }
        }
        is UseCaseResult.Exception -> {
            errorMessage.value = result.exception.message
        }
    }
}
