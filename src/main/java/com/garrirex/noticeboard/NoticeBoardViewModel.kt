/*
 * Manages a one-at-a-time queue of PDF downloads and reports each step to the UI through LiveData.
 * A click appends the item to downloadListPdfData, and only a queue of size one starts download().
 * download() either fetches the file with PRDownloader or, if the file is already on disk, marks
 * it done at once. Completion and errors drop the queue head and start the next item, so the head
 * of downloadListPdfData is always the active item. deletePdf asks for confirmation, then removes
 * both the database row and the file.
 */
package com.garrirex.noticeboard

import android.content.Context
import android.content.DialogInterface
import android.media.MediaScannerConnection
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.base.BaseViewModel
import com.garrirex.model.videodetail.PdfDownloadDetail
import com.garrirex.notification.MyNotificationManager
import com.garrirex.util.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * launch is called here with no receiver, so coroutines run in the CoroutineScope this class
 * inherits.
 */
class NoticeBoardViewModel @Inject constructor() : BaseViewModel() {

    /**
     * The pattern of values in a PdfDownloadDetail marks the stage. Queued uses (0, false, true),
     * progress uses (percent, false, true), done uses (100, true, false) and failed uses (0,
     * false, false). A deletion uses (100, false, false) with isDeleted set.
     */
    var downloadedPdfProgressLiveData = MutableLiveData<PdfDownloadDetail>()
    var downloadPdfData = MutableLiveData<NewPdfDownload>()
    /**
     * Pending downloads in click order; index 0 is the item being downloaded.
     */
    var downloadListPdfData = MutableLiveData<MutableList<NewPdfDownload>>()
    /**
     * Posted as true whenever an action lacks storage permission; this class never posts false.
     */
    var isStoragePermission = MutableLiveData<Boolean>()
    /**
     * The queue's first element is the item being downloaded; it stays first until it completes,
     * fails or is found on disk.
     */
    fun downloadPdfClick(childPosition: Int, pdfData: NewPdfDownload) {
        // The permission check comes before any state changes, so a denied click leaves the queue
        // untouched.
        if (!Utils.checkStoragePermission(MyApplication.instance!!)) {
            isStoragePermission.postValue(true)
            return
        }
        try {
            val pdfDownloadDetail =
                PdfDownloadDetail(pdfData.id, 0, false, true, childPosition)
            downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
            // setValue must run on the main thread, unlike the postValue calls used by the
            // download callbacks.
            downloadPdfData.value = pdfData
            pdfData.downloadedPdfTime = System.currentTimeMillis()
            // The first click creates the list when none has been set yet.
            val list = downloadListPdfData.value ?: ArrayList()
            list.add(pdfData)
            this.downloadListPdfData.value = list
            // Only start when this is the sole queued item; the rest are taken up one after another
            if (downloadListPdfData.value!!.size == 1) {
                // For example, clicking A and then B makes the size 1, so A starts here. B makes
                // the size 2 and waits until downloadNext takes it up.
                download(pdfData, childPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deletePdf(context: Context, childPosition: Int, pdfData: NewPdfDownload) {
        if (!Utils.checkStoragePermission(context)) {
            isStoragePermission.postValue(true)
            return
        }
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("Do you want to delete this pdf?")
        // The row delete runs in a coroutine while the file is deleted synchronously, so file
        // removal does not wait for the database.
        alertDialog.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
            val pdfDownloadDetail =
                PdfDownloadDetail(pdfData.uniqueID, 100, false, false, childPosition)
            pdfDownloadDetail.isDeleted = true
            downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
            launch {
                val appDatabase = AppNewDataBase.getInstance(MyApplication.instance!!)!!
                appDatabase.newPdfDownloadDAO.deleteById(pdfData.uniqueID)
            }
            // This is the same path download() writes to: the uniqueID plus .pdf inside the
            // download folder.
            val pdfPath = Utils.getPdfdownload() + "/" + pdfData.uniqueID + ".pdf"
            val file = File(pdfPath)
            if (file.exists()) {
                file.delete()
            }
            dialog.dismiss()
        }

        alertDialog.setNegativeButton(
            "No"
        ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
        // A cancelable dialog can be dismissed with back, which deletes nothing.
        alertDialog.setCancelable(true)
        alertDialog.create().show()
    }

    /**
     * The finished or failed head leaves the queue: it is removed from a copy, which is posted, and
     * the next queued item, the new head, is started with the same child position.
     */
    private fun downloadNext(downloadArray: List<NewPdfDownload>, childPosition: Int) {
        // Working on a copy leaves the caller's list unchanged until the posted value replaces it.
        val list: MutableList<NewPdfDownload> = downloadArray.toMutableList()
        list.removeAt(0)
        downloadListPdfData.postValue(list)
        if (list.isNotEmpty()) {
            download(list[0], childPosition)
        }
    }

    private fun download(pdfData: NewPdfDownload, childPosition: Int) {

        // Both timeouts are 30000 ms.
        val config = PRDownloaderConfig.newBuilder().setReadTimeout(30000)
            .setConnectTimeout(30000).setDatabaseEnabled(true)
            .build()

        // The library is initialized again with this config before every download.
        PRDownloader.initialize(MyApplication.instance!!, config)
        val path: String = Utils.getPdfdownload()
        val file = File(path)
        if (!file.exists()) Utils.newStructure()

        val pdfPath = Utils.getPdfdownload() + "/" + pdfData.uniqueID + ".pdf"
        val pdfFile = File(pdfPath)
        // Whether the file exists decides between a network download and immediate completion.
        if (!pdfFile.exists()) {
            val downloadTask =
                PRDownloader.download(pdfData.pdf_url, file.absolutePath, "${pdfData.uniqueID}.pdf")
                    .build()
                    .setOnStartOrResumeListener { }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->
                        if (progress != null) {
                            // The multiplication uses Long before toInt. For example, 512 of 2048
                            // bytes gives 51200 / 2048 = 25 percent.
                            val progressPercent = (progress.currentBytes * 100 / progress.totalBytes).toInt()
                            // Progress is reported for the current queue head, and only while the
                            // queue is non-empty.
                            if (progressPercent >= 0 && downloadListPdfData.value!!.size > 0) {
                                val pdfDownloadDetail = PdfDownloadDetail(
                                    downloadListPdfData.value!![0].id,
                                    progressPercent,
                                    false,
                                    true,
                                    childPosition
                                )
                                downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
                            }
                        }
                    }.start(object : OnDownloadListener {
                        // The notification and status use the queue head at callback time, which
                        // is the item this task was started for.
                        override fun onDownloadComplete() {
                            val downloadArray = downloadListPdfData.value
                            if (!downloadArray.isNullOrEmpty()) {
                                MyNotificationManager.getInstance(MyApplication.instance!!)
                                    .displayPdfNotification(
                                        " Pdf Downloaded",
                                        "Tap to view Downloads", downloadArray[0].title, downloadArray[0].id
                                    )
                                // A media scan makes the new file visible to other apps.
                                refreshAndroidGallery(pdfFile)
                                val pdfDownloadDetail = PdfDownloadDetail(
                                    downloadArray[0].id,
                                    100,
                                    true,
                                    false,
                                    childPosition
                                )
                                downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
                                // Once the head is marked done, the queue advances.
                                downloadNext(downloadArray, childPosition)
                            }


                        }

                        override fun onError(error: Error) {
                            Timber.d("DATA>>>> ${error.serverErrorMessage}")
                            // The failed head is shown as not downloaded and dropped, so the next
                            // queued item starts.
                            downloadedPdfProgressLiveData.postValue(PdfDownloadDetail(pdfData.id, 0, false, false, childPosition))
                            val downloadArray = downloadListPdfData.value
                            if (!downloadArray.isNullOrEmpty()) downloadNext(downloadArray, childPosition)
                        }
                    })
            // The task id is stored on the item being started before the coroutine below inserts
            // it, so the saved row carries it.
            pdfData.downloadId = downloadTask
            launch {
                val appDatabase =
                    AppNewDataBase.getInstance(MyApplication.instance!!)!!
                appDatabase.newPdfDownloadDAO.insert(pdfData)
            }
        } else {
            // File is already on disk: mark it as downloaded, store it and move on in the queue
            refreshAndroidGallery(pdfFile)
            // The done status is posted for the queue head, with 100 percent.
            val pdfDownloadDetail = PdfDownloadDetail(
                downloadListPdfData.value!![0].id,
                100,
                true,
                false,
                childPosition
            )
            downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
            // Insert errors are only logged and do not stop the queue from advancing.
            launch {
                try {
                    val appDatabase =
                        AppNewDataBase.getInstance(MyApplication.instance!!)!!
                    appDatabase.newPdfDownloadDAO.insert(pdfData)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e(e.toString())
                }
            }
            // Unlike downloadNext, this removes the head from the list held in downloadListPdfData
            // itself rather than from a copy.
            val list: MutableList<NewPdfDownload> = downloadListPdfData.value!!
            list.removeAt(0)
            downloadListPdfData.postValue(list)
            // The next head is started by a direct nested call, so a run of files already on disk
            // is worked through recursively.
            if (downloadListPdfData.value!!.size > 0) {
                download(downloadListPdfData.value!![0], childPosition)
            }


        }
    }

    /**
     * The scan passes the application context, a PDF MIME type and no completion callback.
     */
    fun refreshAndroidGallery(file: File) {
        MediaScannerConnection.scanFile(
            MyApplication.instance!!,
            arrayOf(file.toString()),
            arrayOf("application/pdf"),
            null
        )
    }
}
