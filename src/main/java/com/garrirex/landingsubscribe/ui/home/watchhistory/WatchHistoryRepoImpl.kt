/*
 * Implements WatchHistoryRepo by calling ApiInterface.getWatchHistoryList and awaiting its
 * deferred result, then wrapping the response in UseCaseResult.Success.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory

import com.google.gson.JsonObject
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface

import java.util.ArrayList

import javax.inject.Inject

class WatchHistoryRepoImpl @Inject constructor(private var apiInterface: ApiInterface) :
    WatchHistoryRepo {
    override suspend fun getWatchHistoryList(
        slug: String?,
        jsonObject: JsonObject,
        page: Int
    ): UseCaseResult<GenericResponse<ArrayList<WatchHistory>>> = try {
        val response = apiInterface.getWatchHistoryList(slug, jsonObject, page).await()
        UseCaseResult.Success(response)

    } catch (e: Exception) {
        // Any Exception from the call or the await becomes UseCaseResult.Exception, so callers get
        // a result value instead of a thrown error.
        UseCaseResult.Exception(e)
    }
}
