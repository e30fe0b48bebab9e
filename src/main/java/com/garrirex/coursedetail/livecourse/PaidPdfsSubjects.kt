/*
 * Applies a paid-PDF subjects result to the view model. A success fills subjects only when the
 * code is 200 and data is present, while an exception copies its message into errorMessage.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.model.HomeLiveCourseResponse

fun handlePaidPdfsSubjects(response: UseCaseResult<HomeLiveCourseResponse>, viewModel: LiveCourseViewModel) {
    when (response) {
        is UseCaseResult.Success -> {
            if (response.data.data != null && response.data.code == 200) {
                viewModel.subjects.value = response.data
            }
        }

        is UseCaseResult.Exception -> {
            viewModel.errorMessage.value = response.exception.message
        }
    }
    // Runs after either branch, so the loader is always hidden and noData is reset to an empty
    // pair.
    run {
        viewModel.showLoader.value = false
        viewModel.noData.value = Pair("", "")
    }
}
