/*
 * Runs the app's WorkManager jobs under Robolectric and checks what they leave behind: countdown
 * notifications from TimerWorkManager and a server record from FileDownloadWorkManager. The
 * countdown tests call online(), which marks the active network as having validated internet and
 * returns a call that repeats the news to every registered network callback. That call runs on
 * each waitFor round, so callbacks registered later still hear it. Notifications are read back
 * through the shadow NotificationManager by TimerWorkManager.NOTIFICATION_ID.
 */
package com.garrirex.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.garrirex.labs.ScreenTest
import com.garrirex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkTest : ScreenTest() {
    /** The countdown worker, once online, posts its countdown notification. */
    @Test
    fun timerWorkShowsCountdown() {
        // Request code 0 and an empty intent: the test only needs some PendingIntent to hand to
        // the work.
        val tap = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        TimerWorkManager.enqueueWork(app, workDataOf("title" to "Class starts", "body" to "Physics", "timer" to "3", "channel_id" to "timer"), tap)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val tell = online()
        waitFor { tell(); manager.getNotification(TimerWorkManager.NOTIFICATION_ID) != null }
    }

    /** Two countdowns enqueued before either runs: each one's notification opens its own target. */
    @Test
    fun timerWorksKeepTheirOwnTap() {
        // Request codes come from the name lengths, 5 and 7, and the actions differ, so the two
        // PendingIntents stay distinct.
        val taps = listOf("maths", "physics").associateWith { PendingIntent.getActivity(app, it.length, Intent(it), PendingIntent.FLAG_IMMUTABLE) }
        taps.forEach { (channel, tap) -> TimerWorkManager.enqueueWork(app, workDataOf("title" to channel, "timer" to "3", "channel_id" to channel), tap) }
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val tell = online()
        // Both works post under one notification id, so each poll records whichever is current;
        // the set gathers every channel and tap pair seen over time.
        val seen = HashSet<Pair<String, PendingIntent?>>()
        // Polling stops once both channel names have appeared at least once.
        waitFor { tell(); manager.getNotification(TimerWorkManager.NOTIFICATION_ID)?.let { seen += it.channelId to it.contentIntent }; seen.map { it.first }.containsAll(taps.keys) }
        // Every pair seen for these channels must match an enqueued pair, so a notification with
        // one channel and the other's tap fails.
        assertEquals(taps.toList().toSet(), seen.filter { it.first in taps }.toSet())
    }

    /** Puts the device online; the returned call tells the registered network callbacks so. */
    private fun online(): () -> Unit {
        val network = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // Connectivity queries now report internet on the active network; callbacks still need the
        // returned call.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, online)
        // Throws if there is no active network when the call runs.
        return { shadowOf(network).networkCallbacks.forEach { it.onCapabilitiesChanged(network.activeNetwork!!, online) } }
    }

    /** The download worker, built by the app's worker factory, reports the kept PDF to the server. */
    @Test
    fun fileDownloadWorkReportsPdf() {
        // Enqueued through WorkManager, so the app's configured factory builds the worker; 601 is
        // the uniqueID input it reads.
        val work = OneTimeWorkRequest.Builder(FileDownloadWorkManager::class.java).setInputData(workDataOf("uniqueID" to 601)).build()
        WorkManager.getInstance(app).enqueue(work)
        waitFor { WorkManager.getInstance(app).getWorkInfoById(work.id).get()?.state == WorkInfo.State.SUCCEEDED }
        // A missing collection keeps the wait going; it ends when the server holds exactly one
        // record.
        waitFor { StubServer.collection("pdf_downloads")?.asJsonArray?.size() == 1 }
    }
}
