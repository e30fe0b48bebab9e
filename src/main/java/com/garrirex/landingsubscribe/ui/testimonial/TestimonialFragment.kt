/*
 * Shows one testimonial as a looping video with the person's name, rank, round avatar and a
 * collapsible description. newInstance puts the testimonial in the arguments; onViewCreated reads
 * it back and passes it to setVideoPath, which builds the ExoPlayer, fills the views and sets the
 * shared LandingViewModel flag when playback becomes ready. The lifecycle callbacks pause the
 * player on onPause, restart it on onResume and release it on onDestroy, and play() lets a host
 * restart it too. Because player is lateinit, those methods check isInitialized before using it.
 */
package com.garrirex.landingsubscribe.ui.testimonial

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseFragment
import com.garrirex.databinding.TestimonialItemLayoutBinding
import com.garrirex.databinding.TestimonialPlayerViewBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.storyPlayer.MyBounceInterpolator
import com.garrirex.util.ShowMoreLess
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class TestimonialFragment : BaseFragment() {


    /**
     * Scoped to the host activity, so the testimonialEnded value written here is the same LiveData
     * instance the activity and its other fragments hold.
     */
    private val viewModel: LandingViewModel by activityViewModels()
    private var data: HomeLiveCourseResponse.Testimonials? = null
    /**
     * Assigned only in setVideoPath, so it stays uninitialized when there are no arguments or the
     * testimonial cannot be read.
     */
    private lateinit var player: ExoPlayer
    private lateinit var binding: TestimonialItemLayoutBinding
    companion object {
        private const val TESTIMONIAL_DATA = "testimonial_data"

        /**
         * Putting the testimonial in the arguments Bundle lets the system rebuild the fragment
         * with the same data after recreation.
         */
        fun newInstance(data: HomeLiveCourseResponse.Testimonials): TestimonialFragment {
            val fragment = TestimonialFragment()
            val args = Bundle()
            args.putParcelable(TESTIMONIAL_DATA, data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding = TestimonialItemLayoutBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable overload is used; older devices fall back to the
            // deprecated untyped one.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              it.getParcelable(TESTIMONIAL_DATA, HomeLiveCourseResponse.Testimonials::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(TESTIMONIAL_DATA)
            }
            data?.let { testimonial ->
              setVideoPath(testimonial)
            }
        }

    }
    private fun setVideoPath(testimonial: HomeLiveCourseResponse.Testimonials) {
        // A missing name is reported as an empty string.
        Analytics().testimonialsClickEvent(testimonial.name.orEmpty(),"Home","TESTIMONIAL_CLICKED")
        val exoVideoBinding = TestimonialPlayerViewBinding.bind(binding.exoVideo)
        // The buffer values are min 1000 ms, max 5000 ms, 1000 ms before playback starts and 1000
        // ms before it resumes after a rebuffer.
        val loadControl by lazy {
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(1000, 5000, 1000, 1000)
                .build()
        }
        // If setVideoPath runs again, the previous player is released before it is replaced, so
        // its decoders are not kept alive.
        if (this::player.isInitialized) {
            player.release()
        }
        player = ExoPlayer.Builder(requireContext())
            .setSeekBackIncrementMs(15000)
            .setSeekForwardIncrementMs(15000)
            .setLoadControl(loadControl) // Set custom LoadControl
            .build()
        binding.exoVideo.player = player
        // With a null videourl no item is added, and prepare runs on an empty playlist, so
        // STATE_READY is never reached.
        val mediaItem = testimonial.videourl?.let { MediaItem.fromUri(it) }
        mediaItem?.let { player.addMediaItem(it) }
        player.prepare()
        // REPEAT_MODE_ONE replays the video without end, so playback never ends by itself.
        player.repeatMode = Player.REPEAT_MODE_ONE
        // Passing true makes ExoPlayer request and handle audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)


        exoVideoBinding.exoProgress.hideScrubber()
        exoVideoBinding.exoProgress.show()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {

                // Runs on every change to READY, including after each rebuffer, so the flag can be
                // set more than once.
                if (playbackState == Player.STATE_READY) {
                    viewModel.testimonialEnded.value = true
                }
                super.onPlaybackStateChanged(playbackState)
            }

        })

        val showMoreLess =
            ShowMoreLess.Builder(requireContext()).textLengthAndLengthType(3, 1)
                .showMoreLabel("  Show More")
                .showLessLabel("   Show Less")
                .showMoreLabelColor(Color.parseColor("#ffffff"))
                .showLessLabelColor(Color.parseColor("#ffffff"))
                .labelUnderLine(false)
                .labelBold(true)
                .expandAnimation(true)
                .enableLinkify(false)
                .textClickable(true, true)
                .build()
        testimonial.content?.let { showMoreLess.addShowMoreLess(exoVideoBinding.tvDescription, it, false) }
        exoVideoBinding.tvName.text = testimonial.name
        exoVideoBinding.tvRank.text = testimonial.rank
        Glide.with(requireContext())
            .load(testimonial.image)
            .apply(RequestOptions.circleCropTransform())
            .error(R.mipmap.profile_photo)
            .placeholder(R.mipmap.profile_photo)
            .into(exoVideoBinding.imgUser)
        // A tap toggles playback. The pause icon bounces in only when pausing and is hidden on
        // resume.
        binding.exoVideo.setOnClickListener {
            Utils.vibrate(requireContext(), 40L)
            // isPlaying is false while the player is buffering, so a tap during buffering goes to
            // the play branch.
            if (player.isPlaying) {
                val myAnim = AnimationUtils.loadAnimation(context, R.anim.bounce)
                val interpolator = MyBounceInterpolator(0.1, 15.0)
                myAnim.interpolator = interpolator
                exoVideoBinding.imgPause.startAnimation(myAnim)
                exoVideoBinding.imgPause.show()
                player.pause()
                player.playWhenReady = false

            } else {
                exoVideoBinding.imgPause.hide()
                player.play()
                player.playWhenReady = true
            }
        }


    }

    override fun onPause() {
        super.onPause()
        // The check keeps onPause from throwing when no testimonial was loaded.
        if (this::player.isInitialized) {
            player.playWhenReady = false
            player.pause()
        }
    }
    /**
     * Public hook for the host to restart playback. It does nothing until setVideoPath has created
     * the player.
     */
    fun play(){
        if (this::player.isInitialized) {
            player.play()
            player.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is fully released here, so play() or onResume after this point would use a
        // released instance.
        if (this::player.isInitialized) {
            player.playWhenReady = false
            player.pause()
            player.stop()
            player.release()
        }

    }

    override fun onResume() {
        super.onResume()
        // The player view is bound again because setVideoPath keeps its binding only as a local.
        // Each resume hides the pause icon and restarts playback, even if the user had paused it.
        val exoVideoBinding = TestimonialPlayerViewBinding.bind(binding.exoVideo)
        exoVideoBinding.imgPause.hide()
        if (this::player.isInitialized) {
            player.playWhenReady = true
            player.play()
        }
    }

}
