/*
 * Applies a home filter response: any non-null response hides the loader, only code 200 publishes
 * it, and a null response posts FAILED status.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus

fun LandingViewModel.handleHomeSubjectFilterResponse(response: HomeLiveCourseResponse?) {
    response?.let { liveCourseResponse ->
        showLoader.value = false
        if (liveCourseResponse.code == 200) {
            homeFilterResponse.value = liveCourseResponse
        }
    } ?: run {
        networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
    }
}
