/*
 * Shows the poll response view for five seconds, then hides it, in either live activity.
 */
package com.garrirex.agora.openlive.ui

import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.delay

internal suspend fun LiveRoomActivity.showPollResponseTemporarily() {
    show(binding.pollResponse.parent)
    // If the coroutine is cancelled during this wait, the hide below is skipped and the view stays
    // shown.
    delay(5000L)
    hide(binding.pollResponse.parent)
}

internal suspend fun LiveStreamingActivity.showPollResponseTemporarily() {
    binding.pollResponse.parent.show()
    // Five seconds, matching the LiveRoomActivity variant above.
    delay(5000)
    binding.pollResponse.parent.hide()
}
