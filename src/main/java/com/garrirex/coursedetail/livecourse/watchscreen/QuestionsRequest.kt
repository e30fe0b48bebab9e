/*
 * Fetches a page of doubts for a class slug and type through the repository.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

    suspend fun questionsRequest(viewModel: WatchScreenViewModel, classSlug: String, type: String,page:Int) =
        viewModel.watchScreenRepository.listDoubts(classSlug,type,page)
