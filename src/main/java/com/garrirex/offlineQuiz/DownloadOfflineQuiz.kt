/*
 * Hosts an activity that gets the system download service on creation, asks for storage permission
 * when it is missing, and can unpack a zip archive read through the content resolver into the
 * offline quiz directory. Permission results are handed to the shared permission helper, whose
 * callbacks here only log the outcome. Extraction streams each entry into a file under the output
 * directory and skips entries whose resolved path falls outside it. It then deletes the archive at
 * the URI's path if a file exists there, and reports success or failure with a toast.
 */
package com.garrirex.offlineQuiz

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.garrirex.util.PermissionHelper
import com.garrirex.util.Utils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import timber.log.Timber

class DownloadOfflineQuiz : AppCompatActivity(), PermissionHelper.PermissionCallback {

    /**
     * Lazy, so the helper is built on first use after the activity exists; the activity is passed
     * twice and implements PermissionCallback to receive its results.
     */
    private val permissionHelper by lazy { PermissionHelper.getInstance(this, this) }
    private lateinit var downloadManager: DownloadManager
    private var offlineQuizId = 0
    val fileUrl: String = "https://files.example/GSEB/offline_quiz.zip"
    val fileName = "offline_quiz.zip"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        // The request is made only when the check reports the permission as missing.
        if (!Utils.checkStoragePermission(this)) {
            Timber.e(">>>>>>> no permission")
            Utils.requestStoragePermission(this)
        }
    }

    private fun extractZip(zipFileUri: Uri) {
        val outputDir = File(Utils.offlineQuiz)
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }
        // Declared outside the try so the finally block can close the stream even when reading
        // throws partway through.
        var openZip: ZipInputStream? = null
        try {
            val inputStream = contentResolver.openInputStream(zipFileUri)
            val zipInputStream = ZipInputStream(BufferedInputStream(inputStream))
            openZip = zipInputStream

            var zipEntry: ZipEntry?

            while ((zipInputStream.nextEntry.also { zipEntry = it } != null)) {
                val zipFileName = zipEntry!!.name
                val newFile = File(outputDir, zipFileName)
                // Skip entries whose path would end up outside the output directory
                if (!newFile.canonicalPath.startsWith(outputDir.canonicalPath + File.separator)) {
                    zipInputStream.closeEntry()
                    continue
                }
                if (!zipEntry!!.isDirectory) {
                    // Create the file and copy its content
                    newFile.parentFile?.mkdirs()
                    FileOutputStream(newFile).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var len: Int
                        // read returns bytes of the current entry only and -1 at its end, so this
                        // loop copies exactly one entry.
                        while (zipInputStream.read(buffer).also { len = it } != -1) {
                            outputStream.write(buffer, 0, len)
                        }
                    }
                } else {
                    // If the entry is a directory, create the directory
                    newFile.mkdirs()
                }

                // Skips any unread data so the next nextEntry call starts at the following entry.
                zipInputStream.closeEntry()
            }

            zipInputStream.close()
            Timber.e(">>>>>>>>Extracted files are stored in: ${outputDir.absolutePath}")

            // Treats the URI's path as a file system path; nothing is deleted if no file exists
            // there.
            val file = File(zipFileUri.path)
            if(file.exists()) {
                file.delete()
                Timber.e(">>>>>>>>Zip file deleted: ${zipFileUri.path}")
            }

            Toast.makeText(this, "Extraction complete!", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(this, "Extraction failed: ${e.message}", Toast.LENGTH_SHORT).show()
            Timber.e(">>>>>>> Extraction failed Error: ${e.message}")
        } finally {
            openZip?.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The spread copies the array into Array<String?>, the type the helper's method takes.
        permissionHelper.onRequestPermissionsResult(requestCode, arrayOf<String?>(*permissions), grantResults)
    }

    override fun permissionGranted() {
        Timber.e(">>>>>>>permissionGranted")
    }

    /**
     * The refused permission passed in value is not used.
     */
    override fun permissionRefused(value: String) {
        Timber.e(">>>>>>>permissionRefused")
    }
}
