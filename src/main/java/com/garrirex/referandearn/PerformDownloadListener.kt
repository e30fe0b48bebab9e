/*
 * Receives the result of a download set up with a destination folder, a name and a target file. On
 * completion it shows a toast, adds the image to the gallery and asks the media scanner to index
 * the file; on error it logs the error and shows a retry message.
 */
package com.garrirex.referandearn

import android.media.MediaScannerConnection
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.garrirex.util.addImageToGallery
import java.io.File
import timber.log.Timber

/**
 * Ends a download that the web page asked for: the saved image goes into the gallery.
 */
class PerformDownloadListener(
    private val activity: WebViewActivity,
    private val destinationDir: String?,
    private val name: String?,
    private val file: File
) : OnDownloadListener {

    override fun onDownloadComplete() {
        activity.showToast("Downloaded please check gallery")
        // The gallery path is destinationDir, then a slash, then name plus ".jpg"; for example
        // "/pics" and "card" give "/pics/card.jpg".
        activity.addImageToGallery("$destinationDir/$name.jpg")
        // The scan uses the file argument, not the path built above, so both need to name the same
        // image for the gallery entry and the scan to agree.
        MediaScannerConnection.scanFile(activity, arrayOf(file.toString()), null, null)
    }

    override fun onError(error: Error) {
        Timber.d("Error>>>>> $error")
        activity.showToast("Download failed, please try again")
    }
}
