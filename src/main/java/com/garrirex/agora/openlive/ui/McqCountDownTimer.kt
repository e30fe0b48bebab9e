/*
 * Counts down an MCQ window in one-second ticks and copies the remaining whole seconds into the
 * activity's mMcqRemainingSeconds. When it finishes, it removes the doubt and MCQ overlays and
 * sets hitLeaderboardApi to true. If the submitted poll response has points, it then shows the
 * poll result overlay for five seconds and afterwards clears that response. View changes go
 * through runOnUiThread. triggeredWarning is a one-element array passed in by the caller, so the
 * caller can read the flag that the ticks set.
 */
package com.garrirex.agora.openlive.ui

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class McqCountDownTimer internal constructor(
    millisInFuture: Long,
    private val activity: AgoraActivity,
    private val warningMillis: Long,
    private val triggeredWarning: Array<Boolean>
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        Timber.e("startMcqTimer >>>>>>>>> $millisUntilFinished ")
        activity.runOnUiThread {
            // The flag is set once, on the first tick with less than warningMillis left.
            if (warningMillis > millisUntilFinished) {
                if (!triggeredWarning[0]) {
                    triggeredWarning[0] = true
                }
            }
            // Integer division, so 4999 ms left is stored as 4 seconds.
            activity.mMcqRemainingSeconds = millisUntilFinished.div(1000)
        }

    }

    override fun onFinish() {
        activity.mMcqRemainingSeconds = 0

        activity.runOnUiThread {
            if (activity.anyDoubtBinding.root.parent != null) {
                (activity.binding.parent).removeView(activity.anyDoubtBinding.root)
            }
            if (activity.mcqLayoutBinding.root.parent != null) {
                (activity.binding.parent).removeView(activity.mcqLayoutBinding.root)
            }

            activity.mLiveClassStatusViewModel.hitLeaderboardApi.value = true

            val data =
                activity.mLiveClassStatusViewModel.submitPollResponse.value

            if (data?.points.isNullOrEmpty()) {
                return@runOnUiThread
            }
            activity.lifecycleScope.launch {
                activity.layoutLivePollBinding.root.layoutParams = activity.layoutParam()
                (activity.binding.parent).addView(activity.layoutLivePollBinding.root)
                delay(5000)
                if (activity.layoutLivePollBinding.root.parent != null) {
                    (activity.binding.parent).removeView(activity.layoutLivePollBinding.root)

                }
                activity.mLiveClassStatusViewModel.submitPollResponse.value = null
            }
        }
    }
}
