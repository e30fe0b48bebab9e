/*
 * Applies one lecture-details response to the view model's LiveData: the recorded or upcoming
 * list, the empty or error text, and the paging and loading flags. The page number is stored first
 * and then replaced with -1 when the response shows there are no more pages. The loader flag is
 * cleared on every path.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.model.GenericResponse
import timber.log.Timber

/**
 * Routes the lecture-details API result to the appropriate [WatchScreenViewModel] LiveData:
 * - Success with past classes   → [WatchScreenViewModel.liveCourseRecordedList]
 * - Success with upcoming only  → [WatchScreenViewModel.liveCourseUpcomingList]
 * - Empty / exception           → [WatchScreenViewModel.emptyMessage] / [WatchScreenViewModel.errorMessage]
 */
internal class LectureDetailsResultHandler(
    private val response: UseCaseResult<GenericResponse<AllClass>>,
    private val viewModel: WatchScreenViewModel,
    private val page: Int,
) {

    fun handle() {
        when (response) {
            is UseCaseResult.Success -> {
                val data = response.data
                if (data.code == 200 && data.data != null) {
                    // Stored before the branches so that a later -1 can replace it.
                    viewModel.lecturePage.value = page

                    when {
                        // Past classes come first: if both lists are non-empty, only the recorded
                        // list is published.
                        !data.data?.previousclasses.isNullOrEmpty() -> {
                            Timber.e("Previouscl" + data.data?.previousclasses?.size)
                            viewModel.emptyMessage.value = ""
                            viewModel.liveCourseRecordedList.value = data.data?.previousclasses
                            // A page with fewer than 15 items ends paging. For example, 12
                            // recorded classes set lecturePage to -1, while 15 leave it at page.
                            if ((data.data?.previousclasses?.size ?: 0) < 15)
                                viewModel.lecturePage.value = -1
                        }
                        !data.data?.upcomingclasses.isNullOrEmpty() -> {
                            Timber.e("Upcomingcl" + data.data?.upcomingclasses?.size)
                            viewModel.emptyMessage.value = ""
                            viewModel.liveCourseUpcomingList.value = data.data?.upcomingclasses
                            if ((data.data?.upcomingclasses?.size ?: 0) < 15)
                                viewModel.lecturePage.value = -1
                        }
                        else -> viewModel.emptyMessage.value = data.message!!
                    }

                    // If both lists are null or empty, paging is marked finished along with the
                    // empty message set above.
                    if (data.data?.previousclasses.isNullOrEmpty() &&
                        (data.data?.upcomingclasses ?: emptyList<Lectures>()).isNullOrEmpty()
                    ) {
                        viewModel.lecturePage.value = -1
                    }
                    // These flags clear only on a 200 response that carries data; other successes
                    // leave them unchanged.
                    viewModel.isApiCalled.value = false
                    viewModel.isShimmer.value = false
                }
            }
            is UseCaseResult.Exception -> {
                viewModel.errorMessage.value = response.exception.message
            }
        }
        // Runs after every outcome, including successes with a non-200 code.
        viewModel.showLoader.value = false
    }
}
