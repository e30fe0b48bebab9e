/*
 * Suspends on the repository to fetch live class status for a JSON body, for
 * handleLiveClassStatusResult.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult

internal suspend fun LiveClassStatusViewModel.requestLiveClassStatus(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse> =
    liveClassRepo.getLiveClassStatus(jsonObject)
