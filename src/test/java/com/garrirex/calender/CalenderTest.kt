package com.garrirex.calender

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The class calendar as the home screen opens it: today's date and the day's live classes of the user's class. */
@RunWith(RobolectricTestRunner::class)
class CalenderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).apply { useR_ID = 1; token = "demo-token-1"; streaM_SLUG = "class-10"; languageSlug = "cbse-english"; autH_STATUS = true }
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun showsTodaysLiveClasses() {
        val calendar = Robolectric.buildActivity(CalenderActivity::class.java, Intent(app, CalenderActivity::class.java)).setup().get()
        val events = calendar.findViewById<RecyclerView>(R.id.rvCalenderEvents)
        waitFor { events.findViewHolderForAdapterPosition(0) != null }
        assertEquals(SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(Date()), calendar.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals("Light: Reflection", events.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvClassName).text.toString())
    }

    private fun waitFor(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
