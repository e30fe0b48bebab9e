/*
 * Loads comments for one class id via the view model's repository.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

    suspend fun commentsRequest(viewModel: WatchScreenViewModel, classId: Int) =
        viewModel.watchScreenRepository.listComments(classId)
