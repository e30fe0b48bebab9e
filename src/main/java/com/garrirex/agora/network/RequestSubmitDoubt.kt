/*
 * Forwards a doubt payload to the repository's submitDoubt and returns its result, the type
 * handleSubmitDoubtResult accepts.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult

internal suspend fun requestSubmitDoubt(
    vm: LiveClassStatusViewModel,
    jsonObject: JsonObject,
): UseCaseResult<LiveClassStatusResponse> =
    vm.liveClassRepo.submitDoubt(jsonObject)
