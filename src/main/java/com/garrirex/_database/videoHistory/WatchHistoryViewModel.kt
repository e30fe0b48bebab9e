/*
 * Exposes watch history from two sources: a local database through WatchHistoryRepository, and a
 * paged server list through the injected WatchHistoryRepo. Local writes each launch on the IO
 * dispatcher in viewModelScope and return their Job, while isVideoExists and getResumeDuration
 * call the repository directly without a coroutine. getWatchHistoryList drives showLoader, then
 * publishes to watchHistoryData or errorMessage on Main, or stores a retry action when offline.
 */
package com.garrirex._database.videoHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex._database.AppDatabase
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.customwidget.exoYoutubePlayer.YTChapter
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryRepo
import com.garrirex.network.ApiClient

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatchHistoryViewModel @Inject constructor(private val repo: WatchHistoryRepo) : BaseViewModel() {

    private val repository: WatchHistoryRepository
    val allHistoryVideos: LiveData<List<WatchHistory>>
    var selectedTime= MutableLiveData<Long>(-1)

    init {
        // Built from the app-wide database instance, so construction throws if
        // MyApplication.getInstance() or AppDatabase.getInstance returns null.
        repository = WatchHistoryRepository(AppDatabase.getInstance(MyApplication.getInstance()!!)!!)
        // Read once at construction.
        allHistoryVideos = repository.getAllWatchedVideos()
    }

    fun delete(item: WatchHistory) = viewModelScope.launch(IO) {
        repository.delete(item)
    }

    fun update(item: WatchHistory) = viewModelScope.launch(IO) {
        repository.update(item)
    }

    fun insert(item: WatchHistory) = viewModelScope.launch(IO) {
        repository.insert(item)
    }

    fun removeOldData() = viewModelScope.launch(IO) {
        repository.removeOldData()
    }
    fun updateVideoSpec(cipher_video_id: String,percentage: Int, timestamp: Long, time: String, last_watch_time: String) =
        viewModelScope.launch(IO) {
            repository.updateVideoSpec(cipher_video_id,percentage, timestamp, time, last_watch_time)
        }
    fun isVideoExists(cipher_video_id: String):Boolean{
        return repository.isVideoExists(cipher_video_id)
    }
    fun getResumeDuration(cipher_video_id: String):String{
        return repository.getResumeDuration(cipher_video_id)
    }


    var watchHistoryData= MutableLiveData<ArrayList<WatchHistory>>()
    var data= MutableLiveData<List<YTChapter>>()



    /**
     * The language slug goes in the JSON body, while the stream slug is passed separately and must
     * be non-null; page is forwarded unchanged.
     */
    fun getWatchHistoryList(page:Int) {
        showLoader.value = true
        val params = JsonObject()
        params.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (isValidNetwork) {

        launch {
            // The repository call runs on IO, and its result is handled on Main so LiveData values
            // can be set directly.
            val result = withContext(Dispatchers.IO) {
                repo.getWatchHistoryList(ApiClient.mUserService.streamSlug!!,
                    params,page)
            }
            withContext(Dispatchers.Main) {
                when (result) {
                    is UseCaseResult.Success -> watchHistoryData.value =
                        result.data.data!!



                    is UseCaseResult.Exception -> {
                        errorMessage.value = result.exception.message
                    }
                }
                // Cleared after either result, so a failed request still hides the loader.
                showLoader.value = false
            }
        }
        }else {
            showLoader.value = false
            // Holds a lambda that repeats the same page request when invoked.
            retry.value={ getWatchHistoryList(page) }
        }
    }
}
