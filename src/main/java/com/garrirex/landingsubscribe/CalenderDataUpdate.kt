/*
 * Applies a calendar response: null is ignored, otherwise the loader hides and a non-200 code
 * posts a failed status.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus

internal fun LandingViewModel.updateCalenderData(response: HomeLiveCourseResponse?) {
    response?.let {
        showLoader.value = false
        if (it.code == 200) {
            // Needs non-null, non-empty data; only the first item's calendar is published.
            calenderEvent.value = it.data!![0].calender
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
    }
}
