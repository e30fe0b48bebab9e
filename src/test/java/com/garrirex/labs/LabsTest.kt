package com.garrirex.labs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.idle
import com.garrirex.start
import com.garrirex.R
import com.garrirex.agora.openlive.ui.ExoPlayerNewActivity
import com.garrirex.customwidget.BoxView
import com.garrirex.stubserver.StubServer
import com.garrirex.labs.fragment.LabSubjectFragment
import com.garrirex.labs.fragment.LabsFileFragment
import com.garrirex.labs.fragment.OtherSubjectSheetFragment
import com.garrirex.pdf.NewPdfActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.TimeZone
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LabsTest : ScreenTest() {
    /** Labs lists the lab subjects; a class of the subject shown opens in the lab player with its own detail. */
    @Test
    fun labClassOpensInPlayer() {
        val labs = start<LabsActivity>(Intent(app, LabsActivity::class.java))
        waitFor { labs.findViewById<TextView>(R.id.tvHeading).text.toString() == "Virtual labs" }
        val subject = waitFor { (labs as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<LabSubjectFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_practicals) }
        row(subject, 0).findViewById<android.view.View>(R.id.parent).performClick()
        val player = next()
        assertEquals(LabsVideoPlayerActivity::class.java.name, player.component?.className)
        val screen = start<LabsVideoPlayerActivity>(player)
        val name = StubServer.collection("classes").asJsonArray.map { it.asJsonObject }.first { it["slug"].asString == player.getStringExtra("class_slug") }["name"].asString
        waitFor { screen.findViewById<TextView>(R.id.classname).text.toString() == name }
    }

    /** A locked lab class counts down to its unlock while listed, and stops counting once the labs screen is closed. */
    @Test
    fun lockedCountdownStopsWithTheScreen() {
        StubServer.collection("classes").asJsonArray.map { it.asJsonObject }.filter { it["class_type"].asString == "lab" }
            .forEach { it.addProperty("is_locked", true); it.addProperty("locked_video_duration_in_millis", 3600000) }
        val labs = Robolectric.buildActivity(LabsActivity::class.java, Intent(app, LabsActivity::class.java)).setup()
        val subject = waitFor { (labs.get() as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<LabSubjectFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_practicals) }
        val seconds = row(subject, 0).findViewById<TextView>(R.id.secondsTv)
        val shown = waitFor { seconds.text.toString().takeIf { it.isNotEmpty() } }
        waitFor { seconds.text.toString() != shown }
        labs.pause().stop().destroy()
        val left = seconds.text.toString()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(left, seconds.text.toString())
    }

    /** The dots under the subjects' carousel, sized to their content, have room for a dot a subject once the subjects load. */
    @Test
    fun dotsFitEverySubject() {
        val labs = start<LabsActivity>(Intent(app, LabsActivity::class.java))
        val pager = labs.findViewById<ViewPager2>(R.id.viewPagerId)
        val n = waitFor { pager.adapter!!.itemCount.takeIf { it > 1 } }
        idle(500)
        val dp = labs.resources.displayMetrics.density
        // a dot of 8dp a page, the current one twice as wide, 6dp between them
        val width = labs.findViewById<View>(R.id.dots_indicator).width
        assertTrue("$width px for $n pages", width >= ((n + 1) * 8 + (n - 1) * 6) * dp)   // was: room for none
    }

    /** The labs' live view is the server's live class; as the class has started, a tap opens its player. */
    @Test
    fun liveViewOpensTheLiveClass() {
        val labs = start<LabsActivity>(Intent(app, LabsActivity::class.java))
        waitFor { labs.findViewById<TextView>(R.id.liveClassName).text.toString() == "Light: Reflection" }
        labs.findViewById<View>(R.id.homeTopLiveView).performClick()
        assertEquals(ExoPlayerNewActivity::class.java.name, next().component?.className)
    }

    /** The running live class shows how long it has run, not the clock's minutes and seconds. */
    @Test
    fun liveViewShowsTimePassed() {
        // The class began 10 or 40 minutes ago, at least ten minutes away from the clock's place in the hour.
        val ran = if (System.currentTimeMillis() / 1000 % 3600 < 1800) 2400L else 600L
        StubServer.collection("classes").asJsonArray.map { it.asJsonObject }
            .first { it["slug"].asString == "light-reflection-live" }.addProperty("start_offset_sec", -ran)
        val labs = start<LabsActivity>(Intent(app, LabsActivity::class.java))
        val shown = (ran..ran + 60).map { "%02d:%02d".format(it / 60 % 60, it % 60) }
        val time = waitFor { labs.findViewById<TextView>(R.id.tvCurrentTime).text.toString().takeIf { it.isNotEmpty() } }
        assertTrue("shows $time, not ${shown.first()} to ${shown.last()}", time in shown)
    }

    /** In a zone half an hour off UTC the running class still shows how long it has run. */
    @Test
    fun liveViewShowsTimePassedInHalfHourZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try { liveViewShowsTimePassed() } finally { TimeZone.setDefault(zone) }   // was: 30 minutes more
    }

    /** The box around a locked lab's timer shows its background inside its outline. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun timerBoxShowsItsBackground() {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        BoxView(app, null).apply { layout(0, 0, 200, 100) }.draw(Canvas(bitmap))
        assertEquals(Color.parseColor("#2d2d39"), bitmap.getPixel(100, 50))   // was: the border colour over it
    }

    /** A lab file without a tag opens in the pdf screen, with an empty section name. */
    @Test
    fun untaggedLabFileOpens() {
        StubServer.collection("pdfs").asJsonArray.map { it.asJsonObject }
            .first { it["slug"].asString == "pendulum-notes" }.remove("tag")
        val screen = start<LabsVideoPlayerActivity>(Intent(app, LabsVideoPlayerActivity::class.java)
            .putExtra("class_slug", "pendulum-lab").putExtra("course_slug", "physics-lab"))
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        waitFor { (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.firstOrNull { it.text == "Notes" } }.select()
        val files = waitFor { (screen as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<LabsFileFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rvFiles) }
        row(files, 0).findViewById<View>(R.id.parent).performClick()   // was: NPE on tag!!
        val pdf = next()
        assertEquals(NewPdfActivity::class.java.name, pdf.component?.className)
        assertEquals("", pdf.getStringExtra("SectionName"))
        start<NewPdfActivity>(pdf)                                      // reads a present "SectionName" with !!
    }

    /** Another subject's sheet comes back with its subject when the lab player is recreated, as on rotation, and a tap plays the class tapped. */
    @Test
    fun otherSubjectSheetSurvivesRecreation() {
        val player = Robolectric.buildActivity(LabsVideoPlayerActivity::class.java, Intent(app, LabsVideoPlayerActivity::class.java)
            .putExtra("class_slug", "pendulum-lab").putExtra("course_slug", "physics-lab")).setup()
        OtherSubjectSheetFragment("Chemistry", 800, "chemistry-lab", "#2d2d39").show(player.get().supportFragmentManager, "other")
        shadowOf(Looper.getMainLooper()).idle()
        player.recreate()
        val sheet = player.get().supportFragmentManager.findFragmentByTag("other") as OtherSubjectSheetFragment
        assertEquals("Chemistry", sheet.requireView().findViewById<TextView>(R.id.tv_heading).text.toString())
        row(sheet.requireView().findViewById(R.id.rv_subjects), 0).findViewById<View>(R.id.parent).performClick()   // was: no rows, the list had no layout manager
        assertEquals("chemistry-lab", next().getStringExtra("course_slug"))
    }
}
