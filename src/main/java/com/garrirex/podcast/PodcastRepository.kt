/*
 * Declares the suspend contract for loading podcasts and directed podcasts from a JSON request
 * body, each wrapped in UseCaseResult.
 */
package com.garrirex.podcast

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse

interface PodcastRepository {
    suspend fun getPodcast(jsonObject: JsonObject?): UseCaseResult<GenericResponse<Podcast>>
    suspend fun getDirectedPodcast(jsonObject: JsonObject?): UseCaseResult<GenericResponse<DirectedPodcast>>
}
