/*
 * Plays one short video reel with ExoPlayer and overlays either social controls (like, share,
 * author) or a tap-through to a web page, depending on the reel's fields. The reel arrives as a
 * parcelable argument through newInstance, and onViewCreated hands it to setVideoPath, which
 * builds the player and the overlay. Likes change the same ReelsData object in place and are
 * reported to the activity-scoped LandingViewModel, which also receives end-of-playback and
 * watched-position updates. The lifecycle callbacks pause, resume and release the player, and each
 * one first checks that the lateinit player exists, because it is never built when there is no
 * reel.
 */
package com.garrirex.storyPlayer

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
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
import com.garrirex.databinding.ReelsPlayerViewBinding
import com.garrirex.databinding.VideoItemLayoutBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.network.ApiBaseOverride
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.animateHeartClick
import com.garrirex.util.hide
import com.garrirex.util.show
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DoubleClickListener

class ReelsFragment : BaseFragment() {

    /**
     * Created only in setVideoPath, so it stays uninitialized when the arguments hold no reel;
     * every later use is guarded by isInitialized.
     */
    private lateinit var player: ExoPlayer
    private lateinit var binding: VideoItemLayoutBinding
    /**
     * Scoped to the activity, so every reel fragment in the same activity writes to the same
     * reelEnded and reelWatchedData.
     */
    private val viewModel: LandingViewModel by activityViewModels()
    /**
     * Set in onViewCreated and read again in onPause to report which reel was being watched.
     */
    private var data: ReelsData? = null
    companion object {
        /**
         * The reel is stored under REELS_DATA and read back in onViewCreated, so ReelsData must be
         * Parcelable.
         */
        fun newInstance(reelsData: ReelsData): ReelsFragment {
            val fragment = ReelsFragment()
            val bundle = Bundle()
            bundle.putParcelable(REELS_DATA, reelsData)
            fragment.arguments = bundle
            return fragment
        }

        private const val REELS_DATA = "reels_data"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = VideoItemLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // From Tiramisu on, the typed getParcelable overload is used; older releases fall back
            // to the untyped one.
            data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    REELS_DATA, ReelsData::class.java
                )
            } else {
                it.getParcelable(REELS_DATA)
            }
            data?.let { reel ->
                setVideoPath(reel)
            }

        }
    }

    private fun setVideoPath(reelItem: ReelsData) {

        // This local shadows the field: it binds the controls layout inside exoVideo, while
        // this.binding still refers to the outer item layout.
        val binding = ReelsPlayerViewBinding.bind(this.binding.exoVideo)


        // The lazy value is read at once below, so it is built eagerly. Playback may start after
        // 1000 ms of buffered media, and the buffer stays between 1000 and 5000 ms.
        val loadControl: Lazy<DefaultLoadControl> = lazy {
            DefaultLoadControl.Builder().setBufferDurationsMs(
                1000, 5000, 1000, 1000
            ).build()
        }

        player = ExoPlayer.Builder(requireContext()).setSeekBackIncrementMs(15000)
            .setSeekForwardIncrementMs(15000).setLoadControl(loadControl.value).build()

        this.binding.exoVideo.player = player
        // The reel URL goes through ApiBaseOverride.rewrite before it is turned into a media item.
        val item: MediaItem = MediaItem.fromUri(ApiBaseOverride.rewrite(reelItem.url))
        player.addMediaItem(item)
        // prepare() only loads the media. playWhenReady starts out false, so playback begins only
        // when onResume or play() sets it.
        player.prepare()
        // Passing true lets the player manage audio focus itself.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)

        binding.exoProgress.hideScrubber()
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // reelEnded is only ever set to true here; nothing in this class resets it.
                if (playbackState == Player.STATE_ENDED) {
                    viewModel.reelEnded.value = true
                }
                super.onPlaybackStateChanged(playbackState)

            }


        })
        // Plan and web reels hide the social overlay and open a web page on tap
        if (reelItem.plan_id > 0) {
            binding.heartAnimView.hide()
            binding.tvDescription.hide()
            binding.tvLikes.hide()
            binding.tvName.hide()
            binding.imgLike.hide()
            binding.imgPause.hide()
            binding.imgShare.hide()
            binding.imgLikeLottie.hide()
            binding.imgUser.hide()
            binding.view.hide()
            this.binding.exoVideo.setOnClickListener {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("web_url", reelItem.web_url)
                intent.putExtra("plan_id", reelItem.plan_id)
                intent.putExtra("plan_name", reelItem.plan_name)
                intent.putExtra("from", "Reel")
                // The cast to Serializable? selects the Serializable overload of putExtra.
                intent.putExtra("plan_price", reelItem.plan_garrirex_price_int as Serializable?)
                intent.putExtra("PlanPrice", reelItem.plan_garrirex_price)
                startActivity(intent)
            }

        } else if (!reelItem.web_url.isNullOrEmpty()) {
            binding.heartAnimView.hide()
            binding.tvDescription.hide()
            binding.tvLikes.hide()
            binding.tvName.hide()
            binding.imgLike.hide()
            binding.imgPause.hide()
            binding.imgShare.hide()
            binding.imgLikeLottie.hide()
            binding.imgUser.hide()
            binding.view.hide()
            this.binding.exoVideo.setOnClickListener {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra("web_url", reelItem.web_url)
                startActivity(intent)
            }

        } else {

            // The starting icon reflects the like state the reel arrived with; performLike changes
            // it afterwards.
            if (reelItem.is_liked) {
                binding.imgLike.setBackgroundResource(R.drawable.ic_reel_like)
            } else {
                binding.imgLike.setBackgroundResource(R.drawable.ic_reel_dislike)
            }
            binding.tvDescription.text = reelItem.description
            binding.tvName.text = reelItem.name
            binding.tvLikes.text = reelItem.like_count.toString()

            // Glide crops the author image to a circle and shows profile_photo both while it loads
            // and if the load fails.
            Glide.with(requireContext()).load(reelItem.user_image)
                .apply(RequestOptions.circleCropTransform()).error(R.mipmap.profile_photo)
                .placeholder(R.mipmap.profile_photo).into(binding.imgUser)

            binding.imgShare.setOnClickListener {
                Utils.vibrate(binding.imgShare.context, 30L)
                val event = Analytics()
                event.reelsData("REEL_SHARED", reelItem)
                // The shared text is the name, a newline, the description, a blank line, then the
                // link.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${reelItem.name}\n${reelItem.description}\n\n${reelItem.link}",

                        )
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                startActivity(sendIntent)
            }

            binding.imgLike.setOnClickListener {
                Utils.vibrate(binding.imgLike.context, 30L)
                performLike(reelItem, binding)
            }

            // Single tap toggles playback, double tap likes
            val listener = DoubleClickListener({
                // The first lambda handles a single tap. Pausing shows imgPause with a bounce
                // animation; resuming hides it again.
                if (player.isPlaying) {
                    val myAnim =
                        AnimationUtils.loadAnimation(
                            requireContext(), R.anim.bounce
                        )
                    val interpolator = MyBounceInterpolator(0.1, 15.0)
                    myAnim.interpolator = interpolator
                    binding.imgPause.startAnimation(myAnim)
                    binding.imgPause.show()
                    player.pause()
                    player.playWhenReady = false

                } else {
                    binding.imgPause.hide()
                    player.play()
                    player.playWhenReady = true

                }

            }, {
                // The second lambda handles a double tap. On a reel that is already liked, it only
                // plays the heart animation, so a double tap never unlikes.
                if (reelItem.is_liked) {
                    binding.heartAnimView.setAnimation(R.raw.heartlikeicon)
                    binding.heartAnimView.playAnimation()
                    binding.heartAnimView.show()
                    // lifecycleScope ties the 1000 ms hide delay to the fragment, so the coroutine
                    // is cancelled when the fragment is destroyed.
                    lifecycleScope.launch {
                        delay(1000)
                        binding.heartAnimView.hide()
                    }
                } else {
                    binding.heartAnimView.setAnimation(R.raw.heartlikeicon)
                    binding.heartAnimView.playAnimation()
                    binding.heartAnimView.show()
                    Utils.vibrate(binding.heartAnimView.context, 30L)
                    lifecycleScope.launch {
                        delay(1000)
                        binding.heartAnimView.hide()
                    }
                    performLike(reelItem, binding)
                }

            })

            binding.container.setOnClickListener {
                binding.heartImage.animateHeartClick()
            }

            // Only one of the three branches runs, so exoVideo gets exactly one click handler.
            this.binding.exoVideo.setOnClickListener(listener)

            // heartAnimView, imgPause and imgLikeLottie are not shown here: the heart appears only
            // after a double tap and the pause icon only while paused.
            binding.tvDescription.show()
            binding.tvLikes.show()
            binding.tvName.show()
            binding.imgLike.show()
            binding.imgShare.show()
            binding.imgUser.show()
            binding.view.show()
        }
    }

    /**
     * Toggles the like state on the shared ReelsData and updates the counter. For example, a count
     * of 10 that is not liked becomes 11 and liked, and another call brings it back to 10. The
     * dislike event is logged after the state changes, while the like event is logged before it.
     */
    private fun performLike(reelItem: ReelsData, binding: ReelsPlayerViewBinding) {

        if (reelItem.is_liked) {
            val event = Analytics()

            reelItem.is_liked = false
            reelItem.like_count -= 1
            binding.imgLike.setBackgroundResource(R.drawable.ic_reel_dislike)
            binding.tvLikes.text = reelItem.like_count.toString()
            binding.imgLike.setBackgroundResource(R.drawable.ic_reel_dislike)
            event.reelsData("REEL_DISLIKE", reelItem)

        } else {
            val event = Analytics()
            event.reelsData("REEL_LIKE", reelItem)
            reelItem.is_liked = true
            reelItem.like_count += 1
            binding.tvLikes.text = reelItem.like_count.toString()
            binding.imgLike.setBackgroundResource(R.drawable.ic_reel_like)

            // Scales the like button to 1.2 for 200 ms with four reversed repeats, which gives
            // five passes of about one second in total.
            val scaleDown = ObjectAnimator.ofPropertyValuesHolder(
                binding.imgLike,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f)
            ).apply {
                duration = 200

                repeatCount = 4
                repeatMode = ObjectAnimator.REVERSE
            }
            scaleDown.start()


        }
        binding.tvLikes.text = reelItem.like_count.toString()
        // The view model is told on both like and unlike and receives only the reel id.
        viewModel.reels(reelItem.id)

    }

    override fun onPause() {
        super.onPause()
        if (::player.isInitialized) {
            data?.let {
                // Records the reel together with the playback position in milliseconds before
                // pausing, so the host can see how far it was watched.
                viewModel.reelWatchedData.value =
                    Pair(
                        it, player.currentPosition
                    )
            }
            player.playWhenReady = false
            player.pause()
        }

    }

    /**
     * Starts playback on request and does nothing when no player was built.
     */
    fun play() {
        if (::player.isInitialized) {
            player.play()
            player.playWhenReady = true
        }

    }

    /**
     * The player is released only here, so it lives as long as the fragment itself, not just its
     * view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::player.isInitialized) {
            player.playWhenReady = false
            player.pause()
            player.stop()
            player.release()
        }
    }

    override fun onResume() {
        super.onResume()
        // The controls layout is bound again to hide a pause icon that may have been left visible
        // from an earlier pause.
        val  binding = ReelsPlayerViewBinding.bind(this.binding.exoVideo)
        binding.imgPause.hide()
        if (::player.isInitialized) {
            player.playWhenReady = true
            player.play()
            // A reel that has already ended restarts from the beginning when the fragment resumes.
            if (player.playbackState == Player.STATE_ENDED) {
                player.seekTo(0)
            }
        }
    }
}
