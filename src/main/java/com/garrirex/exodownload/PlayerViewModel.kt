/*
 * Holds LiveData that the player screens observe, and runs two polling loops on viewModelScope
 * that report download state once a second. One loop follows a single URI's percent in the
 * manager's current downloads. The other republishes the tracker's completed downloads. Each start
 * cancels the loop it replaces, each stop cancels it, and clearing the ViewModel cancels both with
 * its scope.
 */
package com.garrirex.exodownload

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Player state that the video screens and the ad fragment share, and the progress of the video downloads.
 */
@UnstableApi
class PlayerViewModel @Inject constructor() : ViewModel() {
    val downloadPercent = MutableLiveData<Float?>()
    val updateProgress = MutableLiveData<Triple<Long, Long, Long>?>()
    val multipleDownloads = MutableLiveData<List<Download>?>()
    val downloads = MutableLiveData<List<Download>>()
    val adInfoClicked = MutableLiveData<Boolean>()
    val updateVideoAdProgress = MutableLiveData<Triple<Long, Long, Long>>()
    val totalAdsPlayedDuration = MutableLiveData<Long>()
    val adsClosed = MutableLiveData<Boolean>()
    private var progressJob: Job? = null
    private var downloadsJob: Job? = null

    /** Reports the percent of the download of [uri] every second until stopFlow(). */
    fun startFlow(context: Context, uri: Uri) {
        // Cancelling first keeps a single progress loop, even when startFlow is called again for
        // another URI.
        progressJob?.cancel()
        val manager = DownloadUtil.getDownloadManager(context)
        progressJob = viewModelScope.launch {
            while (isActive) {
                // A URI not among the current downloads posts nothing, so downloadPercent keeps
                // its last value; it is set on the main thread because viewModelScope runs there.
                manager.currentDownloads.find { it.request.uri == uri }?.let { downloadPercent.value = it.percentDownloaded }
                delay(1000)
            }
        }
    }

    fun stopFlow() {
        progressJob?.cancel()
    }

    /** Lists the completed downloads every second until stopDownloadFlow(). */
    fun startFlow(context: Context) {
        downloadsJob?.cancel()
        val tracker = DownloadUtil.getDownloadTracker(context)
        downloadsJob = viewModelScope.launch {
            while (isActive) {
                // Reads the tracker's map from the main thread each second; the list holds only
                // downloads in STATE_COMPLETED, and is empty when none are.
                downloads.value = tracker.downloads.values.filter { it.state == Download.STATE_COMPLETED }
                delay(1000)
            }
        }
    }

    fun stopDownloadFlow() {
        downloadsJob?.cancel()
    }

    fun getMultipleDownloads(context: Context) {
        // A one-time snapshot of the manager's current downloads, with no polling.
        multipleDownloads.value = DownloadUtil.getDownloadManager(context).currentDownloads
    }
}
