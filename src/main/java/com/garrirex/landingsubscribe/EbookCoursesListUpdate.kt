/*
 * Hides the loader for any non-null bundle response, then publishes it on code 200 or posts a
 * failed network status; null is ignored.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse

internal fun LandingViewModel.updateEbookCoursesList(response: BundleResponse?) {
    response?.let {
        showLoader.value = false
        if (it.code == 200) {
            teacherOrEbookCourses.value = response
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
    }
}
