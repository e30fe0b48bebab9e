/*
 * Shows the daily streak screen with a sound, a counter and a burst of flying coins. One second
 * after creation it sets the counter to 1, puts the seek bar at 12 and fades in the fire image,
 * which starts the coin burst. The activity is its own Runnable on a main-looper Handler. Each
 * tick adds a Coin view, flies it toward the coin counter and reposts itself until coinMaxCount
 * coins exist. The sound player sits in mpClick and is released on completion, pause, back or
 * destroy.
 */
package com.garrirex.userstats

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.garrirex.R
import com.garrirex.databinding.ActivityStreakViewBinding
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.userstats.coinanimation.Coin
import com.garrirex.userstats.coinanimation.toPx
import com.garrirex.userstats.coinanimation.springAnimate
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DailyStreakViewActivity : Hilt_DailyStreakViewActivity<ActivityStreakViewBinding>(),
    NetworkReconnectionListener, Runnable {

    /**
     * Inflated lazily once, and getLayout returns this same instance, so every binding access
     * shares one view tree.
     */
    private val binding: ActivityStreakViewBinding by lazy {
        ActivityStreakViewBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityStreakViewBinding = binding

    private var currentCount = 0
    private var coinCount = 0
    private var coinMaxCount = 0
    private var screenName = "StreakView"
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Read first in run(), after the one-second delay, and cached from then on. For example,
     * parent height 1000, counter height 50 and a 24.toPx of 72 give (1000 - 100 - 72) / 2 = 414.
     */
    private val edgeHeight by lazy { ((binding.parentView.height - (binding.tvCoinCount.height * 2) - 24.toPx) / 2f) }
    private val edgeWidth by lazy { ((binding.parentView.width + 24.toPx) / 2f) }
    var mpClick: MediaPlayer? = null
    var isStreakViewSoundPlaying = false
    var isCoinSoundPlaying = false
    /**
     * Step of the seek bar: progress is value * 12, so it starts at 12.
     */
    private var value: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setStatusBarColor(Color.parseColor("#6240B8"))

        val counterView = binding.streakDayCounter

        setNetworkReconnectionListener(this@DailyStreakViewActivity)

        binding.tvCoinCount.setOnClickListener {
            startActivity(Intent(this@DailyStreakViewActivity, StreakCoinDetailsActivity::class.java))
        }

        binding.userDp.setOnClickListener{
            startActivity(Intent(this@DailyStreakViewActivity,StreakProfileActivity::class.java))
        }

        lifecycleScope.launch {
            playAudio(
                R.raw.streak_view_opening,
                true
                )
        }

        // The one-second delay lets the sound start and the layout settle before the counter, seek
        // bar and fire image change.
        lifecycleScope.launch {
            delay(1000)
            counterView.setValue(1)
            binding.IndicatorSeekBar.setProgress(12F)
            fadeInImageView()

        }

        binding.streakDayCounter.setOnClickListener {
            currentCount = counterView.getCurrentValue()
            counterView.setValue(currentCount + 1)

            // Wraps within 0..6. Starting at 1, the first click gives 2 (progress 24), and from 6
            // the next gives 0 (progress 0).
            value = (value + 1) % 7
            binding.IndicatorSeekBar.setProgress(value * 12.0F)
        }

    }

    private fun coinAnimation() {
        coinMaxCount = 20
        coinCount = 0
        // Removing pending callbacks before posting means a repeated call restarts one chain and
        // does not run two chains in parallel.
        handler.removeCallbacks(this@DailyStreakViewActivity)
        handler.post(this@DailyStreakViewActivity)

    }

    // Spawns one flying coin per tick until coinMaxCount coins have been launched
    override fun run() {
        // With coinMaxCount 20 and a 50 ms repost, the last coin launches about 950 ms after the
        // first.
        if(coinCount < coinMaxCount) {
            val coin = Coin.addTo(binding.parentView)
            animateCoinCounterView()

            // Both ends are offsets from the coin's layout position. The coin starts at (-350,
            // 200) and ends up and to the right near the counter.
            val endX = edgeWidth - 150
            val endY = -edgeHeight
            val durationRange = 800L to 1200L
            // The upper bound is exclusive, so each coin takes 800 to 1199 ms.
            val animDuration = Random.nextLong(durationRange.first, durationRange.second)

            val coinAnimatorSet = AnimatorSet()
            coinAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(coin, "translationX", -350f, endX).apply {
                    duration = animDuration
                    // A random acceleration factor on X, with Y linear, bends each coin's path
                    // differently.
                    interpolator = AccelerateInterpolator(Random.nextDouble(0.5, 1.5).toFloat())
                },
                ObjectAnimator.ofFloat(coin, "translationY", 200f, endY).apply {
                    duration = animDuration
                    interpolator = LinearInterpolator()
                }
            )
            coinAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Each coin view is removed when its flight ends, so the burst does not leave
                    // views behind.
                    binding.parentView.removeView(coin)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            coinAnimatorSet.start()

            handler.postDelayed(this@DailyStreakViewActivity, 50)

            coinCount++
        }
        else{
            handler.removeCallbacks(this@DailyStreakViewActivity)
        }
    }

    private fun animateCoinCounterView() {
        lifecycleScope.launch {
            delay(1000)
            // Text that is not a number counts as 0. Each coin adds one about a second after its
            // launch, so 20 coins raise the count by 20.
            val lastCount = binding.tvCoinCount.text.toString().toIntOrNull() ?: 0
            binding.tvCoinCount.text = (lastCount + 1).toString()
            binding.tvCoinCount.springAnimate(stiffness = 700f)
        }
    }

    fun fadeInImageView() {
        binding.fireImg.show()
        val fadeInAnimator = ObjectAnimator.ofFloat(binding.fireImg, "alpha", 0f, 1f).apply {
            duration = 500
        }
        binding.fireImg.springAnimate(stiffness = 1000f)
        fadeInAnimator.start()

        coinAnimation()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        mpClick?.release()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()

    }

    /**
     * The check-and-set of the flag runs on the Default dispatcher. streakViewSound picks which
     * flag blocks a second start of the same kind of sound.
     */
    private suspend fun playAudio(songId: Int, streakViewSound: Boolean) {
        withContext(Dispatchers.Default) {
            if (streakViewSound) {
                if (isStreakViewSoundPlaying) {
                    return@withContext
                }
                isStreakViewSoundPlaying = true
            } else {
                if (isCoinSoundPlaying) {
                    return@withContext
                }
                isCoinSoundPlaying = true
            }

            try {
                val mediaPlayer = MediaPlayer.create(this@DailyStreakViewActivity, songId)
                // On completion the release runs through lifecycleScope, which switches to Main in
                // stopAndReleaseAudio, and then the matching flag is cleared.
                mediaPlayer.setOnCompletionListener {
                    lifecycleScope.launch {
                        stopAndReleaseAudio()
                        if (streakViewSound) {
                            isStreakViewSoundPlaying = false
                        } else {
                            isCoinSoundPlaying = false
                        }
                    }
                }
                mediaPlayer.start()
                // Only the latest player is kept, so pause, back and destroy can release it.
                mpClick = mediaPlayer
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onReNetworkReConnection() {
    }

    /**
     * Stops the coin chain and releases the sound whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mpClick?.release()
        mpClick = null
        handler.removeCallbacks(this@DailyStreakViewActivity)
    }

    suspend fun stopAndReleaseAudio() {
        // stop() is called only while the player is playing, then the player is released. Both
        // flags are cleared, not just the one for the finished sound.
        withContext(Dispatchers.Main) {
            mpClick?.let { mediaPlayer ->
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.stop()
                }
                mediaPlayer.release()
                mpClick = null
            }
            isStreakViewSoundPlaying = false
            isCoinSoundPlaying = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mpClick?.release()
        mpClick = null
    }

}
