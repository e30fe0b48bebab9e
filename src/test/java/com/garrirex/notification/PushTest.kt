package com.garrirex.notification

import android.app.NotificationManager
import android.os.Bundle
import com.garrirex.labs.ScreenTest
import com.garrirex.trendingVideos.TrendingVideosActivity
import com.moengage.pushbase.MoEPushHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : ScreenTest() {
    /** A push naming class and board shows a notification whose tap opens the trending videos of that class. */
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
    }
}
