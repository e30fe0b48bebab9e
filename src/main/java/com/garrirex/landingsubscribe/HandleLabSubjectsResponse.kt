/*
 * Applies a lab-subjects result: success publishes the whole response and hides the loader only
 * when its data is non-null and its code is 200, while an exception publishes its message.
 */
package com.garrirex.landingsubscribe

import com.garrirex.base.UseCaseResult
import com.garrirex.model.HomeLiveCourseResponse

fun LandingViewModel.handleLabSubjectsResponse(response: UseCaseResult<HomeLiveCourseResponse>) {
    when (response) {
        is UseCaseResult.Success -> {
            if (response.data.data != null && response.data.code == 200) {
                subjects.value = response.data
                showLoader.value = false
            }
        }
        is UseCaseResult.Exception -> {
            errorMessage.value = response.exception.message
        }
    }
}
