package com.garrirex.agora.openlive.ui

import com.garrirex.util.hide
import com.garrirex.util.show

import kotlinx.coroutines.delay

/** Show then hide for doubt hint: 1s delay then show, 3s delay then hide. */
internal suspend fun ExoPlayerLiveActivity.showThenHideDoubtHint() {
    // Takes about four seconds in all; cancelling after the show leaves the hint visible.
    delay(1000)
    binding.tvOpenDoubtDialog.show()
    delay(3000)
    binding.tvOpenDoubtDialog.hide()
}
