/*
 * Holds the state of a live-course lecture watch screen and runs its server, PDF download, notes
 * and gallery work. Most server actions follow one pattern: check isValidNetwork, run the request
 * on Dispatchers.IO inside launch, then apply the result on the main thread to a MutableLiveData
 * that the screen observes. When offline, most of them post FAILED and store a retry lambda that
 * repeats the same call. Lecture PDFs download one at a time through a queue in
 * downloadListPdfData, whose head is the file in progress. Notes reload their list after every
 * add, edit or delete, and the gallery part turns chosen images into a PDF and uploads it.
 */
package com.garrirex.coursedetail.livecourse.watchscreen

import android.app.Application
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.camera.adapter.GalleryAlbumModel
import com.garrirex.camera.adapter.GalleryItemModel
import com.garrirex.camera.utils.GalleryStore
import com.garrirex.apirequest.ResponseListener
import com.garrirex.constant.ApiConstant
import com.garrirex.util.APIUtils
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.model.GenericResponse
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.livecoursesdetail.DoubtComments
import com.garrirex.model.livecoursesdetail.LiveCourseLectureDetail
import com.garrirex.model.livecoursesdetail.MoreVideos
import com.garrirex.model.livecoursesdetail.Notes
import com.garrirex.model.livecoursesdetail.TestSheetData
import com.garrirex.model.livecoursesdetail.VideoDoubts
import com.garrirex.model.livecoursesdetail.VideoDoubtsDataDiscussion
import com.garrirex.model.videodetail.PdfDownloadDetail
import com.garrirex.network.ApiClient
import com.garrirex.notification.MyNotificationManager
import com.garrirex.util.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

/**
 * The repository is injected and used directly only by the notes and uploaded-sheet calls; the
 * other requests go through helpers that receive this ViewModel.
 */
