/*
 * Routes a subjects response into LandingViewModel state, and does nothing at all when the
 * response is null.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus

fun LandingViewModel.getSubjectsUpdate(subjectsResponse: HomeLiveCourseResponse?) {
    subjectsResponse?.let {
        // A 204 sets the error flag and, because it is not 200, also posts FAILED below.
        if (subjectsResponse.code == 204) {
            homeFilterDataError.value = true
        }
        if (it.code == 200) {
            this.subjectsData.value = it
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
    }
}
