package com.garrirex.agora.openlive.ui

import com.garrirex.util.hide

import kotlinx.coroutines.delay

/** Hide doubt hint after a 3s delay (second call site). */
internal suspend fun ExoPlayerLiveActivity.hideDoubtHintAfterDelay2() {
    // Suspends 3000 ms; the hide is skipped when cancelled before the delay ends.
    delay(3000)
    binding.tvOpenDoubtDialog.hide()
}
