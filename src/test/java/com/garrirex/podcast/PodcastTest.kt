/*
 * Follows a podcast from the list to playback: the first row opens PodcastActivity with its slug,
 * that page lists one episode, and play starts OnClearFromRecentService. Robolectric records
 * service starts and binds without running them, so the test builds the service itself, registers
 * its binder and delivers the recorded start intent by hand.
 */
package com.garrirex.podcast

import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.idle
import com.garrirex.start
import com.garrirex.R
import com.garrirex.labs.ScreenTest
import com.garrirex.service.OnClearFromRecentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PodcastTest : ScreenTest() {
    /** The podcast list from home; a podcast's page plays its first episode through the service. */
    @Test
    fun podcastPlaysThroughService() {
        val list = start<DirectedToPodcastActivity>(Intent(app, DirectedToPodcastActivity::class.java).putExtra("title", "Podcasts"))
        row(list.findViewById<RecyclerView>(R.id.rvDirectedPodcastList), 0).findViewById<View>(R.id.clParent).performClick()
        val page = start<PodcastActivity>(next().also { assertEquals("exam-stress", it.getStringExtra("slug")) })
        waitFor { page.findViewById<RecyclerView>(R.id.rvPodcast).adapter?.itemCount == 1 }
        val service = Robolectric.buildService(OnClearFromRecentService::class.java).create().get()
        // Binding to this component now returns the binder of the service built above, so the page
        // talks to the same instance whose player is checked.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, OnClearFromRecentService::class.java), service.onBind(Intent()))
        page.findViewById<View>(R.id.imgPlay).performClick()
        // waitFor returns the first non-null value the lambda yields, here the start intent the
        // play tap issued.
        val started = waitFor { shadowOf(app).nextStartedService }
        // Delivers that intent with flags 0 and start id 1, as the system would after
        // startService.
        service.onStartCommand(started, 0, 1)
        idle(500)
        // Only the path ending is compared, so the check holds whatever server address the file
        // was loaded from.
        assertTrue(service.mediaPlayer!!.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/podcast1.mp3"))
        val playing = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        assertEquals("Beating exam stress", playing.extras.getString("android.title"))
    }
}
