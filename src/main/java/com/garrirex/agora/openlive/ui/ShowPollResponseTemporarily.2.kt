package com.garrirex.agora.openlive.ui

import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.delay

/**
 * Show, wait five seconds, hide; cancelling during the delay leaves the view shown.
 */
internal suspend fun LiveStreamingActivity.showPollResponseTemporarily() {
    binding.pollResponse.parent.show()
    delay(5000)
    binding.pollResponse.parent.hide()
}
