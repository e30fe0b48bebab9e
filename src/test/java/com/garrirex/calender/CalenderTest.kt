/*
 * Opens the class calendar under Robolectric against a local stub server, then checks today's date
 * label, today's class list, the live player that the Join button starts with the class slug, and
 * the list that reloads after tomorrow's day cell is tapped. setUp points the app's API base at
 * the server and signs in user 1 before the test builds the screen, and tearDown stops the server.
 * Loads arrive asynchronously, so each check polls through waitFor, which pumps the main looper
 * between tries.
 */
package com.garrirex.calender

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex._user.UserService
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.collapsiblecalendarview.data.Day
import com.garrirex.collapsiblecalendarview.widget.CollapsibleCalendar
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
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The class calendar as the home screen opens it: today's date and the day's live classes of the user's class; Join opens a class that is on; another day lists its own classes. */
@RunWith(RobolectricTestRunner::class)
class CalenderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Port 0 asks for any free port, and the value that start returns completes the base URL.
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).apply { userId = 1; token = "demo-token-1"; streamSlug = "class-10"; languageSlug = "cbse-english"; authStatus = true }
    }

    @After
    fun tearDown() = StubServer.stop()

    @Test
    fun showsTodaysLiveClasses() {
        val calendar = Robolectric.buildActivity(CalenderActivity::class.java, Intent(app, CalenderActivity::class.java)).setup().get()
        val events = calendar.findViewById<RecyclerView>(R.id.rvCalenderEvents)
        waitFor { events.findViewHolderForAdapterPosition(0) != null }
        // The expected label is today as an abbreviated English month, an unpadded day and a
        // four-digit year.
        assertEquals(SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH).format(Date()), calendar.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals(listOf("Light: Reflection"), names(events))
        events.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.layoutJoin).performClick()
        val join = shadowOf(calendar).nextStartedActivity
        assertEquals(ExoPlayerLiveActivity::class.java.name, join.component?.className)
        assertEquals("light-reflection-live", join.getStringExtra("slug"))
        // Adding one day lets Calendar roll over the month and year, so the last day of a month
        // becomes the 1st of the next.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val day = Day(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        // Depth-first search for the first view whose tag equals tomorrow's Day, entering only
        // ViewGroups. It returns null when nothing matches, and the !! below turns that into a
        // test failure.
        fun cell(v: View): View? = if (v.tag == day) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { cell(g.getChildAt(it)) } }
        cell(calendar.findViewById<CollapsibleCalendar>(R.id.collapsibleCalendarView))!!.performClick()
        waitFor { names(events) == listOf("Carbon and its Compounds") }
    }

    /**
     * Reads only the attached child rows, not the adapter's item count.
     */
    private fun names(events: RecyclerView) = (0 until events.childCount).map { events.getChildAt(it).findViewById<TextView>(R.id.tvClassName).text.toString() }

    /**
     * Polls the condition. Each miss advances the main looper 50 ms and sleeps 50 ms of real time
     * so background network work can land, and the check fails with "timed out" once timeoutMs has
     * passed.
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
