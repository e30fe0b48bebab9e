/*
 * Drives the notice board activity under Robolectric against StubServer, which is started on a
 * free port before each test and stopped after it. Setup points the app's API base at that server
 * through a system property, stores a logged-in user in UserService and grants media and storage
 * permissions. The test then only works the second row: download its PDF, open it offline, delete
 * it and see it open online. The private waitFor alternates main-looper idling with real sleeps,
 * so background network and file work can finish.
 */
package com.garrirex.noticeboard

import android.Manifest
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The notice board as a notice link opens it: a notice's PDF downloads, and the notice then opens it offline. */
@RunWith(RobolectricTestRunner::class)
class NoticeBoardTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 lets StubServer pick any free port, which start returns; the property is set
        // before any activity exists, so the board's requests reach this server.
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).apply { userId = 1; token = "demo-token-1"; name = "Asha Verma"; authStatus = true }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun noticePdfDownloadsAndOpensOffline() {
        // setup() takes the activity through create, start, resume and visible, so the list is
        // attached and sized before the test measures it.
        val board = Robolectric.buildActivity(NoticeBoardActivity::class.java, Intent(app, NoticeBoardActivity::class.java)).setup().get()
        val list = board.findViewById<RecyclerView>(R.id.rvNoticeBoard)
        // A row lower than the screen is laid out once the list shows it.
        val shown = { list.scrollToPosition(1); list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY)); list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(1) }
        // Each round re-lays out the list, so the holder appears once the adapter has at least two
        // rows.
        waitFor { shown() != null }
        // The row is fetched again on every use rather than kept, so each check reads whichever
        // holder is bound at that moment.
        val row = { shown()!!.itemView }
        assertEquals("Date sheet", row().findViewById<TextView>(R.id.tvPdfName).text.toString())

        row().findViewById<View>(R.id.download_rl).performClick()
        // The file is named after the notice's id inside the app's PDF download folder; a positive
        // length means bytes were written.
        val pdf = File(Utils.getPdfdownload(), "981.pdf")
        // The queue empties only after the download has ended and the row has been told.
        val queue = ViewModelProvider(board)[NoticeBoardViewModel::class.java].downloadListPdfData
        // All three must hold together: bytes on disk, an empty queue, and the row's percent label
        // no longer visible.
        waitFor { pdf.length() > 0 && queue.value?.isEmpty() == true && row().findViewById<View>(R.id.download_percent_tv).visibility != View.VISIBLE }

        row().performClick()
        // The tap's started activity is taken off Robolectric's record of starts.
        val opened = shadowOf(board).nextStartedActivity
        assertEquals(NewPdfActivity::class.java.name, opened.component!!.className)
        assertEquals("Date sheet", opened.getStringExtra("pdfTitle"))
        assertTrue(opened.getBooleanExtra("isOffline", false))

        // Tapping the downloaded icon asks, then deletes the file; the notice opens online again.
        row().findViewById<View>(R.id.download_rl).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion happens after the dialog's positive button, so it is awaited before the row is
        // tapped again.
        waitFor { !pdf.exists() }
        row().performClick()
        // A missing extra also reads as false here, so both an explicit false and no extra pass.
        assertFalse(shadowOf(board).nextStartedActivity.getBooleanExtra("isOffline", false))
    }

    /**
     * Polls the condition until it is true, or throws IllegalStateException "timed out" after 10
     * seconds by default. Each round runs 50 ms of looper time so posted and delayed main-thread
     * work runs, then sleeps 50 ms of real time so worker threads and the server can progress.
     */
    private fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
