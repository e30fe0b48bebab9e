/*
 * Forwards an MCQ payload to the repository's submitMcq and returns its result without inspection
 * or change.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult

internal suspend fun requestSubmitMcq(
    vm: LiveClassStatusViewModel,
    jsonObject: JsonObject,
): UseCaseResult<LiveClassStatusResponse> =
    vm.liveClassRepo.submitMcq(jsonObject)