class WatchScreenViewModel @Inject constructor(val watchScreenRepository: WatchScreenRepository) :
    BaseViewModel() {

    /**
     * This is the application context, not an Activity. It is used for string resources, gallery
     * queries and PDF building, and never for dialogs.
     */
    private val context: Application = MyApplication.instance!!
    var liveCourseLectureDetail = MutableLiveData<LiveCourseLectureDetail>()
    var moreVideos = MutableLiveData<Triple<MoreVideos, String, Boolean>>()
    var isStoragePermission = MutableLiveData<Boolean>()
    var liveCourseUpcomingList = MutableLiveData<List<Lectures>>()
    var liveCourseRecordedList = MutableLiveData<List<Lectures>>()
    var emptyMessage = MutableLiveData("")
    var classSlug = MutableLiveData<String>()
    var courseSlug = MutableLiveData<String>()
    /**
     * Plain Int, not LiveData. It is copied into subcourse_id of every queued or deleted PDF, so
     * it must be set before a download is queued.
     */
    var courseId = 0
    var tabType = MutableLiveData<String>()
    var isApiCalled = MutableLiveData(false)
    /**
     * Starts at 1. getLectureDetails treats page 1 as a fresh load that ignores the in-flight
     * guard.
     */
    var lecturePage = MutableLiveData(1)
    var isShimmer = MutableLiveData(true)
    var downloadPdfData = MutableLiveData<NewPdfDownload>()
    var courseName = MutableLiveData("")
    /**
     * Download queue. Index 0 is the PDF being fetched, and items behind it wait until the head
     * completes or fails.
     */
    var downloadListPdfData = MutableLiveData<List<NewPdfDownload>>()

    /**
     * Per-PDF progress events keyed by uniqueID and childPos. They are posted from download
     * callbacks that may run off the main thread, hence postValue.
     */
    var downloadedPdfProgressLiveData = MutableLiveData<PdfDownloadDetail>()
    /**
     * Rebuilt by getLecturePdfDetails. Its indexes match the pdf_list indexes that
     * downloadPdfClick and deletePdf take as childPosition.
     */
    var pdfList = MutableLiveData<List<NewPdfDownload>>()
    var chapterName = MutableLiveData("")
    var focusKeyBoard = false

    //doubts
    var doubtsList = MutableLiveData<List<VideoDoubts>>()
    var pdfData = MutableLiveData<VideoDoubtsDataDiscussion>()
    var comments = MutableLiveData<List<DoubtComments>>()
    var isDoubtEmpty = MutableLiveData("")
    var upvotePos = MutableLiveData(-1)

    var editClick = MutableLiveData<VideoDoubts>()
    var deleteClick = MutableLiveData<Int>()
    var openDoubts = MutableLiveData<VideoDoubts>()
    var uri = MutableLiveData<Uri>()
    var mComments = MutableLiveData<VideoDoubtsDataDiscussion>()

    //notes
    var stopRecording = MutableLiveData<Boolean>()
    var editNote = MutableLiveData<Pair<Notes, Int>?>()
    var duration = MutableLiveData<Long?>()
    var notesList = MutableLiveData<ArrayList<Notes>>()
    var noteLimitReached = MutableLiveData(false)
    var testSheetData = MutableLiveData<List<TestSheetData>>()

    // Camera and gallery screens: the folder and pictures chosen, the answer-sheet pictures and
    // the PDF made of them.
    var galleryData = MutableLiveData<GalleryAlbumModel>()
    /**
     * Lazy, so the folder list is read from the device only on first access; later changes to the
     * gallery are not picked up by this instance.
     */
    val galleryFolderData by lazy { MutableLiveData(GalleryStore.folders(context)) }
    var multipleSelection = MutableLiveData(false)
    var multipleUris = MutableLiveData<List<GalleryItemModel>>()
    var updateToolBarMutableLiveData = MutableLiveData<String>()
    var answerSheetImagesList = MutableLiveData<List<Uri>>()
    var pdfFile = MutableLiveData<File?>()
    var loadingState = MutableLiveData<Boolean>()
    var uploadProgress = MutableLiveData<Int>()
    var uploadResult = MutableLiveData<String?>()

    /**
     * Reads the photos of one folder synchronously on the caller's thread, with the caller's
     * context.
     */
    fun getFolderPhotosById(context: Context, id: String) = GalleryStore.photos(context, id)

    /**
     * Shows loading, builds the PDF from the given file paths on the IO dispatcher, then stores it
     * and hides loading. pdfFile and loadingState are set with value after the IO block, which
     * LiveData allows only on the main thread, so launch must dispatch on main.
     */
    fun compressAndCreatePdf(fileList: List<String>) {
        loadingState.value = true
        launch {
            pdfFile.value = withContext(Dispatchers.IO) { GalleryStore.pdf(context, fileList) }
            loadingState.value = false
        }
    }

    /**
     * Sends the PDF to the upload host under answer_sheet/<user id>/; uploadResult gets its public
     * address, or null when the upload fails.
     */
    fun uploadPdfToAWS(file: File, userId: Int) {
        // The object key is the upload path under the user's folder; for userId 42 and sheet.pdf
        // it is answer_sheet/42/sheet.pdf. The same key is reused to build the returned address.
        val key = "answer_sheet/$userId/${file.name}"
        APIUtils.sendFileToAWS(ApiConstant.CALL_TYPE.CALL_FOR_POSTFILE_TO_AWS.getCallType(), key, "public-read", file,
            object : ResponseListener {
                // No intermediate progress is reported here. uploadProgress jumps straight to 100
                // on success, and postValue is used because the listener may call back off the
                // main thread.
                override fun onResponseSuccess(successStr: String, tag: String, userDto: Any?) {
                    uploadProgress.postValue(100)
                    uploadResult.postValue("https://media-bucket.example/$key")
                }
                // The sale-variant callback is ignored, so a response routed there sets neither
                // uploadProgress nor uploadResult.
                override fun onResponseSuccessSale(successStr: String, tagged: String, userDto: Any?, mainData: JSONObject) {}
                override fun onResponseError(errorStr: String, tag: String, userDto: Any?) {
                    uploadResult.postValue(null)
                }
            })
    }

    /**
     * Needs classSlug to be set first; a null value is added to the request as a JSON null.
     */
    fun getLecturePdfDetails() {
        val params = JsonObject().apply {
            addProperty(context.getString(R.string.class_slug), classSlug.value)
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        }
        if (isValidNetwork) {
            showLoader.value = true
            launch {
                val mLecturePdfDetails = withContext(Dispatchers.IO) {
                    PdfDetailsRequest(this@WatchScreenViewModel, params).fetch()
                }
                // The handler runs first so that the checks below read liveCourseLectureDetail as
                // the handler left it.
                withContext(Dispatchers.Main) {
                    PdfDetailsResultHandler(mLecturePdfDetails, this@WatchScreenViewModel).handle()
                            // When pdf_list is null or empty, pdfList keeps its previous value
                            // rather than being cleared.
                            if ((liveCourseLectureDetail.value?.pdf_list ?: emptyList()).isNotEmpty()) {
                                // Each PDF becomes a NewPdfDownload whose childPos is its list
                                // index. With two PDFs they get childPos 0 and 1, the same
                                // positions later passed back to downloadPdfClick.
                                val list = liveCourseLectureDetail.value?.pdf_list?.mapIndexed { index, pdfList ->
                                    NewPdfDownload(
                                        chapterName = liveCourseLectureDetail.value?.course_name,
                                        childPos = index,
                                        class_id = liveCourseLectureDetail.value?.class_id ?: 0,
                                        slug = liveCourseLectureDetail.value?.slug,
                                        pdf_url = pdfList.pdf_url,
                                        pdf_name = pdfList.pdf_name,
                                        uniqueID = pdfList.uniqueID,
                                        lectureName = liveCourseLectureDetail.value?.name)
                                }
                                pdfList.value = list
                            }
                }
            }
        } else {
            // Offline: the screen is told the call failed, and retry holds a lambda that reruns
            // this same request when the user asks.
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getLecturePdfDetails() }
        }
    }

    /**
     * Fire-and-forget: the IO call runs, then sendDataToServerDone is called on main whatever the
     * server answered.
     */
    fun sendDataToServer(data: JsonObject) {
        if (isValidNetwork) {
            launch {
                withContext(Dispatchers.IO) {
                    sendDataResponse(data)
                }
                // The response is not inspected
                withContext(Dispatchers.Main) {
                    sendDataToServerDone()
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { sendDataToServer(data) }
        }
    }

    fun getLectureDetails(page: Int) {
        // Guards pagination. A request for page 2 or later is dropped while another is in flight,
        // whereas page 1 always proceeds. For example, scrolling twice quickly asks for page 2
        // twice, and the second call returns here.
        if (page > 1 && isApiCalled.value!!) return
        // Marked before the network check; the offline branch below undoes it so later pages are
        // not blocked forever.
        isApiCalled.value = true
        isShimmer.value = true

        val params = JsonObject().apply {
            addProperty(context.getString(R.string.class_slug), classSlug.value)
            // The tab type selects which kind of lectures the server returns, so tabType should be
            // set before calling.
            addProperty(context.getString(R.string.type_slug), tabType.value)
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        }

        if (isValidNetwork) {
            showLoader.value = true
            launch {
                val mLiveCourseLectureDetails = withContext(Dispatchers.IO) {
                    LectureDetailsRequest(this@WatchScreenViewModel, params, page).fetch()
                }
                withContext(Dispatchers.Main) {
                    LectureDetailsResultHandler(mLiveCourseLectureDetails, this@WatchScreenViewModel, page).handle()
                }
            }
        } else {
            // Clears the guard and shimmer so that a retry, or a later page, can run.
            isApiCalled.value = false
            isShimmer.value = false
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { getLectureDetails(page) }
        }
    }

    fun downloadPdfClick(childPosition: Int) {
        // Without storage permission the screen is asked to request it and nothing is queued, so
        // the user must tap again afterwards.
        if (!Utils.checkStoragePermission(MyApplication.instance!!)) {
            isStoragePermission.postValue(true)
            return
        }
        val downloadedPdf = NewPdfDownload()
        // Copies the lecture-level fields, then the per-PDF fields from pdf_list at childPosition,
        // into a fresh record that is both the database row and the queue item.
        downloadedPdf.chapterName = liveCourseLectureDetail.value?.course_name!!
        downloadedPdf.slug = liveCourseLectureDetail.value?.slug
        downloadedPdf.childPos = childPosition
        // A missing PDF field throws at its !! and is caught below, before any progress is posted
        // or anything is queued.
        try {
            downloadedPdf.sectionName = liveCourseLectureDetail.value?.name!!
            downloadedPdf.lectureName = liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.pdf_name!!
            val currentTime = System.currentTimeMillis()
            downloadedPdf.downloadedPdfTime = currentTime
            Timber.d("dfnenfdl$currentTime")
            downloadedPdf.class_id = liveCourseLectureDetail.value?.class_id!!
            downloadedPdf.subcourse_id = courseId
            downloadedPdf.pdf_url = liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.pdf_url!!
            downloadedPdf.uniqueID = liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.uniqueID!!
            // Starts the item at progress 0, with the flag pair false and true that the download
            // progress events also use while a file is in flight.
            val data = PdfDownloadDetail(liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.uniqueID!!, 0, false, true, childPosition)
            downloadedPdfProgressLiveData.postValue(data)
            downloadPdfData.value = downloadedPdf

            // The existing list object is mutated in place when there is one. download also
            // mutates it, so every holder of this LiveData value sees the same queue.
            val list = (downloadListPdfData.value ?: ArrayList<NewPdfDownload>()) as MutableList
            list.add(downloadedPdf)
            downloadListPdfData.value = list
            // Only the first queued pdf starts a download; the rest follow when it finishes
            if (downloadListPdfData.value!!.size == 1) {
                download(downloadedPdf)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The context must be able to host an AppCompat AlertDialog, such as an Activity; the
     * confirmation dialog is built from it.
     */
    fun deletePdf(context: Context, childPosition: Int) {
        if (!Utils.checkStoragePermission(context)) {
            isStoragePermission.postValue(true)
            return
        }
        // Rebuilds the record from the current lecture so that deleteDownloadedPdf can identify
        // the stored row, chiefly by uniqueID.
        val downloadedPdf = NewPdfDownload()
        downloadedPdf.chapterName = liveCourseLectureDetail.value?.course_name!!
        downloadedPdf.slug = liveCourseLectureDetail.value?.slug!!
        downloadedPdf.sectionName = liveCourseLectureDetail.value?.name!!
        downloadedPdf.lectureName = liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.pdf_name!!
        downloadedPdf.class_id = liveCourseLectureDetail.value?.class_id!!
        downloadedPdf.subcourse_id = courseId
        downloadedPdf.pdf_url = liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.pdf_url!!
        downloadedPdf.uniqueID = liveCourseLectureDetail.value?.pdf_list?.get(childPosition)?.uniqueID!!

        val builder = AlertDialog.Builder(context)
        builder.setTitle("Do you want to delete this pdf?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            val data = PdfDownloadDetail(downloadedPdf.uniqueID, 100, false, false, childPosition)
            data.isDeleted = true
            downloadedPdfProgressLiveData.postValue(data)
            launch {
                deleteDownloadedPdf(downloadedPdf)
            }
            // The path must match the one download writes, the download folder plus uniqueID.pdf,
            // or the file is left behind.
            val downloadedPdFile = File(Utils.getPdfdownload() + "/" + downloadedPdf.uniqueID + ".pdf")
            if (downloadedPdFile.exists()) downloadedPdFile.delete()
            dialog.dismiss()
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        builder.setCancelable(true)
        val alert = builder.create()
        alert.show()
    }

    /**
     * Processes the queue head. It is always called with downloadListPdfData[0], which is why the
     * code below reads the head and the parameter interchangeably.
     */
    private fun download(downloadedPdfDetail: NewPdfDownload) {
        // Timeouts are in milliseconds, 30 seconds each. The downloader is re-initialised with
        // this config on every call.
        val config = PRDownloaderConfig.newBuilder().setReadTimeout(30000)
            .setConnectTimeout(30000).setDatabaseEnabled(true).build()
        PRDownloader.initialize(MyApplication.instance!!, config)
        val FileLocation: String = Utils.getPdfdownload()
        val folder = File(FileLocation)
        if (!folder.exists()) {
            // When the download folder is absent, Utils.newStructure() is called before the target
            // path is built.
            Utils.newStructure()
        }
        val pdfdownload: String = Utils.getPdfdownload()
        val filePath = "$pdfdownload/${downloadedPdfDetail.uniqueID}.pdf"
        val downloadedPdFile = File(filePath)
        // An already present file is not fetched again. It is reported complete, recorded as
        // viewed on the server, popped from the queue, and the next item starts.
        if (downloadedPdFile.exists()) {
            refreshAndroidGallery(downloadedPdFile)
            downloadedPdfProgressLiveData.postValue(PdfDownloadDetail(downloadListPdfData.value!![0].uniqueID, 100, true, false, downloadedPdfDetail.childPos!!))
            setPdfWatchedDataDetail(downloadListPdfData.value!![0].subcourse_id, downloadListPdfData.value!![0].class_id)
            val list = downloadListPdfData.value!! as MutableList
            list.removeAt(0)
            // postValue is asynchronous, but the list was already shortened in place, so the size
            // check on the next line sees the removal.
            downloadListPdfData.postValue(list)
            // Recursion here walks the queue while files already exist; each step removes one
            // item, so it stops when the queue is empty.
            if (downloadListPdfData.value!!.size > 0) download(downloadListPdfData.value!![0])
        } else {
            val downloadId = PRDownloader.download(downloadedPdfDetail.pdf_url, folder.absolutePath, "${downloadedPdfDetail.uniqueID}.pdf")
                .build().setOnStartOrResumeListener {
                }.setOnPauseListener {
                }.setOnCancelListener {
                }.setOnProgressListener { progressData ->
                    if (progressData != null) {
                        // Percentage by integer division, for example 512000 of 2048000 bytes
                        // gives 25.
                        val progress: Int = (progressData.currentBytes * 100 / progressData.totalBytes).toInt()
                        // Negative results are never posted, so the item keeps its last shown
                        // progress.
                        if (progress >= 0) {
                            downloadedPdfProgressLiveData.postValue(PdfDownloadDetail(downloadListPdfData.value!![0].uniqueID, progress, false, true, downloadedPdfDetail.childPos!!))
                        }
                    }
                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        val instance = MyNotificationManager.getInstance(MyApplication.instance!!)
                        // Notifies the user, then rescans the file and reports the view before
                        // popping the head. The head must still be in the queue while these reads
                        // run.
                        instance.displayLivePdfNotification(" Pdf Downloaded", "Tap to view Downloads", downloadListPdfData.value!![0].uniqueID)
                        refreshAndroidGallery(downloadedPdFile)
                        setPdfWatchedDataDetail(downloadListPdfData.value!![0].subcourse_id, downloadListPdfData.value!![0].class_id)
                        // Final event at 100 with the flag pair flipped to true and false, marking
                        // the file as complete.
                        downloadedPdfProgressLiveData.postValue(PdfDownloadDetail(downloadListPdfData.value!![0].uniqueID, 100, true, false, downloadedPdfDetail.childPos!!))
                        val list = downloadListPdfData.value!! as MutableList
                        list.removeAt(0)
                        downloadListPdfData.postValue(list)
                        if (downloadListPdfData.value!!.size > 0) download(downloadListPdfData.value!![0])
                    }

                    // On an error the pdf is reported as not downloading, the head is removed
                    // and the next queued pdf is started.
                    override fun onError(error: com.downloader.Error) {
                        // Uses the parameter's uniqueID, which equals the head's, and resets
                        // progress to 0.
                        downloadedPdfProgressLiveData.postValue(PdfDownloadDetail(downloadedPdfDetail.uniqueID, 0, false, false, downloadedPdfDetail.childPos!!))
                        errorMessage.postValue("Pdf download failed")
                        val list = downloadListPdfData.value!! as MutableList
                        list.removeAt(0)
                        downloadListPdfData.postValue(list)
                        if (downloadListPdfData.value!!.size > 0) download(downloadListPdfData.value!![0])
                    }
                })
            // The downloader's id is stored on the head before the database insert below, so the
            // saved row carries it.
            downloadListPdfData.value!![0].downloadId = downloadId
            launch {
                // The row is inserted when the download starts, not when it finishes; deletePdf
                // removes it again.
                AppNewDataBase.getInstance(MyApplication.instance!!)!!.getNewPdfDownloadDAO().insert(downloadListPdfData.value!![0])
            }
        }
    }

    fun refreshAndroidGallery(file: File) {
        // Asks the system media scanner to index the file as application/pdf so other apps can
        // find it. No completion callback is passed.
        MediaScannerConnection.scanFile(MyApplication.instance!!, arrayOf(file.toString()), arrayOf("application/pdf"), null)
    }

    /**
     * Tells the server that a PDF of this class was fetched. pdfView defaults to false and is
     * passed through unchanged on retry.
     */
    fun setPdfWatchedDataDetail(liveCourse_id: Int?, class_id: Int?, pdfView: Boolean = false) {
        val params = JsonObject().apply {
            addProperty("id", liveCourse_id)
            addProperty("class_id", class_id)
            addProperty("language_slugs", ApiClient.mUserService.languageSlug)
            addProperty("pdfView", pdfView)
        }

        if (isValidNetwork) {
            launch {
                val pdfWatchedData = withContext(Dispatchers.IO) {
                    setPdfWatchedDataResponse(params)
                }
                withContext(Dispatchers.Main) {
                    handlePdfWatchedError(pdfWatchedData)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = { setPdfWatchedDataDetail(liveCourse_id, class_id, pdfView) }
        }
    }

    /**
     * type is passed through to doubtsRequest, which applies its own result; this method only
     * shows the loader and handles the offline case.
     */
    fun doubts(classID: Int, question: String, profileKey: String, type: String, doubtID: Int = 0) {
        if (isValidNetwork) {
            showLoader.value = true

            launch {
                doubtsRequest(type, classID, question, profileKey, doubtID)
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                doubts(classID, question, profileKey, type, doubtID)
            }
        }
    }

    /**
     * The request runs on IO, and its result is applied to the doubt state on main by
     * applyDeleteDoubtResult.
     */
    fun deleteDoubt(classID: Int, doubtID: Int) {
        if (isValidNetwork) {
            showLoader.value = true

            launch {
                val result = withContext(Dispatchers.IO) {
                    deleteDoubtRequest(classID, doubtID)
                }
                withContext(Dispatchers.Main) {
                    applyDeleteDoubtResult(result)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                deleteDoubt(classID, doubtID)
            }
        }
    }

    /**
     * type and page default to an empty string and 1, and the retry repeats them exactly.
     */
    fun listQuestions(class_slug: String, type: String = "", page: Int = 1) {
        if (isValidNetwork) {
            showLoader.value = true

            launch {
                val result = withContext(Dispatchers.IO) {
                    questionsRequest(this@WatchScreenViewModel, class_slug, type, page)
                }
                withContext(Dispatchers.Main) {
                    questionsUpdate(result, this@WatchScreenViewModel)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                listQuestions(class_slug, type, page)
            }
        }
    }

    fun getNoticeBoard(page: Int = 1) {
        if (isValidNetwork) {
            showLoader.value = true
            // Set false while a page loads and true once it returns, so anything reading it sees
            // false during the request.
            isPagination().value = false
            launch {
                val mNoticeBoard = withContext(Dispatchers.IO) {
                    noticeBoardRequest(this@WatchScreenViewModel, page)
                }
                withContext(Dispatchers.Main) {
                    isPagination().value = true
                    noticeBoardUpdate(mNoticeBoard, this@WatchScreenViewModel)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                getNoticeBoard(page)
            }
        }
    }

    fun listComments(classId: Int) {
        // Shown before the network check, so the offline branch must hide it again.
        showLoader.value = true
        val param = JsonObject().also {
            it.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        }

        if (isValidNetwork) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    commentsRequest(this@WatchScreenViewModel, classId)
                }
                withContext(Dispatchers.Main) {
                    commentsUpdate(result, this@WatchScreenViewModel)
                }
            }
        } else {
            showLoader.value = false
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                listComments(classId)
            }
        }
    }

    /**
     * Unlike most calls here, this one shows no loader before the request.
     */
    fun getLiveDoubts(class_slug: String, classId: Int) {
        if (isValidNetwork) {
            launch {
                val result = withContext(Dispatchers.IO) {
                    LiveDoubtsRequest(this@WatchScreenViewModel, class_slug, classId).fetch()
                }
                withContext(Dispatchers.Main) {
                    LiveDoubtsResultHandler(result, this@WatchScreenViewModel).handle()
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                getLiveDoubts(class_slug, classId)
            }
        }
    }

    /**
     * Only the message id is sent; the outcome is applied on main by handleUpvoteResult.
     */
    fun upvote(message_id: Int) {
        val param = JsonObject().also {
            it.addProperty("id", message_id)
        }
        if (isValidNetwork) {
            showLoader.value = true
            launch {
                val result = withContext(Dispatchers.IO) {
                    upvoteResponse(param)
                }
                withContext(Dispatchers.Main) {
                    handleUpvoteResult(result)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                upvote(message_id)
            }
        }
    }


    /**
     * The query and class slug are sent as given, with no trimming or empty check.
     */
    fun searchDoubts(class_slug: String, query: String) {
        if (isValidNetwork) {
            showLoader.value = true
            launch {
                val mDoubtsList = withContext(Dispatchers.IO) {
                    searchDoubtsResponse(class_slug, query)
                }
                withContext(Dispatchers.Main) {
                    searchDoubtsUpdate(mDoubtsList, this@WatchScreenViewModel)
                }
            }
        } else {
            networkCallStatusLiveData.postValue(NetworkCallStatus.FAILED)
            retry.value = {
                searchDoubts(class_slug, query)
            }
        }
    }

    /**
     * Offline, it returns silently: no FAILED status, no retry, and the shimmer is left as it was.
     */
    fun getlistNotes(classSlug: String) {
        if (!isValidNetwork) return
        isShimmer.value = true
        launch {
            val result = withContext(Dispatchers.IO) { watchScreenRepository.getNotes(classSlug) }
            // Cleared on both outcomes before the result is examined.
            isShimmer.value = false
            when (result) {
                is UseCaseResult.Success -> notesList.value = result.data.data ?: arrayListOf()
                is UseCaseResult.Exception -> errorMessage.value = result.exception.message
            }
        }
    }

    /** Adds a note at [duration] of the lecture, with its recorded audio if any, then reloads the list. */
    fun listNotes(classSlug: String, note: String, audio: String, duration: Long, audioDuration: Long) {
        // duration is the lecture position of the note and audio_duration the length of its
        // recording; both are sent as numbers alongside the audio string.
        val params = JsonObject().apply {
            addProperty("class_slug", classSlug)
            addProperty("note", note)
            addProperty("audio", audio)
            addProperty("duration", duration)
            addProperty("audio_duration", audioDuration)
        }
        notesRequest(classSlug) { watchScreenRepository.addNote(params) }
    }

    fun editNotes(note: Notes) {
        val params = JsonObject().apply {
            addProperty("id", note.id)
            addProperty("note", note.note)
            addProperty("audio", note.audio)
            addProperty("audio_duration", note.audio_duration)
        }
        // A null class_id is replaced with an empty string as the slug used to reload the list.
        notesRequest(note.class_id ?: "") { watchScreenRepository.editNote(params) }
    }

    fun deleteNotes(classSlug: String, ids: String) {
        // All ids go in one string property, so several notes can be deleted with one request.
        notesRequest(classSlug) { watchScreenRepository.deleteNotes(JsonObject().apply { addProperty("ids", ids) }) }
    }

    /**
     * Shared by add, edit and delete. On success the notes list is reloaded for classSlug; on
     * failure the exception message goes to errorMessage. Offline it does nothing.
     */
    private fun notesRequest(classSlug: String, request: suspend () -> UseCaseResult<GenericResponse<*>>) {
        if (!isValidNetwork) return
        launch {
            when (val result = withContext(Dispatchers.IO) { request() }) {
                is UseCaseResult.Success -> getlistNotes(classSlug)
                is UseCaseResult.Exception -> errorMessage.value = result.exception.message
            }
        }
    }

    fun getAllUploadedSheet() {
        if (!isValidNetwork) return
        // Like the notes calls, it returns silently when offline and sets no retry.
        showLoader.value = true
        launch {
            val result = withContext(Dispatchers.IO) { watchScreenRepository.getAllUploadedSheet() }
            // The loader is hidden before the result is applied. On success, null entries are
            // dropped, and a missing data or sheetList sets testSheetData to null.
            showLoader.value = false
            when (result) {
                is UseCaseResult.Success -> testSheetData.value = result.data.data?.sheetList?.filterNotNull()
                is UseCaseResult.Exception -> errorMessage.value = result.exception.message
            }
        }
    }
}
