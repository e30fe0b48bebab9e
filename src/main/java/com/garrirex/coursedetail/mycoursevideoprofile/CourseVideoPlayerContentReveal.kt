/*
 * Waits one second, then replaces the shimmer placeholder with the lecture content on the player
 * activity's binding.
 */
package com.garrirex.coursedetail.mycoursevideoprofile

import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.delay

internal class CourseVideoPlayerContentReveal(
    private val activity: CourseVideoPlayerActivity,
) {
    /**
     * Must run inside a coroutine; if cancelled during the delay, the shimmer stays visible.
     */
    suspend fun reveal() {
        delay(1_000)
        activity.binding.videoShimmerView.hide()
        activity.binding.midLayout.show()
        activity.binding.rvLecturesChapters.show()
    }
}
