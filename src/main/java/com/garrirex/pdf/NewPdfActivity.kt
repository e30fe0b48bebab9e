/*
 * Shows a PDF, either from a file saved earlier for offline use or from a copy downloaded on
 * demand into the app's private Documents folder. onCreate asks PermissionHelper for access, and
 * permissionGranted then runs openPdf, which reads the intent extras, logs analytics, and either
 * loads the offline file after a delay or starts DownloadFile. That task streams the URL into a
 * file named after uniqueId, and its onPostExecute calls showPDF. onStop cancels a running
 * download and deletes the copy, onStart restarts it, and onUserLeaveHint deletes the copy too.
 */
package com.garrirex.pdf

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.garrirex.MyApplication
import com.garrirex._database.AppNewDataBase
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityPdfBinding
import com.garrirex.network.ApiBaseOverride
import com.garrirex.util.CoroutinesAsyncTask
import com.garrirex.util.PermissionHelper
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.MalformedURLException
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/***
 *
 * Pdf Activity, shows either a downloaded offline pdf or a pdf
 * downloaded from its url for live view
 *
 */
class NewPdfActivity : AppCompatActivity(), PermissionHelper.PermissionCallback {

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { ActivityPdfBinding.inflate(layoutInflater) }
    private var pdfName: String = ""
    private var mPdfUrl: String = ""
    /**
     * Names the downloaded copy on disk and, for offline opens, selects the stored download
     * record; an online open downloads only while this is 0.
     */
    private var uniqueId = 0
    private var isOffline = false
    /**
     * Set only by openPdf for offline opens; sharePdf and showOfflinePDF both check it for null
     * and existence.
     */
    private var offlineFile: File? = null
    /**
     * The task that is currently running; the copy loop stops once this no longer points at that
     * task.
     */
    private var downloadFile: DownloadFile? = null
    /**
     * Set by onStop when it cancels a download, so that the next onStart begins a new one.
     */
    private var restartDownload = false
    private val permissionHelper by lazy { PermissionHelper.getInstance(this, this) }

    /**
     * The window flag is added before super.onCreate, and the PDF is opened only after the
     * permission callback, not directly here.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Keep the screen on while the pdf is shown
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        /**
         * permission Helper class called to get the permission needed to open the pdf,
         * the pdf is opened once the permission is granted
         */
       permissionHelper.getPdfPermission()

        // Finishing leads to onStop, which deletes the downloaded copy.
        binding.pdfViewerImageViewBack.setOnClickListener {
            finish()
        }

