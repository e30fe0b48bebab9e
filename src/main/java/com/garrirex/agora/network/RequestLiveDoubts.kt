/*
 * Suspends on the repository to fetch doubts, passing the slug, class ID and board ID in that
 * order. handleLiveDoubtsResult takes the result.
 */
package com.garrirex.agora.network

import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion

internal suspend fun LiveClassStatusViewModel.requestLiveDoubts(slug: String, classID: String, board_id: String): UseCaseResult<GenericResponse<VideoDoubtsDataDiscussion>> =
    liveClassRepo.liveDoubts(slug, classID, board_id)
