/*
 * Counts down an MCQ window in one-second ticks and copies the remaining whole seconds into the
 * activity's mMcqRemainingSeconds. When the countdown ends, it zeroes that value, removes the
 * doubt and MCQ overlays if they are attached, and sets the view model's leaderboard flag. If the
 * submitted poll response has points, it shows the poll result view for five seconds, then removes
 * it and clears the response. The activity's bindings and view model must be ready before the
 * timer is started.
 */
package com.garrirex.agora.openlive.ui

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class HundredMsMcqTimer(
    millisInFuture: Long,
    private val activity: HundredMsActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millis: Long) {
        activity.runOnUiThread {
            // Integer division rounds down, so a tick at 4,700 ms stores 4.
            activity.mMcqRemainingSeconds = millis / 1000
            timber.log.Timber.e("onTick: ${activity.mMcqRemainingSeconds}")


        }
    }

    override fun onFinish() {
        activity.mMcqRemainingSeconds = 0
        timber.log.Timber.e("onFinish: onFinish")

        activity.runOnUiThread {
            // Remove the doubt and MCQ overlays
            if (activity.anyDoubtBinding.root.parent != null) {
                activity.binding.parent.removeView(activity.anyDoubtBinding.root)
            }
            if (activity.mcqLayoutBinding.root.parent != null) {
                activity.binding.parent.removeView(activity.mcqLayoutBinding.root)
            }

            activity.mLiveClassStatusViewModel.hitLeaderboardApi.value = true
            // LiveClass Poll Result
            val pollResultResponse = activity.mLiveClassStatusViewModel.submitPollResponse.value
            if (!pollResultResponse?.points.isNullOrEmpty()) {
                activity.lifecycleScope.launch {
                    activity.layoutLivePollBinding.root.layoutParams = activity.layoutParam()
                    activity.binding.parent.addView(activity.layoutLivePollBinding.root)
                    kotlinx.coroutines.delay(5000)
                    if (activity.layoutLivePollBinding.root.parent != null) activity.binding.parent.removeView(
                        activity.layoutLivePollBinding.root
                    )
                    activity.mLiveClassStatusViewModel.submitPollResponse.value = null

                }
            }
        }
    }
}
