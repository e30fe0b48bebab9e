/*
 * Suspends for the course's configured delay, then opens WebViewActivity on the course URL, which
 * it passes as the "web_url" extra.
 */
package com.garrirex.landingsubscribe

import android.content.Intent

import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity

import kotlinx.coroutines.delay

/* ------------------------------------------------------------- */
/* live-course delay helper                                      */
/* ------------------------------------------------------------- */
internal suspend fun LandingPageBeforeSubscribeActivity.launchLiveCourseAfterDelay(
    liveCourseRes: HomeLiveCourseResponse
) {
    val delayMillis = liveCourseRes.live_course_delay

    // delay can be cancelled, so cancelling the calling coroutine during the wait means no
    // activity starts; a non-positive value resumes at once.
    delay(delayMillis)

    val intent = Intent(this@launchLiveCourseAfterDelay,
        WebViewActivity::class.java
    ).apply { putExtra("web_url", liveCourseRes.live_course_url) }

    startActivity(intent)
}
