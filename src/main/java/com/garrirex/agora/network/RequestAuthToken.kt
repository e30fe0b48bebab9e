/*
 * Suspends on the repository to fetch an auth token for a JSON body, returning its result
 * unchanged.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.agora.message.model.AuthToken
import com.garrirex.base.UseCaseResult

internal suspend fun LiveClassStatusViewModel.requestAuthToken(jsonObject: JsonObject): UseCaseResult<AuthToken> =
    liveClassRepo.getAuthToken(jsonObject)
