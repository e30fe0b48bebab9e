/*
 * Declares how one page of watch history is fetched for a slug and a JSON body, with success or
 * failure wrapped in UseCaseResult.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory

import com.google.gson.JsonObject
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

import java.util.ArrayList

interface WatchHistoryRepo {
    suspend fun getWatchHistoryList(
        slug: String?,
        jsonObject: JsonObject,
        page: Int
    ): UseCaseResult<GenericResponse<ArrayList<WatchHistory>>>
}
