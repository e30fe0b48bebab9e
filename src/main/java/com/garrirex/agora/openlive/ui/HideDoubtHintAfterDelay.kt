package com.garrirex.agora.openlive.ui

import com.garrirex.util.hide

import kotlinx.coroutines.delay

/** After a 3s delay, hide doubt hint. */
internal suspend fun ExoPlayerLiveActivity.hideDoubtHintAfterDelay() {
    // If the coroutine is cancelled during this wait, the hint stays visible.
    delay(3000)
    binding.tvOpenDoubtDialog.hide()
}