        binding.sharePdf.setOnClickListener {
            sharePdf()
        }

    }

    /**
     *
     * This function run on every pdf opening
     *
     * 1. Parsing pdf URL to local variable , to be used further
     * 2. Parsing and Listening to all getIntent Values
     * 3. Starting a progress bar and showing the pdf, offline or downloaded.
     *
     */
    private fun openPdf(){
        // Missing extras fall back to defaults: not offline, uniqueId 0, and an empty title.
        isOffline = intent.getBooleanExtra("isOffline", false)
        uniqueId = intent.getIntExtra("uniqueId", 0)
        pdfName = when {
            intent.hasExtra("pdfTitle") -> intent.getStringExtra("pdfTitle") ?: ""
            else -> ""
        }
        val pdfUrlExtra = intent.getStringExtra("pdfUrl")

        // For offline opens mPdfUrl keeps its initial value, and that value is what analytics and
        // sharing receive.
        if(!isOffline) {
            if (pdfUrlExtra != null) {
                mPdfUrl = pdfUrlExtra
            }
            else{
                showToast("Pdf Not Found")
                finish()
            }
        }

             binding.pdfTitle.text=pdfName

             val courseId = intent.getIntExtra("CourseId", 0)
             val classId  = intent.getIntExtra("class_id", 0)
             // Each optional extra used for analytics is read only when present; otherwise a
             // default is used, which is "PdfViewScreen" for the screen name and an empty string
             // for the rest.
             val screenName = when{
                intent.hasExtra("ScreenName") -> intent.getStringExtra("ScreenName")!!
                else -> "PdfViewScreen"
             }
             val ebook =when{
                    intent.hasExtra("ebook") -> intent.getStringExtra("ebook")!!
                    else -> ""
                }


              val chapterName = when {
                    intent.hasExtra("ChapterName") -> intent.getStringExtra("ChapterName")!!
                    else -> ""
                }
               val courseName= when{
                    intent.hasExtra("course_name") -> intent.getStringExtra("course_name")!!
                    else -> ""
                }
              val teacherName= when{
                    intent.hasExtra("teacher_name") -> intent.getStringExtra("teacher_name")!!
                    else -> ""
                }
              val sectionNAme= when{
                    intent.hasExtra("SectionName") -> intent.getStringExtra("SectionName")!!
                    else -> ""
                }

                val type = when {
                    intent.hasExtra("type") -> intent.getStringExtra("type")!!
                    else -> ""
                }
           Analytics().pdfView(mPdfUrl,uniqueId,isOffline,ebook,pdfName,chapterName,courseName,teacherName,sectionNAme,type,courseId,classId,screenName)


        progressBarStart()

        if (isOffline){
            // The database record is looked up by uniqueId, and the file path is built from the
            // record's own uniqueID, e.g. uniqueID 42 gives <pdf download dir>/42.pdf. If there is
            // no record, offlineFile stays null.
            val mNewPdfDownload = AppNewDataBase.getInstance(MyApplication.getInstance()!!)!!.newPdfDownloadDAO.getPDF(uniqueId)
            if (mNewPdfDownload!=null){
                offlineFile = File(Utils.getPdfdownload()+"/"+ mNewPdfDownload.uniqueID +".pdf")
            }
            // Waits one second on the main dispatcher without blocking it, then renders the
            // offline file.
            CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
                showOfflinePDF()
            }
        }
        else{

            // Only an online open whose uniqueId is 0 starts a download.
            if (uniqueId == 0){
            downloadFile = DownloadFile()
                downloadFile!!.execute()
            }
        }
    }

    private fun showOfflinePDF()
    {
        // The spinner is stopped first, so it is hidden even when offlineFile is null or missing
        // and nothing gets loaded.
        progressBarStop()
        if(offlineFile != null) {
            if (offlineFile!!.exists()) {
                isOffline = true

                binding.pdfView.fromFile(offlineFile)
                    .spacing(10) // in dp
                    .swipeHorizontal(false)
                    .defaultPage(-1)
                    .enableAntialiasing(true)
                    .onError {
                        showToast("This PDF Note cannot be opened")
                        finish()
                    }
                    .onPageError { _, _ ->
                        showToast("Page rendering failed")
                    }
                    .load()
            }
        }
    }

    private fun fullScreenCall()
    {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val v = window.decorView
        v.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun progressBarStart(){
        show(binding.pdfViewerCircularProgressBarProgressBar)
    }

    private fun progressBarStop(){
        hide(binding.pdfViewerCircularProgressBarProgressBar)
    }

    /**
     * Offline files are shared as a content URI from the app's FileProvider. Online PDFs are
     * shared as plain text, e.g. title "Algebra" gives "Algebra", three line breaks, "Click to
     * download", two line breaks, then the URL.
     */
    private fun sharePdf() {
        try {
            if (isOffline) {
                if (offlineFile != null && offlineFile!!.exists()) {
                    val fileUri = FileProvider.getUriForFile(
                        this,
                        "com.garrirex.fileprovider",
                        offlineFile!!
                    )

                    // Use the content URI of the PDF file
                    shareFile(fileUri)
                } else {
                    // Handle the case when the offlineFile is not initialized or does not exist.
                    showToast("Offline file does not exist or is null.")
                }
            } else {
                // Failures while building or starting either share intent are only logged, so the
                // user gets no feedback.
                val share = Intent(Intent.ACTION_SEND)
                share.type = "text/plain"
                share.putExtra(Intent.EXTRA_TEXT, pdfName + "\n\n\nClick to download\n\n" + mPdfUrl)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(share)
            }
        } catch (e: ActivityNotFoundException) {
            Timber.e("Error sharing PDF: ${e.message}")
        } catch (e: Exception) {
            Timber.e("An error occurred: ${e.message}")
        }
    }

    private fun shareFile(url: Uri) {

        try {
            Analytics().sharePdf(mPdfUrl, uniqueId, isOffline)

            // Installs an empty VM policy, which replaces any StrictMode VM checks set for the
            // process before the file is sent.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val share = Intent(Intent.ACTION_SEND)
            // The MIME type is guessed from the file extension only, by appending ".pdf" to the
            // title.
            share.type = URLConnection.guessContentTypeFromName(pdfName + ".pdf")

            Timber.e("file://%s", url)
            share.putExtra(Intent.EXTRA_STREAM, url)
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(share, "Share File"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Passes the result to the helper that made the request in onCreate, so it can settle on
     * granted or refused.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
       permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Renders the copy that DownloadFile wrote. The scroll handle is added only when the "type"
     * extra is absent or empty, e.g. type "" gets a handle and type "ebook" does not.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showPDF() {
        val type = when {
            intent.hasExtra("type") -> intent.getStringExtra("type")!!
            else -> ""
        }
        val isNoteSection = type.equals("", ignoreCase = true)
        progressBarStop()
        // This path must match the one DownloadFile writes, e.g. uniqueId 0 gives <app data
        // dir>/Documents/0.
        val pdfFile = File("${filesDir.parent}$_SECURED_DOCUMENTS_PATH$uniqueId")
                 Timber.e("DAATATATATATAT>>> $pdfFile")

        val pdfView = binding.pdfView.fromFile(pdfFile)
            .spacing(10)
            .defaultPage(0)
            .enableDoubletap(true)
            .enableAntialiasing(true)
            .onError {
                showToast("This PDF Note cannot be opened")
                finish()
            }
            .onPageError { _, _ ->
                showToast("Page rendering failed")
            }
            .enableSwipe(true)

        if (isNoteSection) {
            pdfView.scrollHandle(DefaultScrollHandle(this))
        }

        pdfView.load()
    }

    /***
     *
     * Runs when the activity stops. It deletes the downloaded pdf file secured inside
     * the application folder.
     *
     */
   override fun onStop() {
        super.onStop()
        // Cancelling the task and clearing downloadFile also makes the copy loop's identity check
        // fail, so the loop stops writing. restartDownload makes onStart fetch the file again from
        // the start.
        if (downloadFile != null) {
            downloadFile!!.cancel(true)
            downloadFile = null
            restartDownload = true
        }
        val mFile = File("${filesDir.parent}$_SECURED_DOCUMENTS_PATH$uniqueId")
        mFile.delete()
    }

   override fun onStart() {
        super.onStart()
        // The flag is cleared before the new task starts, so a second onStart does not launch a
        // duplicate.
        if (restartDownload) {
            restartDownload = false
            downloadFile = DownloadFile()
            downloadFile!!.execute()
        }
    }
    override fun onUserLeaveHint() {
        // Deletes the downloaded copy as soon as the user leaves through Home or the recents
        // screen, before onStop runs.
        val mFile = File("${filesDir.parent}$_SECURED_DOCUMENTS_PATH$uniqueId")
        mFile.delete()
        super.onUserLeaveHint()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The page is read before the layout changes, and the viewer jumps back to it only when
        // the device turns to landscape.
        val currentPage = binding.pdfView.currentPage
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.pdfView.jumpTo(currentPage)
        }
    }


    /***
     *
    Async-Task based Downloading class , used to download pdf from its url in background

     **/
    @SuppressLint("StaticFieldLeak")
    private inner class DownloadFile :
        CoroutinesAsyncTask<Int?, Int?, String?>("MysAsyncTask") {
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: Int?): String? {
            var count: Int
            try {
                // The stored URL goes through ApiBaseOverride.rewrite before the connection is
                // opened.
                val url = URL(ApiBaseOverride.rewrite(mPdfUrl))
                val connection = url.openConnection()
                connection.connect()
                // getting file length
                val lengthOfFile = connection.contentLength

                // Creates the same folder that showPDF, onStop and onUserLeaveHint build from
                // _SECURED_DOCUMENTS_PATH.
                val folder =
                    File(
                        "" + filesDir.parent + _SECURED_DOCUMENTS_PATH
                    )
                documentsFolder = folder
                if (!documentsFolder!!.exists()) documentsFolder!!.mkdirs()
                // Named by uniqueId alone, so the next download with the same id overwrites this
                // file.
                outputFile = File(documentsFolder, uniqueId.toString())
                if (!outputFile!!.exists()) outputFile!!.createNewFile()
                // input stream to read file - with 1k buffer
                val input = connection.getInputStream()
                input.use {
                // Output stream to write file
                val output: OutputStream = FileOutputStream(outputFile)
                output.use {
                val data = ByteArray(1024)
                var total: Long = 0
                // Reads in 1 KB chunks until the end of the stream or until this task is no longer
                // the activity's downloadFile. Progress is reported as a percentage, e.g. 512 of
                // 2048 bytes gives 512*100/2048 = 25.
                while (input.read(data).also { count = it } != -1 && downloadFile === this@DownloadFile) {
                    total += count.toLong()
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress((total * 100 / lengthOfFile).toInt())

                    // writing data to file
                    output.write(data, 0, count)
                }

                // flushing output
                output.close()

                // closing streams
                input.close()
                }
                }
            } catch (e: MalformedURLException) {
                // Errors are only printed, and the task still returns, so onPostExecute runs and
                // tries to show whatever was written.
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The returned value is passed only to super in onPostExecute and is otherwise not
            // read.
            return "null"
        }

        /***
         *
         * Called after the download task finishes, shows the downloaded pdf
         * unless the activity is finishing
         *
         */
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            // Clears the field only if no newer task has replaced this one, so a download
            // restarted in onStart is not lost.
            if (downloadFile === this@DownloadFile) downloadFile = null
            runOnUiThread { if (!isFinishing) showPDF() }
        }
        /**
         * Set in doInBackground and kept on the task instance; the activity rebuilds the same path
         * itself instead of reading these fields.
         */
        var outputFile: File? = null
        var documentsFolder: File? = null

    }

    /**
     * The PDF is opened only from here, so no extras are read until access is granted.
     */
    override fun permissionGranted() {
        openPdf()
    }

    override fun permissionRefused() {
        Utils.showDialog(this, "Photos and Videos")
    }

    companion object {
        /**
         * Path segment placed under the app data directory, shared by the download, showPDF,
         * onStop and onUserLeaveHint. Because it is a mutable var, changing it moves where all of
         * them write, read and delete.
         */
        var _SECURED_DOCUMENTS_PATH = "/Documents/"
    }

}
