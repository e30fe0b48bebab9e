/*
 * Lists an ebook's sections and their PDFs, opens them in the PDF viewer, and downloads or deletes
 * offline copies. setData fills the shared row list, and onViewCreated wraps that list in the
 * adapter, whose click listener drives everything else. Downloads run through mDownloadList as a
 * first-in-first-out queue where index 0 is the entry being fetched; download handles that head
 * entry, and both downloadNext and download's own already-on-disk branch remove it and start the
 * next one. Starting a download saves the entry in the local database and sends a PDF_DOWNLOADED
 * event to three analytics services. Finishing one posts a notification and reports the PDF
 * through the activity-scoped view model.
 */
package com.garrirex.coursedetail.ebookprofile.content

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._user.UserService
import com.garrirex.coursedetail.ebookprofile.EbookProfileViewModel
import com.garrirex.databinding.FragmentEbookOverviewBinding
import com.garrirex.model.bundleDetails.BundleDetailModel
import com.garrirex.model.mycourse.lecturesModel.MyLecturesCourseListModel
import com.garrirex.notification.MyNotificationManager
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.util.Utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import com.garrirex.BuildConfig

/**
 * Declared open so that subclasses can override refreshAndroidGallery and showDeleteDialog.
 */
open class EbookContentFragment : Fragment() {

    companion object {
        fun newInstance() = EbookContentFragment()
    }

    private lateinit var binding: FragmentEbookOverviewBinding
    /**
     * Null until setData has run; the click handlers and the analytics code dereference it with
     * !!, so setData must be called before the user can tap a row.
     */
    private var mBundleDetailModel: BundleDetailModel? = null
    private var mPdfListAdapter: PdfListAdapter? = null
    /**
     * This same list instance is handed to PdfListAdapter, so edits to row flags only show on
     * screen after notifyDataSetChanged. The parentPos and childPos of queued entries index into
     * it.
     */
    private val mContentList: MutableList<MyLecturesCourseListModel> = mutableListOf()
    /**
     * Copied onto every queued entry and passed to the completion notification.
     */
    private var mSLug: String = ""
    /**
     * Download queue; only index 0 is ever being fetched, and every later entry waits for it to be
     * removed.
     */
    private val mDownloadList: MutableList<NewPdfDownload> = mutableListOf()
    /**
     * Starts true so that the first setData call never clears the list; only a change from not
     * purchased to purchased triggers a reload.
     */
    private var isCoursePurchased = true

    private val firebaseAnalytics by lazy {
        Firebase.analytics
    }

    /**
     * Scoped to the host activity, so watched-PDF reports go to the view model that the activity
     * holds.
     */
    private val viewModel: EbookProfileViewModel by activityViewModels()

