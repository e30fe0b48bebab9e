/*
 * Celebration screen that sets the status-bar colour, plays an opening sound and drives the
 * lottiStar animation through an end listener. When the animation first finishes, the star lifts
 * 500 px while spinning, its layout params are set to dimen_137dp, and four text views fade in.
 * After that, each end only replays the animation, so it loops. Back navigation releases the sound
 * and opens LandingPageBeforeSubscribeActivity in a fresh task.
 */
package com.garrirex.userstats

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import com.garrirex.R
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityPointsBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.util.fadeIn

class PointsActivity : BaseInternetActivity<ActivityPointsBinding>() {
    private val binding: ActivityPointsBinding by lazy {
        ActivityPointsBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Limits the move, resize and fade-in to the first end of the animation, so later ends only
     * replay it.
     */
    private var isFirst = true

    override fun getLayout(): ActivityPointsBinding {
        return binding;
    }

    /**
     * Holds the opening sound's player, which is released in onStop, onDestroy and when back is
     * pressed.
     */
    private var mpClick: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.parseColor("#DA6240B8")

        playAudio()
        binding.lottiStar.apply {
            // At 0.8, the animation plays at 80% of normal speed.
            speed = 0.8f
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    if(isFirst) {
                        // Moves the star up 500 px and turns it one full rotation about its Y axis
                        // over 1000 ms.
                        binding.lottiStar.animate()?.translationY(-500f)?.rotationYBy(360f)
                            ?.setDuration(1000)?.start()

                        val lp = binding.lottiStar.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.dimen_137dp).toInt()
                        lp.width =
                            resources.getDimension(R.dimen.dimen_137dp).toInt()

                        // All four text views fade in together, using the same 3500 argument.
                        binding.tvPoints.fadeIn(3500)
                        binding.tvHeading.fadeIn(3500)
                        binding.tvSubHeading.fadeIn(3500)
                        binding.tvWarning.fadeIn(3500)
                    }
                    isFirst = false

                    // Replaying from the end callback restarts the animation every time it
                    // finishes, so it repeats for as long as the screen is open.
                    binding.lottiStar.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun playAudio() {
        // create() returns an already prepared player, so start() can follow at once. It returns
        // null on failure, and the safe call then skips start().
        mpClick = MediaPlayer.create(this, R.raw.streak_view_opening)
        mpClick?.start()
    }

    override fun onStop() {
        super.onStop()
        mpClick?.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        mpClick?.release()
    }

    override fun onBackPressed() {
        mpClick?.release()

        val i = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the current task, so the landing page starts as
        // the only activity and back cannot return here.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(i)
        super.onBackPressed()
    }

}
