package com.garrirex.exodownload

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import java.io.File
import java.util.concurrent.Executors

/**
 * One download manager, cache and tracker for the app's offline videos (media3's download manager does the work).
 */
@UnstableApi
object DownloadUtil {
    private var downloadCache: Cache? = null
    private var downloadManager: DownloadManager? = null
    private var downloadTracker: DownloadTracker? = null

    @Synchronized
    fun getDownloadTracker(context: Context): DownloadTracker {
        getDownloadManager(context)
        return downloadTracker!!
    }

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager {
        if (downloadManager == null) {
            val app = context.applicationContext
            downloadManager = DownloadManager(
                app, StandaloneDatabaseProvider(app), getDownloadCache(app), httpDataSourceFactory(app),
                Executors.newFixedThreadPool(2)
            )
            // No download service runs here, so the manager is let to start its downloads itself.
            downloadManager!!.resumeDownloads()
            downloadTracker = DownloadTracker(app, downloadManager!!)
        }
        return downloadManager!!
    }

    /** Reads downloaded media from the cache, and what is not there from the network. */
    fun getReadOnlyDataSourceFactory(context: Context): DataSource.Factory =
        CacheDataSource.Factory()
            .setCache(getDownloadCache(context.applicationContext))
            .setUpstreamDataSourceFactory(httpDataSourceFactory(context.applicationContext))
            .setCacheWriteDataSinkFactory(null)

    /** HLS needs media3's hls module; where it is absent the item is read as a progressive stream. */
    fun createMediaSource(context: Context, mediaItem: MediaItem): MediaSource {
        val factory = DefaultMediaSourceFactory(getReadOnlyDataSourceFactory(context))
        return try {
            factory.createMediaSource(mediaItem)
        } catch (e: IllegalStateException) {
            ProgressiveMediaSource.Factory(getReadOnlyDataSourceFactory(context)).createMediaSource(mediaItem)
        }
    }

    private fun httpDataSourceFactory(context: Context): DataSource.Factory =
        DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory())

    @Synchronized
    private fun getDownloadCache(context: Context): Cache {
        if (downloadCache == null) {
            val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "downloads")
            downloadCache = SimpleCache(dir, NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
        }
        return downloadCache!!
    }
}
