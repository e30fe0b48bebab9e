/*
 * Backs the live course screens. It loads subjects, chapters, profile data, paged lists, recorded
 * content and dropdown filters, and publishes the results through MutableLiveData fields. Each
 * loader checks the network first, fetches on Dispatchers.IO, then passes the response to a
 * handler on Dispatchers.Main that receives this ViewModel. When offline, most loaders post FAILED
 * and save a retry lambda. It also runs a one-at-a-time PDF download queue: downloadPdfClick adds
 * to downloadListPdfData, and download() works on the head item, removes it when done, and starts
 * the next one.
 */
package com.garrirex.coursedetail.livecourse

import android.content.Context
import android.media.MediaScannerConnection
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.coursedetail.livecourse.model.AllClass
import com.garrirex.coursedetail.livecourse.model.DropDown
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.coursedetail.livecourse.watchscreen.WatchScreenRepository
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.videodetail.PdfDownloadDetail
import com.garrirex.network.ApiClient
import com.garrirex.notification.MyNotificationManager
import com.garrirex.util.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Both repositories are public vals, and the fetch helpers and action objects below are given the
 * whole ViewModel rather than a repository.
 */
class LiveCourseViewModel @Inject constructor(
     val liveCourseRepository: LiveCourseRepository,
     val watchScreenRepository: WatchScreenRepository
) : BaseViewModel() {

    /**
     * These start at -1, which is below any valid list index; tabSelectedItem instead starts at
     * index 0.
     */
    var selectedItem = MutableLiveData(-1)
    var chapterSelectedItem = MutableLiveData(-1)
    var tabSelectedItem = MutableLiveData(0)
    var pdfBottomSheetClick = MutableLiveData(false)

    var courseSlug = MutableLiveData<String>()
    var courseSubject = MutableLiveData<String>()
    var subject = MutableLiveData<String>()
    var courseName = MutableLiveData<String>()
    var chapterSlug = MutableLiveData<String>()
    var courseId = MutableLiveData(0)

    var courseData = MutableLiveData<LiveCourseDataResponse>()

    var pagingCourseData = MutableLiveData<LiveCourseDataResponse?>()

    /**
     * Progress events are PdfDownloadDetail(uniqueID, percent, flag, flag, childPosition). Queued
     * items send 0,false,true; progress sends n,false,true; finished items send 100,true,false;
     * deletion sends 100,false,false with isDeleted set.
     */
    var downloadedPdfProgressLiveData = MutableLiveData<PdfDownloadDetail>()
    var downloadPdfData = MutableLiveData<NewPdfDownload?>()
    /**
     * Holds the download queue. Index 0 is always the item being downloaded. The list is changed
     * in place and then re-posted as the same object.
     */
    var downloadListPdfData = MutableLiveData<MutableList<NewPdfDownload>>()

    var isStoragePermission = MutableLiveData<Boolean>()

    var subjects = MutableLiveData<HomeLiveCourseResponse>()
    var todayClassPosition = -1
    var pdfs = MutableLiveData<List<NewPdfDownload>>()

    var liveCoursePreviousVideo = MutableLiveData<AllClass>()

    var quiz = MutableLiveData<List<BundleResponse.QuizBannerData>>()

    var dropDownList = MutableLiveData<DropDown>()
    /**
     * Every loader that clears this resets it to an empty pair before its request, so a stale "no
     * data" message is not left showing.
     */
    var noData = MutableLiveData<Pair<String, String>>(Pair("", ""))
    var showTab = ""

    /**
     * Starts at 1 to match getRecordedDataContent, where page 1 shows the full-screen loader and
     * later pages show the pagination indicator.
     */
    var recordedPage = 1

    var isCoursePurchased = MutableLiveData<Boolean>(false)

    var livecourseList= MutableLiveData<List<Lectures>>()
    var isNetworkFailed= MutableLiveData<Boolean>(false)
    var url = MutableLiveData<String>()

    /**
     * Sends the user's language slug as a JSON body. If offline, the retry lambda captures the
     * same slug so a retry repeats the same request.
     */
    fun getPaidPdfsSubjects(slug: String) {
        noData.value = Pair("","")
        val params = JsonObject()
        params.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (isValidNetwork()) {
            showLoader.value = true
            launch {
                val response = withContext(Dispatchers.IO) {
                    fetchPaidPdfsSubjectsResponse(this@LiveCourseViewModel, slug, params)
                }
                withContext(Dispatchers.Main) {
                    handlePaidPdfsSubjects(response, this@LiveCourseViewModel)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
                retry.value = {getPaidPdfsSubjects(slug)}
        }
    }

    /**
     * slug is nullable here, but it is forced non-null inside the IO block, so a null slug throws
     * in the coroutine rather than at the call site.
     */
    fun getChapters(slug: String?) {
        if (isValidNetwork()) {
            showLoader.value = true

            launch {
                val result = withContext(Dispatchers.IO) {
                    GetChaptersResultAction(this@LiveCourseViewModel, slug!!)()
                }
                withContext(Dispatchers.Main) {
                    GetChaptersAction(this@LiveCourseViewModel, result)()
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            // Only getLiveCourseProfileData sets this flag back to false, so it stays true after
            // other loaders have recovered.
            isNetworkFailed.value = true
            retry.value = {getChapters(slug)}
        }
    }

    fun getLiveCourseProfileData() {
        isNetworkFailed.value = false
        val params = JsonObject()
        params.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (isValidNetwork()) {
            showLoader.value = true
            launch {
                val response = withContext(Dispatchers.IO) {
                    fetchLiveCourseProfileResponse(this@LiveCourseViewModel, params)
                }
                withContext(Dispatchers.Main) {
                    GetLiveCourseProfileDataAction(response, this@LiveCourseViewModel)()
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            isNetworkFailed.value = true
            retry.value = {getLiveCourseProfileData()}
        }
    }

    /**
     * Uses isPagination instead of showLoader so a list that is already shown stays visible.
     * Unlike the other loaders, offline only saves a retry and posts no FAILED status.
     */
    fun getLiveCoursePagingData(page: Int) {
        val headers = JsonObject()
        headers.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        headers.addProperty("page", page)
        if (isValidNetwork()) {
            isPagination.value = true
            launch {
                val response = withContext(Dispatchers.IO) {
                    GetLiveCoursePagingDataResponseAction(this@LiveCourseViewModel, headers)()
                }
                withContext(Dispatchers.Main) {
                    GetLiveCoursePagingDataAction(response, this@LiveCourseViewModel)()
                }
            }
        } else {
            retry.value = {getLiveCoursePagingData(page)}
        }
    }

    fun getRecordedDataContent(
        slug: String,
        page: Int,
        type: String = "videos",
        subject: String = "all",
        chapter: String = "",
        pdfType: String = ""
    ) {
        // For example, page 1 sets showLoader and page 3 sets isPagination. Either flag is set
        // before the network check, so it is set even when offline.
        if (page == 1)
            showLoader.value = true
        else
            isPagination.value = true
        noData.value = Pair("","")
        if (isValidNetwork()) {
            launch {
                val response = withContext(Dispatchers.IO) {
                    fetchRecordedDataContentResponse(this@LiveCourseViewModel, slug, page, type, subject, chapter, pdfType)
                }
                withContext(Dispatchers.Main) {
                    // page and type are passed on so the handler knows whether this response
                    // starts a new list or extends the current one.
                    handleRecordedDataContent(response, this@LiveCourseViewModel, page, type)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            isNetworkFailed.value = true
            retry.value = {getRecordedDataContent(slug, page, type, subject, chapter, pdfType)}
        }
    }

    /**
     * The subject parameter shadows the subject LiveData field. Here it is the slug sent as
     * subject_slug.
     */
    fun dropdownData(slug: String, subject: String) {
        noData.value = Pair("","")
        val headers = JsonObject()
        headers.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        headers.addProperty("subject_slug", subject)
        if (isValidNetwork()) {
            showLoader.value = true
            launch {
                val response = withContext(Dispatchers.IO) {
                    DropdownDataResponseAction(this@LiveCourseViewModel, slug, headers)()
                }
                withContext(Dispatchers.Main) {
                    DropdownDataAction(response, this@LiveCourseViewModel)()
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                dropdownData(slug, subject)
            }
        }
    }

    /**
     * Returns early with a permission request when storage access is missing. Otherwise it stamps
     * the PDF with course metadata, shows it at 0%, and adds it to the queue.
     */
    fun downloadPdfClick(childPosition: Int, slug: String?, subject: String, pdfData: NewPdfDownload) {
        if (!Utils.checkStoragePermission(MyApplication.instance!!)) {
            isStoragePermission.postValue(true)
            return
        }
        pdfData.subject = subject
        pdfData.slug = slug
        // The section name comes from the tag's data. The safe call leaves sectionName null when
        // there is no tag.
        pdfData.sectionName = pdfData.tag?.data
        pdfData.lectureName = pdfData.name
        pdfData.type = "livecourse"
        val currentTimeInMillis = System.currentTimeMillis()
        // Records the time the download was requested, not when it finished.
        pdfData.downloadedPdfTime = currentTimeInMillis
        pdfData.childPos = childPosition
        Timber.e("CHILDPOSITION>>>>>>>>>>> $childPosition")
        Timber.e("CHILDPOSITION>>>>>>>>>>> $currentTimeInMillis")
        try {
            val downloadedPdfProgressBar =
                PdfDownloadDetail(pdfData.uniqueID, 0, false, true, childPosition)
            downloadedPdfProgressLiveData.postValue(downloadedPdfProgressBar)
            downloadPdfData.setValue(pdfData)
            // The first click finds no list and creates one. Later clicks add to that same list.
            var dataPdf = downloadListPdfData.value

            if (dataPdf == null) {
                dataPdf = ArrayList()
            }
            // Example: a first click makes the size 1 and starts the download. A second click
            // before it finishes makes the size 2 and only waits; download() starts it after
            // removing the first item.
            dataPdf.add(pdfData)
            downloadListPdfData.setValue(dataPdf)
            // Downloads are queued; a new one starts only when the queue was empty
            if (downloadListPdfData.value!!.size == 1)
                download(pdfData)

        } catch (e: Exception) {
            // Any exception is only printed, so the UI may already show the 0% event for an item
            // that never joined the queue.
            e.printStackTrace()
        }
    }

    /**
     * Asks for confirmation before removing anything. Choosing Yes posts a deleted event, removes
     * the database row in a coroutine, and deletes the PDF file on the current thread.
     */
    fun deletePdf(context: Context, childPosition: Int, pdfData: NewPdfDownload) {
        if (!Utils.checkStoragePermission(context)) {
            isStoragePermission.postValue(true)
            return
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Do you want to delete this pdf?")
        builder.setPositiveButton("Yes") { dialog, which ->
            val downloadedPdfProgressBar =
                PdfDownloadDetail(pdfData.uniqueID, 100, false, false, childPosition)
            downloadedPdfProgressBar.isDeleted = true
            downloadedPdfProgressLiveData.postValue(downloadedPdfProgressBar)
            launch {
                AppNewDataBase.getInstance(MyApplication.instance!!)!!.newPdfDownloadDAO.delete(pdfData)
            }
            // Same path scheme that download() writes: Utils.getPdfdownload()/uniqueID.pdf.
            val path = File(Utils.getPdfdownload() + "/" + pdfData.uniqueID + ".pdf")
            if (path.exists())
                path.delete()
            dialog.dismiss()
        }
        builder.setNegativeButton("No") { dialog, which -> dialog.dismiss() }
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Downloads the queue head, the only item this is ever called with. Each call re-initialises
     * PRDownloader with 30-second read and connect timeouts and its resume database enabled.
     */
    private fun download(downloadedPdfDetail: NewPdfDownload) {
        val config = PRDownloaderConfig.newBuilder()
            .setReadTimeout(30000)
            .setConnectTimeout(30000)
            .setDatabaseEnabled(true)
            .build()
        PRDownloader.initialize(MyApplication.instance!!, config)

        val rootDir = File(Utils.getPdfdownload())
        // Utils.newStructure() is called only when the PDF directory is missing, before any file
        // path in it is used.
        if (!rootDir.exists())
            Utils.newStructure()
        val pdfPath = Utils.getPdfdownload() + "/" + downloadedPdfDetail.uniqueID + ".pdf"
        val pdfFile = File(pdfPath)
        // If the file is already on disk, the network step is skipped. The item is reported
        // complete at once, the server is told, the row is saved, the item is removed from the
        // queue, and the next one starts.
        if (pdfFile.exists()) {
            refreshAndroidGallery(pdfFile)
            // Index 0 and downloadedPdfDetail are the same item because download() only ever
            // receives the queue head.
            val pdfDownloadDetail =
                PdfDownloadDetail(
                    downloadListPdfData.value!![0].uniqueID,
                    100,
                    true,
                    false,
                    downloadedPdfDetail.childPos!!
                )
            downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
            setPdfWatchedDataDetail(
                downloadListPdfData.value!![0].subcourse_id,
                downloadListPdfData.value!![0].class_id,
                false
            )

            launch {
                if (downloadListPdfData.value?.isNotEmpty() == true)
                    AppNewDataBase.getInstance(MyApplication.instance!!)!!.newPdfDownloadDAO.insert(downloadListPdfData.value!![0])
            }
            // Removing the item and then re-posting the same list tells observers it changed. The
            // recursive call then handles the new head.
            downloadListPdfData.value!!.removeAt(0)
            downloadListPdfData.postValue(downloadListPdfData.value)
            if(downloadListPdfData.value!!.isNotEmpty())
                download(downloadListPdfData.value!![0])
        } else {
            val id =
                PRDownloader.download(
                    downloadedPdfDetail.pdf_url,
                    rootDir.absolutePath,
                    downloadedPdfDetail.uniqueID.toString() + ".pdf"
                )
                    .build()
                    .setOnStartOrResumeListener { }
                    .setOnPauseListener { }
                    .setOnCancelListener { }
                    .setOnProgressListener { progress ->
                        if (progress != null) {
                            // Example: 512000 of 2048000 bytes gives 25. If totalBytes is reported
                            // as -1, the result is negative and the check below skips the event.
                            val progressInPercent = (progress.currentBytes * 100 / progress.totalBytes).toInt()
                            if (progressInPercent >= 0) {
                                val pdfDownloadDetail =
                                    PdfDownloadDetail(
                                        downloadListPdfData.value!![0].uniqueID,
                                        progressInPercent,
                                        false,
                                        true,
                                        downloadedPdfDetail.childPos!!
                                    )
                                downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
                            }
                        }
                    }
                    .start(object : OnDownloadListener {
                        // Unlike the existing-file path, no database insert happens here, because
                        // the row was already inserted when this download started.
                        override fun onDownloadComplete() {
                            val downloadNotificationManager =
                                MyNotificationManager.getInstance(MyApplication.instance!!)
                            // The notification is keyed by the head's uniqueID, the same value
                            // used in the file name.
                            downloadNotificationManager.displayLivePdfNotification(
                                " Pdf Downloaded",
                                "Tap to view Downloads", downloadListPdfData.value!![0].uniqueID

                            )
                            // Scanning the finished file lets other apps that list media find it.
                            refreshAndroidGallery(pdfFile)
                            setPdfWatchedDataDetail(
                                downloadListPdfData.value!![0].subcourse_id,
                                downloadListPdfData.value!![0].class_id,
                                false
                            )
                            val pdfDownloadDetail =
                                PdfDownloadDetail(
                                    downloadListPdfData.value!![0].uniqueID,
                                    100,
                                    true,
                                    false,
                                    downloadedPdfDetail.childPos!!
                                )
                            downloadedPdfProgressLiveData.postValue(pdfDownloadDetail)
                            downloadListPdfData.value!!.removeAt(0)
                            downloadListPdfData.postValue(downloadListPdfData.value)
                            if(downloadListPdfData.value!!.isNotEmpty())
                                download(downloadListPdfData.value!![0])
                        }

                        // A failed item is dropped silently, with no progress event, so the queue
                        // moves on to the next item.
                        override fun onError(error: Error) {
                            Timber.d("DATA>>>> ${error.serverErrorMessage}")
                            // The size is checked before removeAt(0) so an empty queue cannot
                            // throw here.
                            if (downloadListPdfData.value?.isNotEmpty() == true) {
                                downloadListPdfData.value!!.removeAt(0)
                                downloadListPdfData.postValue(downloadListPdfData.value)
                                if (downloadListPdfData.value!!.isNotEmpty())
                                    download(downloadListPdfData.value!![0])
                            }
                        }
                    })
            // The PRDownloader id is stored on the head before the row is inserted, so the saved
            // row carries that id.
            downloadListPdfData.value!![0].downloadId = id
            launch {
                AppNewDataBase.getInstance(MyApplication.instance!!)!!.newPdfDownloadDAO.insert(downloadListPdfData.value!![0])
            }
        }
    }

    /**
     * Passes the PDF MIME type and no completion callback, so the scan runs without waiting for a
     * result.
     */
    fun refreshAndroidGallery(file: File) {
        MediaScannerConnection.scanFile(
            MyApplication.instance!!, arrayOf(file.toString()), arrayOf("application/pdf"), null)
    }

    /**
     * Reports a PDF against course id and class_id in the JSON body. Both download paths pass
     * pdfView=false. When offline, it posts FAILED and saves a retry with the same arguments.
     */
    fun setPdfWatchedDataDetail(
        liveCourse_id: Int?,
        class_id: Int?,
        pdfView: Boolean = false
    ) {
        val headers = JsonObject()
        headers.addProperty("id", liveCourse_id)
        headers.addProperty("class_id", class_id)
        headers.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        // pdfView is sent as a JSON boolean along with the language slug, the same field every
        // other request here includes.
        headers.addProperty("pdfView", pdfView)
        if (isValidNetwork()) {
            launch {
                val response = withContext(Dispatchers.IO) {
                    fetchSetPdfWatchedDataDetailResponse(this@LiveCourseViewModel, headers)
                }
                withContext(Dispatchers.Main) {
                    handleSetPdfWatchedDataDetail(response, this@LiveCourseViewModel)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                setPdfWatchedDataDetail(liveCourse_id, class_id, pdfView)
            }
        }
    }
}
