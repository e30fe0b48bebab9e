/*
 * Implements the podcast repository on top of the injected ApiInterface: each method awaits the
 * network call and wraps the outcome in a UseCaseResult. Exceptions therefore come back to the
 * caller as values rather than being thrown.
 */
package com.garrirex.podcast

import com.google.gson.JsonObject
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.network.ApiInterface

import javax.inject.Inject

class PodcastRepositoryImp @Inject constructor(private val apiInterface: ApiInterface) : PodcastRepository {

    override suspend fun getPodcast(jsonObject: JsonObject?)
            : UseCaseResult<GenericResponse<Podcast>> =
        try {
            UseCaseResult.Success(apiInterface.getPodcast(jsonObject).await())
        } catch (e: Exception) {
            // Any Exception raised while building or awaiting the request lands here, including
            // coroutine cancellation, since CancellationException is an Exception subclass.
            UseCaseResult.Exception(e)
        }

    override suspend fun getDirectedPodcast(jsonObject: JsonObject?)
            : UseCaseResult<GenericResponse<DirectedPodcast>> =
        try {
            UseCaseResult.Success(apiInterface.getDirectedPodcast(jsonObject).await())
        } catch (e: Exception) {
            UseCaseResult.Exception(e)
        }

}
