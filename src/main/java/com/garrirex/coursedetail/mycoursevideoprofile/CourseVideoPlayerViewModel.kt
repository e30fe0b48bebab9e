/*
 * Loads lecture details, reports watched videos and PDFs, and downloads lecture PDFs one at a time
 * through PRDownloader. Each network call first checks isValidNetwork; when that is false it
 * stores a retry lambda that repeats the same call, and otherwise it runs the repository on the IO
 * dispatcher and hands the result to LiveData or apiSuccess on the main thread. PDF downloads
 * share one queue in downloadListPdfData whose head is the PDF being handled: downloadPdfClick
 * appends to it, download processes the head, and downloadNextPdf removes the head and starts the
 * next entry. Progress, completion and deletion are all posted to downloadedPdfProgressLiveData,
 * keyed by uniqueID.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import android.content.Context
import android.media.MediaScannerConnection
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.gson.JsonObject
import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.base.BaseViewModel
import com.garrirex.base.UseCaseResult
import com.garrirex.model.GenericResponse
import com.garrirex.model.mycourse.lecturesModel.LectureModel
import com.garrirex.model.videodetail.PdfDownloadDetails
import com.garrirex.model.videodetail.VideoDetailData
import com.garrirex.network.ApiClient
import com.garrirex.notification.MyNotificationManager
import com.garrirex.util.Utils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CourseVideoPlayerViewModel @Inject constructor(private val repo: CourseVideoPlayerRepo) : BaseViewModel() {

    var videoLiveData: MutableLiveData<LectureModel?>


    var videoDetailData: MutableLiveData<GenericResponse<VideoDetailData>?>




    var videoLiveSlugData: MutableLiveData<String?>


    var videoBundleLiveSlugData: MutableLiveData<String?>

    /**
     * Queue of pending PDFs. Index 0 is the one currently downloading, and it is removed only in
     * downloadNextPdf.
     */
    var downloadListPdfData: MutableLiveData<List<NewPdfDownload>>

    var downloadPdfData: MutableLiveData<NewPdfDownload>

    /**
     * Must hold a value before downloadPdfClick runs, because that method reads its chapterName
     * with !!.
     */
    var downloadedPdfLiveData: MutableLiveData<NewPdfDownload?>

    /**
     * Each update carries a uniqueID and a percentage, so an observer can match it to one list
     * row.
     */
    var downloadedPdfProgressLiveData: MutableLiveData<PdfDownloadDetails?>

    init {
        videoLiveData = MutableLiveData()

        videoDetailData = MutableLiveData()

        videoLiveSlugData = MutableLiveData()

        videoBundleLiveSlugData = MutableLiveData()

        downloadListPdfData = MutableLiveData()

        downloadPdfData = MutableLiveData()

        downloadedPdfLiveData = MutableLiveData()

        downloadedPdfProgressLiveData = MutableLiveData()

    }

    /**
     * Only republishes an already loaded lecture and makes no network call.
     */
    fun getCourseDetail(data: LectureModel) {
        videoLiveData.postValue(data)
    }

    /**
     * Sends the user's language_slugs and the lecture id to the request for the given slug.
     */
    fun getCourseDetail(slug: String, id:Int) {
        showLoader.value = true
        val param = JsonObject()
        param.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        param.addProperty("id", id)

        if (!isValidNetwork) {
            // The lambda captures slug and id, so a retry repeats exactly this request.
            retry.value = { getCourseDetail(slug,id) }
        } else {
            launch {
                val data = withContext(Dispatchers.IO) { repo.getCourseVideoDetail(slug,param) }
                withContext(Dispatchers.Main) {
                    when (data) {
                        is UseCaseResult.Success ->
                            videoDetailData.value = data.data
                        is UseCaseResult.Exception -> {
                            errorMessage.value = data.exception.message
                            data.exception.printStackTrace()
                            Timber.e("Exception  " + Unit)
                        }
                    }
                    // The loader is hidden after both success and exception.
                    showLoader.value = false
                }
            }
        }
    }

    fun setVideoWatchedDataDetail(data: JsonObject) {
        // Mutates the caller's object. On a retry the same key is written again and keeps one
        // value.
        data.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (!isValidNetwork) {
            retry.value = { setVideoWatchedDataDetail(data) }
        } else {
            launch {
                val result = withContext(Dispatchers.IO) { repo.setVideoWatchedData(data) }
                withContext(Dispatchers.Main) {
                    apiSuccess(result)
                }
            }
        }
    }


    /**
     * Builds the body from id and language, then uses the same network-check-then-call pattern as
     * the video version.
     */
    fun setPdfWatchedDataDetail(id:Int) {
        val param = JsonObject()
        param.addProperty("id",id)
        param.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        if (!isValidNetwork) {
            retry.value = { setPdfWatchedDataDetail(id) }
        } else {
            launch {
                val data = withContext(Dispatchers.IO) { repo.setPdfWatchedData(param) }
                withContext(Dispatchers.Main) {
                    apiSuccess(data)
                }
            }
        }
    }



    /**
     * Queues a PDF for download and reports it at 0 percent right away.
     */
    fun downloadPdfClick(downloadedPdfDetail: NewPdfDownload) {
        var downloadedPdfProgress = PdfDownloadDetails(downloadedPdfDetail.uniqueID,0,false,true)
        downloadedPdfProgressLiveData.postValue(downloadedPdfProgress)


       // Builds a fresh entry for the queue. It is separate from the clicked item, but its
       // chapterName comes from downloadedPdfLiveData.
       var newPdfDownload = NewPdfDownload()
        newPdfDownload.chapterName = downloadedPdfLiveData.value!!.chapterName
        Timber.d("Name>>>>>>>> "+newPdfDownload.chapterName)
        newPdfDownload.slug = downloadedPdfDetail.slug
    newPdfDownload.sectionName = downloadedPdfDetail.sectionName
        newPdfDownload.lectureName = downloadedPdfDetail.lectureName
        newPdfDownload.lectureId = downloadedPdfDetail.lectureId
         // An empty bundleSlug is not copied, so the new entry keeps its default value.
         if (downloadedPdfDetail.bundleSlug.length > 0){
             newPdfDownload.bundleSlug = downloadedPdfDetail.bundleSlug
         }
        newPdfDownload.pdf_url = downloadedPdfDetail.pdf_url
        newPdfDownload.uniqueID = downloadedPdfDetail.uniqueID

        // downloadPdfData keeps the clicked item itself, not the queued copy.
        downloadPdfData.value = downloadedPdfDetail
        var pdfQueue: MutableList<NewPdfDownload>?
        if (downloadListPdfData.value == null) {
            pdfQueue = ArrayList()
        } else {
            // The cast works because the stored list is the ArrayList created above, and it is
            // mutated in place from then on.
            pdfQueue = downloadListPdfData.value!! as MutableList<NewPdfDownload>
        }

        pdfQueue!!.add(newPdfDownload)

        downloadListPdfData.value = pdfQueue

        // Only start downloading when this is the first queued pdf; the rest follow one by one
        if (downloadListPdfData.value!!.size == 1) {
            download(newPdfDownload)
        }
    }

    /**
     * Asks for confirmation, then removes the database row and the local file for this uniqueID.
     */
    fun deletePdf(context: Context, downloadedPdfDetail: NewPdfDownload) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Do you want to delete this pdf?")

        builder.setPositiveButton("Yes") { dialog, which ->
            var downloadedPdfProgress = PdfDownloadDetails(downloadedPdfDetail.uniqueID,
                100, false, false)
            // The 100 percent entry is flagged isDeleted so observers can tell a deletion apart
            // from a finished download.
            downloadedPdfProgress.isDeleted = true
            downloadedPdfProgressLiveData.postValue(downloadedPdfProgress)

            // The database delete runs on the IO dispatcher without waiting. The file delete below
            // runs right away on the calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                val appNewDataBase: AppNewDataBase? = AppNewDataBase.getInstance(MyApplication.getInstance()!!)
                appNewDataBase!!.getNewPdfDownloadDAO().deleteById(downloadedPdfDetail.uniqueID)
            }

            val pdfFile = File(Utils.getPdfdownload() + "/" + downloadedPdfDetail.uniqueID + ".pdf")
            if (pdfFile.exists()) {
                pdfFile.delete()
            }
            dialog.dismiss()

        }

        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }

        builder.setCancelable(true)

        val dialog: AlertDialog = builder.create()

        dialog.show()
    }


    /**
     * Processes the queue head. If the file is already on disk it is treated as complete;
     * otherwise a PRDownloader request is started.
     */
    private fun download(downloadedPdfDetail: NewPdfDownload) {
        // PRDownloader is configured again on every call, with 30000 ms read and connect timeouts
        // and its database enabled.
        val config: PRDownloaderConfig = PRDownloaderConfig.newBuilder()
            .setReadTimeout(30000)
            .setConnectTimeout(30000)
            .setDatabaseEnabled(true)
            .build()
        PRDownloader.initialize(MyApplication.getInstance()!!, config)
        // The target folder is created through Utils.newStructure when it is missing.
        val directory = File(Utils.getPdfdownload())
        if (!directory.exists()) {
            Utils.newStructure()
        }


        // Files are named by uniqueID, the same path deletePdf removes, so a PDF deleted there is
        // downloaded again here.
        val pdfPath = Utils.getPdfdownload() + "/" + downloadedPdfDetail.uniqueID + ".pdf"
        val pdfFile = File(pdfPath)
        if (pdfFile.exists()) {
            refreshAndroidGallery(pdfFile)
            // Completion is reported for the queue head, which is the same object as
            // downloadedPdfDetail in every shown caller.
            var downloadedPdfProgress = PdfDownloadDetails(downloadListPdfData.value!!.get(0).uniqueID,100,true,false)
            downloadedPdfProgressLiveData.postValue(downloadedPdfProgress)
            val lectureId = downloadListPdfData.value!!.get(0).lectureId
            setPdfWatchedDataDetail(lectureId!!)


            // toList takes a snapshot, so the insert below still sees the head after
            // downloadNextPdf removes it from the live queue.
            val downloadList = downloadListPdfData.value?.toList()
            if (downloadList != null && downloadList.isNotEmpty()) {
                try {
                    CoroutineScope(Dispatchers.IO).launch {
                        if (downloadList.isNotEmpty()) {
                            val appNewDataBase: AppNewDataBase? = AppNewDataBase.getInstance(MyApplication.getInstance()!!)
                            appNewDataBase!!.getNewPdfDownloadDAO().insert(downloadList.get(0))
                        } else {
                            Timber.e("Download list became empty before accessing the element.")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("Something went wrong")
                }
            } else {
                Timber.e("Download list is null or empty.")
            }

            // Drop the finished pdf from the queue and continue with the next one
            downloadNextPdf()

        } else {

             // The returned id is attached to the queue head after start() is called.
             val downloadId = PRDownloader
                .download(
                    downloadedPdfDetail.pdf_url,
                    directory.absolutePath,
                    downloadedPdfDetail.uniqueID.toString() + ".pdf"
                )
                .build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .setOnProgressListener { progress ->
                    if (progress != null) {
                        // Integer percentage; for example, 512 of 2048 bytes gives 51200 / 2048 =
                        // 25.
                        val per = progress.currentBytes * 100 / progress.totalBytes
                        // A negative result, for example from a negative totalBytes, is not
                        // posted.
                        if (per.toInt() >= 0) {
                            var downloadedPdfProgress = PdfDownloadDetails(downloadListPdfData.value!!.get(0).uniqueID,per.toInt(),false,true)


                            downloadedPdfProgressLiveData.postValue(downloadedPdfProgress)


                        }
                    }
                }
             .start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        refreshAndroidGallery(pdfFile)

                        MyNotificationManager

                            .getInstance(MyApplication.getInstance())
                            .displayPremiumPdfNotification(
                                " Pdf Downloaded",
                                "Tap to view Downloads",
                                downloadedPdfDetail,
                            )
                        Timber.d("Tis Here")
                        // The queue head is read at callback time. It is still this PDF, because
                        // the head is removed only by downloadNextPdf below.
                        setPdfWatchedDataDetail(downloadListPdfData.value!!.get(0).lectureId!!)

                        var downloadedPdfProgress = PdfDownloadDetails(downloadListPdfData.value!!.get(0).uniqueID,100,true,false)

                        downloadedPdfProgressLiveData.postValue(downloadedPdfProgress)

                        // Drop the finished pdf from the queue and continue with the next one
                        downloadNextPdf()


                    }

                    // On error the head is dropped from the queue and the next entry is started.
                    override fun onError(error: com.downloader.Error) {
                        Timber.e(error.toString())
                        downloadNextPdf()
                    }
                })


             // The head is saved to the database as soon as the download is started, together with
             // its downloadId, on the IO dispatcher.
             val queuedPdf = downloadListPdfData.value!!.get(0)
             queuedPdf.downloadId = downloadId


            CoroutineScope(Dispatchers.IO).launch {
                val appNewDataBase: AppNewDataBase? = AppNewDataBase.getInstance(MyApplication.getInstance()!!)
                appNewDataBase!!.getNewPdfDownloadDAO().insert(queuedPdf)
            }
        }
    }

    /** Drops the queue's head and starts the next queued pdf, if any. */
    private fun downloadNextPdf() {
        // Expects downloadListPdfData to hold a value, which downloadPdfClick always sets before
        // any download starts.
        val pdfQueue = downloadListPdfData.value!! as MutableList<NewPdfDownload>
        if (pdfQueue.isNotEmpty()) {
            pdfQueue.removeAt(0)
            // postValue delivers later, but the list was already changed in place, so reading
            // .value sees the removal at once.
            downloadListPdfData.postValue(pdfQueue)
            if (pdfQueue.isNotEmpty()) {
                download(pdfQueue.get(0))
            }
        }
    }

    /**
     * Asks the media scanner to index the file as application/pdf, without a completion callback.
     */
    fun refreshAndroidGallery(file: File) {
        MediaScannerConnection.scanFile(
            MyApplication.getInstance()!!,
            arrayOf(file.toString()),
            arrayOf("application/pdf"),
            null
        )
    }

}
