/*
 * Suspends for the activity's delay value in milliseconds, then shows the given MCQ.
 */
package com.garrirex.agora.openlive.ui

import com.garrirex.agora.message.model.McqShow
import kotlinx.coroutines.delay

private suspend fun showMcqAfterDelay(
    activity: ExoPlayerNewActivity,
    mcqJson: McqShow
) {
    delay(activity.delay.toLong())
    activity.showMcq(mcqJson)
}
