/*
 * Suspends on the repository to send a live-doubts JSON payload and returns its result unchanged,
 * with the type that handleSendLiveDoubtsResult accepts.
 */
package com.garrirex.agora.network

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.livecoursesdetail.Comments

internal suspend fun requestSendLiveDoubts(
    vm: LiveClassStatusViewModel,
    jsonObject: JsonObject,
): UseCaseResult<GenericResponse<ArrayList<Comments>>> =
    vm.liveClassRepo.sendLiveDoubts(jsonObject)
