/*
 * Declares the calls for fetching stats over a number of days and for fetching help details from a
 * JSON request.
 */
package com.garrirex.util.common

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.StatsData
import com.garrirex.subscribe.model.HelpModel

interface UtilRepository {

    suspend fun getStats(days: Int): UseCaseResult<GenericResponse<ArrayList<StatsData>>>


    suspend fun getHelpDetails(
        jsonObject: JsonObject
    ): HelpModel?
}
