/*
 * Applies a study material response to view model state: a 200 response with empty data sets
 * isPagination, other 200 data is published, and other codes post FAILED.
 */
package com.garrirex.landingsubscribe

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus

fun studyMaterialResult(
    viewModel: LandingViewModel,
    response: HomeLiveCourseResponse?
) {
    // A null response changes nothing, not even the loader.
    if (response != null) {
        if (response.code == 200) {
            if (response.data!!.isEmpty()) {
                viewModel.isPagination.value = true
            } else {
                viewModel.studyMaterialData.value = response
            }
        } else {
            viewModel.networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
        }
        // Reached for every non-null response, whatever its code.
        viewModel.showLoader.value = false
    }
}
