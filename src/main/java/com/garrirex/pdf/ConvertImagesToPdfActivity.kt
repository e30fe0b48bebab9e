/*
 * Opens the camera screen on first creation and gets back a list of picked image URI strings. Each
 * image is downsampled and recompressed into a bitmap, and each bitmap is drawn onto its own PDF
 * page on an IO coroutine, after which the file is written to the PDF store. path and pdfName are
 * set during that write and read later by the open, upload and share buttons, so those buttons do
 * nothing until a PDF has been produced. Upload builds a storage key from the user id and file
 * name, and mProfileKey holds the resulting link for the share-link button.
 */
package com.garrirex.pdf

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.garrirex.MyApplication
import com.garrirex.apirequest.ResponseListener
import com.garrirex.base.BaseInternetActivity
import com.garrirex.camera.CameraActivity
import com.garrirex.constant.ApiConstant
import com.garrirex.databinding.ActivityConvertImagesToPdfBinding
import com.garrirex.userService
import com.garrirex.util.APIUtils
import com.garrirex.util.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber

class ConvertImagesToPdfActivity : BaseInternetActivity<ActivityConvertImagesToPdfBinding>(),
    ResponseListener {
    /**
     * Lazy, so getLayout and the click handlers all use the same inflated instance.
     */
    private val binding: ActivityConvertImagesToPdfBinding by lazy {
        ActivityConvertImagesToPdfBinding.inflate(
            layoutInflater
        )
    }
    override fun getLayout(): ActivityConvertImagesToPdfBinding = binding
    /**
     * Stays null until convertBitmapsToPdf picks an output file; it is assigned on the IO
     * coroutine before the write begins.
     */
    var path: File? = null
    var pdfName = ""
    private var mProfileKey = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pictures come from the camera screen's gallery, several at a time.
        if (savedInstanceState == null) resultLauncher.launch(Intent(this, CameraActivity::class.java).putExtra("from", "images_to_pdf"))

        binding.btnOpenPdf.setOnClickListener {
            path?.let {
                openPdf(it)
            }
        }

        binding.btnUpload.setOnClickListener {
            path?.let {
                // For user id 42 and file 123.pdf, the key is "user_pdf/42/123.pdf".
                val mKey =
                    "user_pdf" + "/" + userService.userId + "/" + it.name
                showLoading()
                APIUtils.sendFileToAWS(
                    ApiConstant.CALL_TYPE.CALL_FOR_POSTFILE_TO_AWS.getCallType(),
                    mKey,
                    "public-read",
                    it,
                    this
                )
                // The link is stored as soon as the upload call starts, not when it succeeds;
                // onResponseError clears it again.
                mProfileKey = "https://files.example/$mKey"
            }
        }

        binding.btnShareLink.setOnClickListener {
            // An empty key means no upload has been started, or the last one failed, so the tap is
            // ignored.
            if (mProfileKey.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, "$pdfName\n\n\nClick to download\n\n$mProfileKey")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(intent)
            }
        }
    }

    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK result with non-null data is handled; cancelling the camera
                // screen leaves the activity with no PDF.
                result.data?.let {
                    // The "image_list" extra is the list of picked pictures' URI strings.
                    val list: ArrayList<String> = it.getStringArrayListExtra("image_list") ?: ArrayList()
                    Timber.e("DeepData  ${it.getStringArrayListExtra("image_list")}")
                    Timber.e("DeepData  $list")
                    // compressImages runs on the main thread here, and only the page drawing and
                    // file write move to IO.
                    if (list.isNotEmpty()) convertBitmapsToPdf(compressImages(list))
                }
            }
        }

    /**
     * Returns one recompressed bitmap per URI, in the same order, so page order matches the picked
     * order.
     */
    private fun compressImages(imageUris: List<String>): MutableList<Bitmap> {
        val compressedBitmaps = mutableListOf<Bitmap>()

        // An IOException on any image ends the loop, but the bitmaps already processed are still
        // returned.
        try {
            Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ${imageUris.size}")
            for (uriString in imageUris) {
                val option = BitmapFactory.Options()
                // A sample size of 4 decodes each side at a quarter, so a 4000x3000 photo becomes
                // 1000x750, about 1/16 of the pixels.
                option.inSampleSize = 4
                val inputStream = contentResolver.openInputStream(Uri.parse(uriString))
                val bitmap = BitmapFactory.decodeStream(inputStream, null, option)
                val outputStream = ByteArrayOutputStream()
                // Re-encoding at JPEG quality 30 and decoding again trades image quality for a
                // smaller bitmap; the first decode is then recycled.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, outputStream)
                val compressedBitmap = BitmapFactory.decodeByteArray(
                    outputStream.toByteArray(),
                    0,
                    outputStream.size()
                )
                outputStream.close()
                compressedBitmaps.add(compressedBitmap)
                inputStream?.close()
                bitmap?.recycle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        Timber.e(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> ${compressedBitmaps.size}")
        return compressedBitmaps
    }

    /**
     * Shows loading on the caller's thread, then builds and writes the document off the main
     * thread.
     */
    private fun convertBitmapsToPdf(bitmaps: List<Bitmap>) {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {
            val pdfDocument = PdfDocument()
            var cnt = 0
            for (bitmap in bitmaps) {
                // Page numbers start at 1 and count every list entry, including a null one.
                cnt++
                bitmap?.let {
                    val pageInfo =
                        PdfDocument.PageInfo.Builder(it.width, it.height, cnt).create()
                    val page = pdfDocument.startPage(pageInfo)

                    val canvas = page.canvas
                    canvas.drawBitmap(it, 0f, 0f, null)
                    pdfDocument.finishPage(page)
                }
            }
            // Utils.newStructure is called only when the store directory is missing.
            val dir = File(Utils.getPdfStore())
            if (!dir.exists()) {
                Utils.newStructure()
            }
            // The file name is the current time in milliseconds, so later conversions normally get
            // distinct names.
            pdfName = System.currentTimeMillis().toString() + ".pdf"
            val outputFile = File(
                Utils.getPdfStore() + "/" + pdfName
            )
            path = outputFile
            Timber.e(">>>>>>>>>>>>>>>>>>>>> $path")

            // If a file with this name already exists, it is only rescanned and nothing is
            // written.
            if (outputFile.exists()) {
                refreshAndroidGallery(outputFile)
                return@launch
            } else {
                try {
                    val fos = FileOutputStream(outputFile)
                    // use closes the stream after writing, and the finally block closes the
                    // document whether or not the write failed.
                    fos.use { pdfDocument.writeTo(it) }
                    refreshAndroidGallery(outputFile)
                    // Toasts and the loading view must be touched on the main thread, hence the
                    // context switch.
                    withContext(Dispatchers.Main) {
                        showToast("PDF saved at: ${outputFile.absolutePath}")
                        hideLoading()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { showToast("Error saving PDF: ${e.message}")
                        hideLoading()
                    }
                } finally {
                    pdfDocument.close()
                }}
        }
    }

    /**
     * Wraps the file in a content URI under this authority string and sends it to the share
     * chooser rather than a viewer.
     */
    private fun openPdf(filePath: File) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>> 1 $filePath")
        val pdfUri: Uri = FileProvider.getUriForFile(
            this,
            "com.garrirex.fileprovider",
            filePath
        )
        shareFile(pdfUri)
    }

    /**
     * Asks the media scanner to index the file as application/pdf, with no completion callback.
     */
    fun refreshAndroidGallery(file: File) {
        MediaScannerConnection.scanFile(
            MyApplication.instance, arrayOf(file.toString()), arrayOf("application/pdf"), null
        )
    }

    private fun shareFile(uri: Uri) {
        try {
            // Replaces the process-wide StrictMode VM policy with one built with no checks
            // enabled.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val shareIntent = Intent(Intent.ACTION_SEND)
            // The MIME type is guessed from pdfName's ".pdf" extension.
            shareIntent.setType(URLConnection.guessContentTypeFromName(pdfName))
            Timber.e("file://%s", uri)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share File"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Success only hides loading; mProfileKey keeps the link set at upload time.
     */
    override fun onResponseSuccess(
        successStr: String,
        tag: String,
        userDto: Any?
    ) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>> onResponseSuccess")
        hideLoading()
    }

    /**
     * Only logs and leaves the loading view as it is.
     */
    override fun onResponseSuccessSale(
        successStr: String,
        tag: String,
        userDto: Any?,
        data: JSONObject
    ) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>> onResponseSuccessSale")
    }

    /**
     * Clearing the key makes the share-link button ignore taps until another upload starts.
     */
    override fun onResponseError(errorStr: String, tag: String, userDto: Any?) {
        Timber.e(">>>>>>>>>>>>>>>>>>>>> onResponseError")
        mProfileKey = ""
        hideLoading()
    }


}
