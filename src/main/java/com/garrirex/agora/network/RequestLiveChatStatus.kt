/*
 * Suspends on the repository to fetch live chat status for a JSON body, for
 * handleLiveChatStatusResult.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult

internal suspend fun LiveClassStatusViewModel.requestLiveChatStatus(jsonObject: JsonObject): UseCaseResult<LiveClassStatusResponse> =
    liveClassRepo.getLiveClassChatStatus(jsonObject)
