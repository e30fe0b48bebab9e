/*
 * Forwards the upvote JSON payload to the repository's upvoteDoubt and returns its VideoDoubts
 * result, handling neither outcome itself.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubts

suspend fun WatchScreenViewModel.upvoteResponse(
    data: JsonObject
): UseCaseResult<GenericResponse<VideoDoubts>> =
    watchScreenRepository.upvoteDoubt(data)
