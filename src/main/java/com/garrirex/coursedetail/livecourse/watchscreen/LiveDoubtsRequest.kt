/*
 * Wraps one doubts lookup: fetch passes the class slug and id given at construction directly to
 * the repository's liveDoubts call and returns its result unchanged.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

/**
 * Calls [WatchScreenRepository.liveDoubts] for a specific class.
 */
internal class LiveDoubtsRequest(
    private val viewModel: WatchScreenViewModel,
    private val classSlug: String,
    private val classId: Int,
) {
    suspend fun fetch(): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> =
        viewModel.watchScreenRepository.liveDoubts(classSlug, classId)
}
