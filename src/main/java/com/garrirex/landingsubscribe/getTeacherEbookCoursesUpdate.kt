/*
 * Applies a nullable BundleResponse. A non-null one hides the loader, then code 200 publishes it
 * to teacherOrEbookCourses while any other code posts FAILED.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse

fun LandingViewModel.getTeacherEbookCoursesUpdate(bundleResponse: BundleResponse?) {
    bundleResponse?.let {
        showLoader.value = false
        if (it.code == 200) {
            this.teacherOrEbookCourses.value = it
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
    }
}
