/*
 * Downloads a PDF from the URL passed in the launching Intent into a temp folder, then shows it in
 * a PDF view and lets the user share its name and link as text. onCreate reads the extras and
 * starts the download at once. The completion callback renders the file and swaps the progress
 * panel for the viewer, while a download error closes the screen. The download id is kept so
 * onDestroy can cancel the transfer.
 */
package com.garrirex.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityPdfChatBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import java.io.File
import timber.log.Timber

class PdfChatActivity : BaseInternetActivity<ActivityPdfChatBinding>() {

    /**
     * Hands the base class the lazily inflated binding, so the first call to getLayout inflates
     * the layout.
     */
    override fun getLayout() = binding

    private val binding: ActivityPdfChatBinding by lazy {
        ActivityPdfChatBinding.inflate(
            layoutInflater
        )
    }

    private var mPdfUrl: String = ""
    /**
     * Both are filled from Intent extras in onCreate. The name is also the base name of the
     * downloaded file, so the download path and the display path must agree.
     */
    private var mPdfName: String = ""
    /**
     * The name with spaces turned to underscores, used only in the share text; "Unit 1 Notes"
     * becomes "Unit_1_Notes".
     */
    private var mEncodedName: String = ""
    /**
     * Id returned by PRDownloader, kept so onDestroy can cancel this download.
     */
    private var mDownloadId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for the whole life of this window, during both downloading and
        // reading.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)

        mPdfUrl = intent.getStringExtra("pdfUrl").toString()
        mPdfName = intent.getStringExtra("pdf_name").toString()
        // When the name is empty, the title keeps its layout default.
        if (mPdfName.isNotEmpty()) binding.tvTitle.text = mPdfName

        mEncodedName = mPdfName.replace(" ", "_")

        // The viewer stays hidden until the download's completion callback runs showPDF and
        // progressBarStop.
        downloadTempFile()

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.share.setOnClickListener {
            Utils.vibrate(this, 30)
            sharePdf()
        }
    }

    private fun sharePdf() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            // The share sends plain text with the name and the URL, not the file itself.
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                mEncodedName + "\n\n\nClick to download\n\n" + mPdfUrl
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("Error sharing PDF: ${e.message}")
        } catch (e: Exception) {
            Timber.e("An error occurred: ${e.message}")
        }
    }

    private fun downloadTempFile() {
        // Sets 30-second read and connect timeouts. PRDownloader is initialized on every launch of
        // this screen, just before it is used.
        val config = PRDownloaderConfig.newBuilder()
            .setReadTimeout(30_000)
            .setConnectTimeout(30_000)
            .setDatabaseEnabled(true)
            .build()
        PRDownloader.initialize(this, config)

        val homeDirectory = File(Utils.getPdfTempDownload())
        // Builds the temp folder structure when it is missing, so the download has somewhere to
        // write.
        if (!homeDirectory.exists()) {
            Utils.newTempStructure()
        }

        // Saves the file as the name plus ".pdf" in that folder, and showPDF rebuilds the same
        // path from Utils.getPdfTempDownload.
        mDownloadId = PRDownloader.download(mPdfUrl, homeDirectory.absolutePath, "$mPdfName.pdf").build()
            .setOnStartOrResumeListener { }
            .setOnPauseListener { }
            .setOnCancelListener { }
            .setOnProgressListener { progress ->
                progress?.let {
                    // Uses integer math on the byte counts, so 512 of 2048 bytes gives 25.
                    val progressPercent = (progress.currentBytes * 100 / progress.totalBytes)
                    Timber.e("download: $progressPercent")
                    // Only values that are not negative update the label.
                    if (progressPercent.toInt() >= 0) {
                        // Posts the label change to the UI thread.
                        runOnUiThread {
                            binding.tvProgress.text = "Downloading.. $progressPercent %"
                        }
                    }
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Skips showing the file if the activity is already finishing, for example
                    // after the back button.
                    if (!isFinishing) {
                        showPDF()
                        progressBarStop()
                    }
                }

                override fun onError(error: Error) {
                    Timber.d("Error>>>>>>>>> ${error.isServerError} , ${error.isConnectionError}, ${error.serverErrorMessage}")
                    if (!isFinishing) {
                        showToast("This PDF Note cannot be downloaded")
                        // If the download fails, the screen is closed rather than left waiting.
                        finish()
                    }
                }
            })
    }

    fun showPDF() {
        // Must match the folder and file name the download used.
        val selectFile = File(Utils.getPdfTempDownload() + "/" + mPdfName + ".pdf")
        // Opens at the first page, fits each page to the view width, and allows swiping and double
        // tap.
        binding.pdfView.fromFile(selectFile)
            .spacing(10)
            .defaultPage(0)
            .enableDoubletap(true)
            .pageFitPolicy(FitPolicy.WIDTH)
            .enableAntialiasing(true)
            .onError { f ->
                showToast("This PDF Note cannot be opened ")
                // A file that cannot be opened closes the screen, while a single failed page only
                // shows a toast.
                finish()
            }
            .onPageError { page, it ->
                showToast("Page rendering failed")
            }
            .enableSwipe(true)
            .load()
    }

    private fun progressBarStop() {
        // Swaps the download panel for the viewer once the file is loaded.
        binding.clDownload.hide()
        binding.pdfView.show()
    }

    override fun onDestroy() {
        // Cancels the transfer by its stored id when the screen goes away.
        PRDownloader.cancel(mDownloadId)
        super.onDestroy()
    }

}
