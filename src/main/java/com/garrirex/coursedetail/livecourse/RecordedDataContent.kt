/*
 * Applies one page of recorded course content to the view model, picking videos, quiz or pdfs by
 * type and tracking paging through recordedPage. On success it stores the page number, the
 * purchase flag and the items. If page 1 is empty, it posts a noData pair naming the type instead.
 * An empty page of any number sets recordedPage to -1. Afterwards the full loader or the
 * pagination flag is cleared, depending on the page.
 */
package com.garrirex.coursedetail.livecourse

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.model.GenericResponse

fun handleRecordedDataContent(
    response: UseCaseResult<GenericResponse<AllClass>>,
    viewModel: LiveCourseViewModel,
    page: Int,
    type: String
) { when (response) {
    is UseCaseResult.Success -> {
        // Stored before the code and data check, so even a non-200 reply updates recordedPage.
        viewModel.recordedPage = page
        if (response.data.data != null && response.data.code == 200) {
            viewModel.isCoursePurchased.value =
                response.data.data!!.is_course_purchased
            if (type == "videos") {
                if (page == 1 && response.data.data!!.previousclasses.isEmpty()) {
                    viewModel.noData.value = Pair(("videos"), response.data.message)
                } else {
                    viewModel.liveCoursePreviousVideo.value =
                        response.data.data!!
                }
                // An empty page marks the end of the list
                if (response.data.data!!.previousclasses == null || response.data.data!!.previousclasses.isEmpty()
                ) {
                    viewModel.recordedPage = -1
                }
            } else {
                if (type == "quiz") {
                    if (page == 1 && response.data.data!!.quiz.isEmpty()) {
                        viewModel.noData.value =
                            Pair("quiz", response.data.message)
                    } else {
                        viewModel.quiz.value =
                            response.data.data!!.quiz
                    }
                    if (response.data.data!!.quiz == null || response.data.data!!.quiz.isEmpty()) {
                        viewModel.recordedPage = -1
                    }
                } else {
                    // Any type other than videos or quiz lands here and is treated as pdfs. For
                    // example, page 3 with five PDFs posts them and leaves recordedPage at 3.
                    if (page == 1 && (response.data.data!!.pdfs == null || response.data.data!!.pdfs.isEmpty())) {
                        viewModel.noData.value = Pair("pdfs", response.data.message)
                    } else {
                        viewModel.pdfs.value = response.data.data!!.pdfs
                    }
                    if (response.data.data!!.pdfs == null || response.data.data!!.pdfs.isEmpty()) {
                        viewModel.recordedPage = -1
                    }
                }
            }
        }
    }

    is UseCaseResult.Exception -> {
        viewModel.errorMessage.value = response.exception.message
    }

}
    // Runs after both success and exception: page 1 hides the full-screen loader, and later pages
    // clear isPagination instead.
    run {
    if (page == 1) {
        viewModel.showLoader.value = false
    } else {
        viewModel.isPagination.value = false
    }
}
}
