/*
 * Suspends on the view model's repository to send a JSON payload and returns the repository's
 * result unchanged; isSingleLiveClass is forwarded as given.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

internal suspend fun requestSendDataToServer(
    vm: LiveClassStatusViewModel,
    jsonObject: JsonObject,
    isSingleLiveClass: Boolean,
): UseCaseResult<GenericResponse<LiveClassStatusResponse>> =
    vm.liveClassRepo.sendDataToServer(jsonObject, isSingleLiveClass)
