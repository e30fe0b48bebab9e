package com.garrirex.agora.openlive.ui

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Ticks once per second; triggeredWarning is a one-element array so callers see the flag.
 */
class McqCountDownTimer(
    millisInFuture: Long,
    private val activity: ExoPlayerNewActivity,
    private val warningMillis: Long,
    private val triggeredWarning: Array<Boolean>
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.runOnUiThread {
            // The flag is set once, on the first tick under warningMillis.
            if (warningMillis > millisUntilFinished && !triggeredWarning[0]) {
                triggeredWarning[0] = true
            }
            // Stores whole seconds, truncated: 4999 ms left becomes 4.
            activity. mMcqRemaingMillis = millisUntilFinished / 1000
        }
    }

    override fun onFinish() {
      activity. mMcqRemaingMillis = 0
        activity.runOnUiThread {
            // Each overlay is removed only while it still has a parent.
            if (activity.anyDoubtBinding!!.root.parent != null) {
                activity.binding.parent.removeView(activity.anyDoubtBinding!!.root)
            }
            if (activity.mcqLayoutBinding!!.root.parent != null) {
                activity.binding.parent.removeView(activity.mcqLayoutBinding!!.root)
            }
            activity.mLiveClassStatusViewModel.hitLeaderboardApi.value = true

            val liveClassStatusResponse = activity.mLiveClassStatusViewModel.submitPollResponse.value
            val points = liveClassStatusResponse?.points?.toString()
            // The result overlay appears only when the submit response has points.
            if (!points.isNullOrEmpty()) {
                // Show the poll result for five seconds, then clear it
                activity.lifecycleScope.launch {
                    activity.layoutLivePollBinding.root.layoutParams = activity.layoutParam()
                    activity.binding.parent.addView(activity.layoutLivePollBinding.root)
                    delay(5000)
                    if (activity.layoutLivePollBinding.root.parent != null) {
                        activity.binding.parent.removeView(activity.layoutLivePollBinding.root)
                    }
                    // Clearing the response stops a later finish from reshowing these points.
                    activity.mLiveClassStatusViewModel.submitPollResponse.value = null
                }
            }
        }
    }
}
