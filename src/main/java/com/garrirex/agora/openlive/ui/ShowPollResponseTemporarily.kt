package com.garrirex.agora.openlive.ui

import com.garrirex.util.hide
import com.garrirex.util.show
import kotlinx.coroutines.delay

private suspend fun LiveRoomActivity.showPollResponseTemporarily() {
    // The parent of pollResponse stays visible for five seconds, then is hidden.
    show(binding.pollResponse.parent)
    delay(5000L)
    hide(binding.pollResponse.parent)
}
