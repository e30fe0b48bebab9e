package com.garrirex.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.start
import com.garrirex.R
import com.garrirex.labs.ScreenTest
import com.garrirex.trendingVideos.TrendingVideoViewModel
import com.garrirex.trendingVideos.TrendingVideosActivity
import com.moengage.pushbase.MoEPushHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : ScreenTest() {
    @After
    fun spinnerDefault() { System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** A push naming class and board shows a notification whose tap opens the trending videos of that class, which lists them. */
    @Test
    fun pushClickOpensTrendingVideos() {
        val payload = Bundle().apply {
            putString("gcm_title", "Trending now"); putString("gcm_alert", "Watch today's top classes")
            putString("Class", "class-10"); putString("Board", "cbse-english")
        }
        MoEPushHelper.getInstance().handlePushPayload(app, payload)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        start<android.app.Activity>(shadowOf(posted.contentIntent).savedIntent)
        val trending = next()
        assertEquals(TrendingVideosActivity::class.java.name, trending.component?.className)
        assertEquals("cbse-english", trending.getStringExtra("Board"))
        // The spinner selects as Android's does: a listener hears of a changed selection once it is laid out.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val screen = start<TrendingVideosActivity>(trending)
        waitFor { (screen.findViewById<RecyclerView>(R.id.rvTrendingVideos).adapter?.itemCount ?: 0) > 0 }
    }

    /** On the trending videos, picking another subject after the list has loaded shows only that subject's classes. */
    @Test
    fun trendingSubjectPickShowsOnlyItsClasses() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val screen = start<TrendingVideosActivity>(Intent(app, TrendingVideosActivity::class.java)
            .putExtra("Class", "class-10").putExtra("Board", "cbse-english"))
        val rows = { screen.findViewById<RecyclerView>(R.id.rvTrendingVideos).adapter!!.itemCount }
        val classes = ViewModelProvider(screen)[TrendingVideoViewModel::class.java].purchasedLiveCourseList
        // All's classes are shown and the next page that the laid-out list asks for has come (empty)
        waitFor { rows() > 0 && classes.value?.isEmpty() == true }
        screen.findViewById<Spinner>(R.id.activityFilter_spinner_subject).setSelection(1) // Maths, two classes
        waitFor { rows() == 2 }
    }
}
