package com.garrirex.pdf

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.garrirex.start
import com.garrirex.R
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex.labs.ScreenTest
import com.garrirex.notification.MyNotificationManager
import com.garrirex.util.Utils
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest : ScreenTest() {
    private val pdfUrl get() = "https://files.example/sample.pdf"

    @Before
    fun grant() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** A PDF from the server: downloaded to the private folder and shown page by page. */
    @Test
    fun serverPdfOpens() {
        val screen = start<NewPdfActivity>(Intent(app, NewPdfActivity::class.java)
            .putExtra("pdfUrl", pdfUrl).putExtra("pdfTitle", "Light notes"))
        assertEquals("Light notes", screen.findViewById<TextView>(R.id.pdfTitle).text.toString())
        waitFor { screen.findViewById<PDFView>(R.id.pdfView).pageCount > 0 }
    }

    /** A kept PDF: the download notification opens the offline copy from the database. */
    @Test
    fun downloadNotificationOpensOfflineCopy() {
        File(Utils.getPdfdownload()).mkdirs()
        File("stubs/data/files/sample.pdf").copyTo(File(Utils.getPdfdownload() + "/77.pdf"), true)
        kotlinx.coroutines.runBlocking { AppNewDataBase.getInstance(app)!!.newPdfDownloadDAO.insert(NewPdfDownload(uniqueID = 77)) }
        MyNotificationManager.getInstance(app).displayLivePdfNotification("Pdf Downloaded", "Tap to view", 77)
        val posted = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        val screen = start<NewPdfActivity>(shadowOf(posted.contentIntent).savedIntent)
        waitFor { screen.findViewById<PDFView>(R.id.pdfView).pageCount > 0 }
    }

    /** PDF chat: the file is fetched with the downloader and shown. */
    @Test
    fun pdfChatShowsFile() {
        val screen = start<PdfChatActivity>(Intent(app, PdfChatActivity::class.java)
            .putExtra("pdfUrl", pdfUrl).putExtra("pdf_name", "Chat notes"))
        waitFor { screen.findViewById<PDFView>(R.id.pdfView).pageCount > 0 }
    }

    /** PDF chat: a file the server doesn't have gives a toast and closes the screen rather than downloading forever. */
    @Test
    fun pdfChatClosesWhenDownloadFails() {
        val screen = start<PdfChatActivity>(Intent(app, PdfChatActivity::class.java)
            .putExtra("pdfUrl", "https://files.example/missing.pdf").putExtra("pdf_name", "Chat notes"))
        waitFor { screen.isFinishing }
        assertEquals("This PDF Note cannot be downloaded", ShadowToast.getTextOfLatestToast())
    }
}
