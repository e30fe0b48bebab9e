/*
 * Requests one page of the notice board through the view model's repository.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

suspend fun noticeBoardRequest(viewModel: WatchScreenViewModel, page: Int) =
    viewModel.watchScreenRepository.noticeBoard(page)
