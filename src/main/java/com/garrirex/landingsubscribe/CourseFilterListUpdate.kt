/*
 * Applies a home filter response: a non-200 code posts failure, non-empty 200 data is published,
 * and the loader hides only after either branch.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus
import kotlinx.coroutines.delay

internal suspend fun LandingViewModel.updateCourseFilterList(data: HomeLiveCourseResponse?) {
    data?.let {
        // A 204 sets the error flag and still falls through to post failure.
        if (it.code == 204) { homeFilterDataError.value = true }
        if (it.code != 200) {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        } else {
            if (it.data!!.isNotEmpty()) {
                homeFilterData.value = data
            } else {
                // Empty data pauses one second before signalling pagination.
                delay(1000L)
                isPagination.value = true
            }
        }
        showLoader.value = false
    }
}
