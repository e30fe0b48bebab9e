/*
 * Loads podcast data for the screen. Each request raises the loader and builds a JSON body from
 * the user service. With a network, it runs the repository call on the IO dispatcher and passes
 * the result to apiSuccess on Main. Without one, it stores a retry lambda that repeats the same
 * call.
 */
package com.garrirex.podcast

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.garrirex.base.BaseViewModel
import com.garrirex.network.ApiClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PodcastViewModel @Inject
constructor(internal val podcastRepository: PodcastRepository) : BaseViewModel() {

    var podcastData = MutableLiveData<ArrayList<PodcastData>>()
    // Starts at -1, a value no list index can take.
    var position = MutableLiveData(-1)

    fun getPodcast(slug:String) {
        showLoader.value = true

        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs",ApiClient.mUserService.languageSlug)
        jsonObject.addProperty("slug",slug)

        if (isValidNetwork()) {
            launch {

                val response = withContext(Dispatchers.IO) { podcastRepository.getPodcast(jsonObject) }

                // Switching back to Main lets apiSuccess set LiveData values directly instead of
                // posting them.
                withContext(Dispatchers.Main) {
                    apiSuccess(response)
                }

            }
        } else
            retry.value = { this.getPodcast(slug) }
    }

    // Sends only the FCM token as AuthToken, with no language slugs or slug, unlike getPodcast.
    fun getDirectedPodcast() {
        showLoader.value = true

        val jsonObject = JsonObject()
        jsonObject.addProperty("AuthToken",ApiClient.mUserService.getFcmTOKEN())

        if (isValidNetwork()) {
            launch {

                val response = withContext(Dispatchers.IO) { podcastRepository.getDirectedPodcast(jsonObject) }

                withContext(Dispatchers.Main) {
                    apiSuccess(response)
                }

            }
        } else
            retry.value = { this.getDirectedPodcast() }
    }
}
