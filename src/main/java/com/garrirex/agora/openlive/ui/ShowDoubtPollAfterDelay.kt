/*
 * Waits for the activity's delay value, read at call time in milliseconds, then shows the doubt
 * poll.
 */
package com.garrirex.agora.openlive.ui

import com.garrirex.agora.message.model.DoubtShow
import kotlinx.coroutines.delay

private suspend fun showDoubtPollAfterDelay(
    activity: ExoPlayerNewActivity,
    pollJson: DoubtShow
) {
    delay(activity.delay.toLong())

    activity.showDoubtPoll(pollJson)
}