    private val mMixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            MyApplication.getInstance()!!, "YOUR_MIXPANEL_TOKEN"
        )

    }

    /**
     * Passed to the adapter; pdfPosition and position/parentPosition select a section row and a
     * PDF within it.
     */
    private var pdfNameClickListner = object : PdfListAdapter.PdfNameClickListner {
        override fun nameClick(
            url: String?,
            pdfName: String?,
            pdfPosition: Int,
            id: Int,
            isDownload: Boolean,
            position: Int
        ) {
            // A downloaded PDF is opened offline by its uniqueId; otherwise the viewer receives
            // the remote URL. Either way the PDF is then reported as viewed with pdfView = true.
            if (isDownload) {
                val intent = Intent(requireActivity(), NewPdfActivity::class.java)
                intent.putExtra("uniqueId", id)
                intent.putExtra("ScreenName", "EBOOK_PROFILE_SCREEN")
                intent.putExtra("pdfTitle", pdfName)
                intent.putExtra("isOffline", true)
                intent.putExtra("ebook", mBundleDetailModel?.name)
                intent.putExtra(
                    "ebook_id",
                    mBundleDetailModel?.courseId
                )
                intent.putExtra("CourseId", mBundleDetailModel?.courseId)
                startActivity(intent)
            } else {
                val intent =
                    Intent(requireActivity(), NewPdfActivity::class.java)
                intent.putExtra("preview", false)
                intent.putExtra("pdfUrl", url)
                intent.putExtra("ebook", mBundleDetailModel?.name)
                intent.putExtra(
                    "ebook_id",
                    mBundleDetailModel?.courseId
                )
                intent.putExtra("CourseId", mBundleDetailModel?.courseId)
                intent.putExtra("ScreenName", "EBOOK_PROFILE_SCREEN")
                intent.putExtra("pdfTitle", pdfName)
                startActivity(intent)
            }

            // put pdf watched data detail..
            setPdfWatchedDataDetail(mContentList[position].pdf_data!![pdfPosition].id, true)
        }

        // Opens the viewer in preview mode with only the URL and the ebook identifiers, and
        // reports nothing as watched.
        override fun pdfPreviewClick(url: String?) {
            val intent =
                Intent(requireActivity(), NewPdfActivity::class.java)
            intent.putExtra("preview", true)
            intent.putExtra("ebook", mBundleDetailModel?.name)
            intent.putExtra(
                "ebook_id",
                mBundleDetailModel?.courseId
            )
            intent.putExtra("CourseId", mBundleDetailModel?.courseId)
            intent.putExtra("ScreenName", "EBOOK_PROFILE_SCREEN")
            intent.putExtra("pdfUrl", url)
            startActivity(intent)
        }

        // isDownload here means the PDF is already stored, so the tap offers deletion rather than
        // a new download.
        override fun downloadCLick(
            url: String?,
            chapterName: String?,
            pdfPosition: Int,
            parentPosition: Int,
            id: Int,
            isDownload: Boolean
        ) {
            // Logic for download click..
            if (checkPermission()) {
                // The record is built before branching because the delete dialog also needs its
                // uniqueID and its row positions.
                val pdf = NewPdfDownload()
                pdf.chapterName = mBundleDetailModel!!.name
                pdf.featured_image = mBundleDetailModel!!.featured_image
                mBundleDetailModel!!.tag1?.let {
                    pdf.tag_one = it.data
                }
                mBundleDetailModel!!.tag2?.let {
                    pdf.tag_two = it.data
                }
                mBundleDetailModel!!.tag3?.let {
                    pdf.tag_three = it.data
                }
                pdf.downloadedPdfTime = System.currentTimeMillis()
                pdf.sectionName = mContentList[parentPosition].section_name
                pdf.lectureName =
                    mContentList[parentPosition].pdf_data!![pdfPosition].name
                pdf.pdf_url = url
                pdf.uniqueID = id
                pdf.lectureId = mContentList[parentPosition].pdf_data!![pdfPosition].id
                pdf.parentPos = parentPosition
                pdf.childPos = pdfPosition
                pdf.slug = mSLug

                if (isDownload) {
                    showDeleteDialog(pdf)
                } else {
                    // Flags the row as in progress straight away so the adapter can show it before
                    // the transfer begins.
                    mContentList[parentPosition].pdf_data!![pdfPosition].isDownlaoding = true
                    mContentList[parentPosition].pdf_data!![pdfPosition].isPdfDownlaoded = false
                    mPdfListAdapter!!.notifyDataSetChanged()
                    mDownloadList.add(pdf)
                    // A download starts only when the queue was empty before this add. For
                    // example, tapping A and then B: A makes the size 1 and starts, B makes it 2
                    // and waits until A's completion or error calls downloadNext, which removes A
                    // and starts B.
                    if (mDownloadList.size == 1) {
                        download(pdf)
                    }
                }
            } else {
                // The tap that asked for permission is not retried, so the user has to tap again
                // after granting it.
                requestPermission()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentEbookOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the adapter over whatever rows setData has loaded so far.
        if (isAdded)
            filterEbooks()
    }

    private fun filterEbooks() {
        setAdapter()
    }

    /**
     * Worked cases: a first call with purchased = false fills the empty list and selects row 0. A
     * later call with purchased = true clears the list and refills it from the new model. Any
     * other repeat call leaves both the list and mBundleDetailModel untouched, because the list is
     * not empty.
     */
    fun setData(bundleDetailModel: BundleDetailModel, slug: String) {

        mSLug = slug
        if (bundleDetailModel.isIs_course_purchased) {
            if (isCoursePurchased.not())
                mContentList.clear()
        }

        isCoursePurchased = bundleDetailModel.isIs_course_purchased
        // mBundleDetailModel is replaced only when the list is reloaded, so the model and the rows
        // always come from the same call.
        if (mContentList.size == 0) {
            mBundleDetailModel = bundleDetailModel
            this.mContentList.addAll(bundleDetailModel.ebook_contents)
            if (mContentList.size > 0)
                mContentList[0].isSelected = true
        }
    }

    private fun setAdapter() {
        // The adapter gets the live mContentList rather than a copy, which is what lets the flag
        // edits below appear after a notifyDataSetChanged call.
        mPdfListAdapter = PdfListAdapter(requireActivity(), mContentList, pdfNameClickListner)
        binding.fragmentEbookOverviewRv.adapter = mPdfListAdapter
    }

    /**
     * On API 33 and above the result depends only on READ_MEDIA_VIDEO and READ_MEDIA_IMAGES. Below
     * that, both external storage permissions must be granted.
     */
    fun checkPermission(): Boolean {
        val writeResult = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readResult = ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionVideo = ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_VIDEO
            )
            val permissionImage = ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            )
            return if (permissionVideo == PackageManager.PERMISSION_GRANTED &&
                permissionImage == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }
        } else {
            return writeResult == PackageManager.PERMISSION_GRANTED && readResult == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Asks for the same permission set that checkPermission tests on each API level, with request
     * code 2001.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_IMAGES
                ),
                2001
            )
        } else {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                2001
            )
        }
    }

    /** The head's row stops downloading, the head leaves the queue and the next entry starts. */
    private fun downloadNext() {
        // Only the in-progress flag is cleared here; isPdfDownlaoded is set by the caller on
        // success, so after an error the row goes back to its not-downloaded state.
        mContentList[mDownloadList[0].parentPos!!].pdf_data!![mDownloadList[0].childPos!!].isDownlaoding =
            false
        if (isAdded)
            mPdfListAdapter!!.notifyDataSetChanged()

        // The head is removed only after its row is updated, because the row is located through
        // the head's parentPos and childPos.
        mDownloadList.removeAt(0)
        if (mDownloadList.size > 0)
            download(mDownloadList[0])
    }

    /**
     * Callers always pass the current queue head, and the body reads mDownloadList[0] as that same
     * entry. PRDownloader is initialized again on each call with 30-second timeouts and its
     * database enabled.
     */
    fun download(downloadedPdfDetail: NewPdfDownload?) {
        val config = PRDownloaderConfig.newBuilder()
            .setReadTimeout(30000)
            .setConnectTimeout(30000)
            .setDatabaseEnabled(true)
            .build()

        PRDownloader.initialize(MyApplication.getInstance(), config)
        // The analytics event is sent before the on-disk check, so a file that is already present
        // is still counted as downloaded.
        setPdfCleverTapData(downloadedPdfDetail!!)

        // Creates the download directory structure if it is missing, before the target path is
        // built.
        val folder = File(Utils.getPdfdownload())
        if (!folder.exists()) {
            Utils.newStructure()
        }

        // The file name is the PDF's uniqueID; for example, uniqueID 42 gives "<pdf
        // folder>/42.pdf". The delete dialog builds this same path.
        val file = File(Utils.getPdfdownload() + "/" + downloadedPdfDetail.uniqueID + ".pdf")
        Timber.d("download $file")
        // When the file already exists, nothing is fetched: the row is marked done, the entry is
        // saved, and the queue moves on synchronously through a recursive call.
        if (file.exists()) {
            refreshAndroidGallery(file)
            mContentList[mDownloadList[0].parentPos!!].pdf_data!![mDownloadList[0].childPos!!].isDownlaoding =
                false
            mContentList[mDownloadList[0].parentPos!!].pdf_data!![mDownloadList[0].childPos!!].isPdfDownlaoded =
                true
            mDownloadList[0].type = "ebook"
            // Captured into a local before removeAt(0), since the database coroutine may run after
            // the head has changed.
            val finishedPdf = mDownloadList[0]
            CoroutineScope(Dispatchers.IO).launch {
                AppNewDataBase.getInstance(MyApplication.getInstance()!!)!!
                    .newPdfDownloadDAO.insert(
                        finishedPdf
                    )
            }

            mPdfListAdapter!!.notifyDataSetChanged()
            mDownloadList.removeAt(0)
            if (mDownloadList.size > 0)
                download(mDownloadList[0])
        } else {
            val downloadId = PRDownloader.download(
                downloadedPdfDetail.pdf_url,
                folder.absolutePath,
                downloadedPdfDetail.uniqueID.toString() + ".pdf"

            ).build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .setOnProgressListener { progress ->
                    if (progress != null) {
                        // Integer percentage of bytes received; for example, 512 of 2048 bytes
                        // gives 51200 / 2048 = 25.
                        val progressPercent: Long = progress.currentBytes * 100 / progress.totalBytes
                        Timber.e("download: $progressPercent")
                        if (progressPercent.toInt() >= 0) {
                            mContentList[mDownloadList[0].parentPos!!].pdf_data!![mDownloadList[0].childPos!!].pdfProgress =
                                progressPercent.toInt()
                            if (isAdded)
                                mPdfListAdapter!!.notifyDataSetChanged()
                        }
                    }
                }.start(
                    object : OnDownloadListener {
                        // The head is still the entry that finished, because it is removed only
                        // inside downloadNext.
                        override fun onDownloadComplete() {
                            if (isAdded)
                                MyNotificationManager.getInstance(MyApplication.getInstance()!!)
                                    .displayPdfNotification(
                                        mContentList[mDownloadList[0].parentPos!!].pdf_data!![mDownloadList[0].childPos!!].name,
                                        getString(R.string.tab_to_download_pdf),
                                        mSLug,
                                        mDownloadList[0].uniqueID
                                    )
                            // Reported with pdfView left at false, which tells a completed
                            // download apart from the viewer open in nameClick.
                            setPdfWatchedDataDetail(downloadedPdfDetail.lectureId!!)
                            refreshAndroidGallery(file)
                            mContentList[mDownloadList[0].parentPos!!].pdf_data!![mDownloadList[0].childPos!!].isPdfDownlaoded =
                                true
                            downloadNext()
                        }

                        // A failure only logs the error and moves on; the row is not marked as
                        // downloaded.
                        override fun onError(error: Error) {
                            Timber.d("Error>>>>>>>>> ${error.connectionException}")
                            downloadNext()
                        }
                    }
                )
            // The entry is saved to the database with its downloadId when the transfer starts, not
            // when it completes.
            mDownloadList[0].downloadId = downloadId
            mDownloadList[0].type = "ebook"
            CoroutineScope(Dispatchers.IO).launch {
                AppNewDataBase.getInstance(MyApplication.getInstance()!!)!!.newPdfDownloadDAO.insert(
                    mDownloadList[0]
                )
            }
        }
    }

    /**
     * Skipped when the fragment is detached, so a download that completes after the user leaves
     * sends no watched report.
     */
    fun setPdfWatchedDataDetail(id: Int, pdfView: Boolean = false) {
        if (isAdded)
            viewModel.setPdfWatchedDataDetail(id, pdfView)
    }


    /**
     * Sends the same PDF_DOWNLOADED event to MoEngage, Firebase and Mixpanel. The MoEngage event
     * is sent only while the fragment is attached, and the teacher name goes to Firebase and
     * Mixpanel only when it is non-empty.
     */
    private fun setPdfCleverTapData(downloadedPdf: NewPdfDownload) {
        val moengage = Properties()
        val userService = UserService()
        moengage.addAttribute("Class", userService.streamName)
        moengage.addAttribute("Board", userService.languageName)
        moengage.addAttribute("version_name", BuildConfig.VERSION_NAME)
        moengage.addAttribute("ScreenName", "EBOOKS_SCREEN")
        moengage.addAttribute("UniquePdfId", downloadedPdf.uniqueID)
        moengage.addAttribute("CourseName", mBundleDetailModel!!.name!!)
        moengage.addAttribute("PdfDownloaded", true)
        moengage.addAttribute("SectionName", downloadedPdf.sectionName!!)
        moengage.addAttribute("LectureName", downloadedPdf.lectureName!!)
        moengage.addAttribute("Teacher", mBundleDetailModel!!.teacher_name)
        moengage.addAttribute("ebook",mBundleDetailModel?.name)
        moengage.addAttribute("ebook_id",mBundleDetailModel?.courseId)
        moengage.addAttribute("CourseId",mBundleDetailModel?.courseId)

        moengage.addAttribute(
            "Subject",
            mBundleDetailModel?.tag2?.data
        )
        if (isAdded)
            MoEAnalyticsHelper.trackEvent(
                requireActivity(),
                "PDF_DOWNLOADED",
                moengage
            )
        val parameters = JSONObject()
        parameters.put("Class", userService.streamName)
        parameters.put("Board", userService.languageName)
        parameters.put("version_name", BuildConfig.VERSION_NAME)
        parameters.put("ScreenName", "EBOOKS_SCREEN")
        parameters.put("ebook",mBundleDetailModel?.name)
        parameters.put("ebook_id",mBundleDetailModel?.courseId)
        parameters.put("CourseId",mBundleDetailModel?.courseId)
        parameters.put("CourseName", mBundleDetailModel!!.name!!)
        parameters.put("UniquePdfId", downloadedPdf.uniqueID)
        parameters.put("ScreenName", "EBOOKS_SCREEN")
        parameters.put("SectionName", downloadedPdf.sectionName!!)
        parameters.put("LectureName", downloadedPdf.lectureName!!)
        parameters.put("Subject",mBundleDetailModel?.tag2?.data)

        val bundle = Bundle()
        bundle.putString("Class", userService.streamName)
        bundle.putString("Board", userService.languageName)
        bundle.putString("version_name", BuildConfig.VERSION_NAME)
        bundle.putString("ScreenName", "EBOOKS_SCREEN")
        bundle.putString("ebook",mBundleDetailModel?.name)
        bundle.putString("ebook_id",mBundleDetailModel?.courseId.toString())
        bundle.putString("CourseId",mBundleDetailModel?.courseId.toString())
        bundle.putString("Subject",mBundleDetailModel?.tag2?.data)
        bundle.putString("CourseName", mBundleDetailModel!!.name!!)
        bundle.putInt("UniquePdfId", downloadedPdf.uniqueID)
        bundle.putBoolean("PdfDownloaded", true)
        bundle.putString("SectionName", downloadedPdf.sectionName!!)
        bundle.putString("LectureName", downloadedPdf.lectureName!!)
        // Adds TeacherName to the Firebase bundle and the Mixpanel properties only when the
        // teacher name is non-null and non-empty.
        if (mBundleDetailModel!!.teacher_name != null && mBundleDetailModel!!.teacher_name!!.isNotEmpty()) {
            bundle.putString("TeacherName", mBundleDetailModel!!.teacher_name!!)
            parameters.put("TeacherName", mBundleDetailModel!!.teacher_name!!)
        }
        bundle.putString("Type","ebook")
        parameters.put("Type","ebook")

        firebaseAnalytics.logEvent(
            "PDF_DOWNLOADED",
            bundle
        )
        mMixpanelAPI?.track("PDF_DOWNLOADED", parameters)
    }

    /**
     * Registers the file with the media scanner as application/pdf so that other apps can see it.
     */
    open fun refreshAndroidGallery(file: File) {
        MediaScannerConnection.scanFile(
            MyApplication.getInstance()!!,
            arrayOf(file.toString()),
            arrayOf("application/pdf"), null
        )
    }

    /**
     * On "yes" the row's downloaded flag is cleared, the database row is deleted by uniqueID on
     * the IO dispatcher, and the file at the same uniqueID path is removed if it exists. "NO", or
     * cancelling the dialog, changes nothing.
     */
    open fun showDeleteDialog(downloadedPdfDetail: NewPdfDownload) {
        // Delete Dialog..
        val title = getString(R.string.do_you_want_to_delete_pdf)
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        alertDialog.setTitle(title)
        alertDialog.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            mContentList[downloadedPdfDetail.parentPos!!].pdf_data!![downloadedPdfDetail.childPos!!].isPdfDownlaoded =
                false
            mPdfListAdapter!!.notifyDataSetChanged()
            CoroutineScope(Dispatchers.IO).launch {
                AppNewDataBase.getInstance(MyApplication.getInstance()!!)!!
                    .newPdfDownloadDAO.deleteById(downloadedPdfDetail.uniqueID)
            }

            val file = File(Utils.getPdfdownload() + "/" + downloadedPdfDetail.uniqueID + ".pdf")
            if (file.exists()) {
                file.delete()
            }
            dialog.dismiss()
        }
        alertDialog.setNegativeButton("NO") { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.setCancelable(true)
        alertDialog.create().show()
    }
}
