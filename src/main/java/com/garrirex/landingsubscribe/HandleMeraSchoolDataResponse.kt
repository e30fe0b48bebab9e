/*
 * Applies a school-data response: code 200 hides the loader, and a null response posts FAILED
 * status.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus

fun LandingViewModel.handleMeraSchoolDataResponse(response: HomeLiveCourseResponse?) {
    response?.let { liveCourseResponse ->
        if (liveCourseResponse.code == 200) {
            showLoader.value = false
            // An empty list sets isPagination instead of replacing meraSchoolData, and a null list
            // throws here.
            if (liveCourseResponse.data!!.isEmpty()) isPagination.value = true
            else {
                meraSchoolData.value = liveCourseResponse
            }
        }
    } ?: run {
        // Handle null response
        networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
    }
}
