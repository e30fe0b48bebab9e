/*
 * Applies a bundle response: a non-null one hides the loader, code 200 publishes it, any other
 * code posts FAILED, and a null response changes nothing.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse

fun LandingViewModel.handleMockTestWithMultipleQuizResponse(response: BundleResponse?) {
    response?.let { bundleResponse ->
        showLoader.value = false
        if (bundleResponse.code == 200) {
            mockTestWuthMutipleQuiz.value = bundleResponse
        } else {
            // Handle failure
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
    }
}
