/*
 * Keeps an in-memory copy of the download manager's downloads, keyed by each request's URI, and
 * tells registered listeners of every change. The map is filled from the manager's stored index at
 * construction. After that, the manager's listener updates it when a download changes or is
 * removed. Query methods read only this map. Starting a download goes to the manager, and deleting
 * one goes through the manager too, after a yes/no dialog.
 */
package com.garrirex.exodownload

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the state of each video download by its URI and tells the screens that listen when one changes.
 */
@UnstableApi
class DownloadTracker(context: Context, private val downloadManager: DownloadManager) {

    interface Listener {
        fun onDownloadsChanged(download: Download)
    }

    /**
     * Keyed by request URI, so two requests for the same URI share one entry and the later one
     * wins.
     */
    val downloads = HashMap<Uri, Download>()
    /**
     * A copy-on-write set lets a listener remove itself while listeners are being notified,
     * without a ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArraySet<Listener>()

    init {
        downloadManager.addListener(object : DownloadManager.Listener {
            override fun onDownloadChanged(manager: DownloadManager, download: Download, finalException: Exception?) {
                downloads[download.request.uri] = download
                listeners.forEach { it.onDownloadsChanged(download) }
            }

            // The entry is removed, but listeners still get the removed download so they can clear
            // its state.
            override fun onDownloadRemoved(manager: DownloadManager, download: Download) {
                downloads.remove(download.request.uri)
                listeners.forEach { it.onDownloadsChanged(download) }
            }
        })
        // Seeds the map with downloads persisted from earlier runs; use closes the cursor even if
        // reading throws.
        downloadManager.downloadIndex.getDownloads().use { cursor ->
            while (cursor.moveToNext()) downloads[cursor.download.request.uri] = cursor.download
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * An item with no localConfiguration looks up a null key, which finds nothing unless a null
     * URI was stored, so it reads as not downloaded.
     */
    fun isDownloaded(mediaItem: MediaItem): Boolean =
        downloads[mediaItem.localConfiguration?.uri]?.state == Download.STATE_COMPLETED

    fun hasDownload(uri: Uri?): Boolean = downloads.containsKey(uri)

    /**
     * A failed download counts as no request, so callers treat it like an item that was never
     * downloaded; an unknown URI also gives null.
     */
    fun getDownloadRequest(uri: Uri?): DownloadRequest? =
        downloads[uri]?.takeIf { it.state != Download.STATE_FAILED }?.request

    fun removeDownload(uri: Uri?) {
        // An unknown URI does nothing; removal is asynchronous, and the map entry goes only when
        // the manager reports onDownloadRemoved.
        downloads[uri]?.let { downloadManager.removeDownload(it.request.id) }
    }

    /** Starts the download of the item; its tag's text is the request id. */
    fun toggleDownloadDialogHelper(context: Context, mediaItem: MediaItem) {
        // Items with no local configuration cannot be downloaded and are ignored. Without a tag,
        // the URI's text becomes the request id.
        val item = mediaItem.localConfiguration ?: return
        downloadManager.addDownload(
            DownloadRequest.Builder(item.tag?.toString() ?: item.uri.toString(), item.uri)
                .setMimeType(item.mimeType).build()
        )
    }

    /** For a download that exists: offers to delete it. */
    fun toggleDownloadPopupMenu(context: Context, uri: Uri?) {
        AlertDialog.Builder(context)
            .setTitle("Do you want to delete this video?")
            .setPositiveButton("Yes") { dialog, _ -> removeDownload(uri); dialog.dismiss() }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
