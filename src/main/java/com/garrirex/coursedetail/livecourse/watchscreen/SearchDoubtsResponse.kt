/*
 * Passes the class slug and search query straight to the repository's searchDoubts and returns its
 * wrapped discussion result unchanged.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

suspend fun WatchScreenViewModel.searchDoubtsResponse(
    classSlug: String,
    query: String
): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> =
    watchScreenRepository.searchDoubts(classSlug, query)
