/*
 * Plays one user's sequence of image and video stories inside a fragment, using a segmented
 * progress bar for timing and an activity-scoped view model to report progress. onViewCreated
 * reads the parceled StoryData argument, fills the header, starts the bar at a resume index and
 * loads the first item. After that, each step change from the bar updates counter and calls
 * onNext, which releases any video player and loads the new item. Image loads and video readiness
 * pause and then restart the bar, so a segment's time runs only while its media is showing.
 * watchedCount holds the furthest step reached and is saved on back, on skipping past the end, or
 * when the bar finishes.
 */
package com.garrirex.storyPlayer

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.customwidget.statusProgressBar.MultiProgressBar
import com.garrirex.databinding.FragmentStoriesBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.network.ApiBaseOverride
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment(),
    MultiProgressBar.ProgressStepChangeListener,
    MultiProgressBar.ProgressFinishListener {

    private lateinit var binding: FragmentStoriesBinding
    private var data: StoryData? = null
    private val viewModel: LandingViewModel by activityViewModels()
    private var storyList: ArrayList<Story> = ArrayList()
    /**
     * Built anew for each video in previewVideo and released by stopPlayer before the next item
     * loads.
     */
    private var player: ExoPlayer? = null
    /**
     * Index of the story on screen; set from bar step changes and from the skip handler.
     */
    private var counter = 0
    private var pressTime = 0L
    /**
     * Hold threshold in milliseconds that separates a long press from a tap.
     */
    private var limit = 500L
    /**
     * Furthest step reached, never lowered, and stored as the user's progress.
     */
    private var watchedCount = 0

    // Holding pauses the stories; a release after a long hold consumes the event
    private val onTouchListener = View.OnTouchListener { _, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                binding.stories.pause()
                return@OnTouchListener false
            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                binding.stories.start()
                // Returning true consumes the release, so a hold does not also fire the skip or
                // reverse click. For example, an 800 ms hold gives 500 < 800, which is true, so no
                // click. A 200 ms tap gives false, so the click runs.
                return@OnTouchListener limit < now - pressTime
            }
        }
        false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoriesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed getParcelable overload; older versions fall back to the
        // untyped call.
        arguments?.let {
            data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    STORY_DATA,
                    StoryData::class.java
                )
                else it.getParcelable(STORY_DATA)
        }

        // A local copy lets the mutable property be smart-cast to non-null inside the block and
        // the click lambdas.
        val data = this.data
        if (data != null) {
            binding.tvUserName.text = data.user_name

            Glide.with(binding.imgUser.context)
                .load(data.user_image)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(R.mipmap.profile_photo)
                .error(R.mipmap.profile_photo)
                .into(binding.imgUser)

            storyList = data.status_data
            binding.stories.setProgressStepsCount(storyList.size)
            binding.stories.setListener(this)
            binding.stories.setFinishListener(this)
            // The saved count is used only when it differs from the number of stories. With 5
            // stories, a value of 5 is ignored and playback starts at 0.
            data.watchedStories?.let {
                if (data.status_data.size != it) watchedCount = it
            }
            // A count at the last index restarts from 0 instead of resuming there. With 5 stories,
            // a saved 4 gives counter 0, while a saved 2 resumes at 2.
            if (watchedCount != storyList.lastIndex) counter = watchedCount
            binding.stories.start(counter)
            if (storyList[counter].isImageFile()) {
                glideImage(storyList[counter].data_story.orEmpty())
            } else {
                previewVideo(storyList[counter].data_story.orEmpty())
            }
            binding.btnContinue.setOnClickListener {
                // Publishes the current story to the shared view model so its observers can
                // navigate.
                viewModel.storyNavigate.value = storyList[counter]
            }
            binding.reverse.setOnTouchListener(onTouchListener)
            binding.skip.setOnTouchListener(onTouchListener)
            binding.skip.setOnClickListener {
                // Before the last story, skip advances both the bar and counter. On the last one,
                // it saves progress and signals the end instead.
                if (counter < storyList.size - 1) {
                    binding.stories.next()
                    counter++
                    Analytics().storyViewedData(
                        "STORY_NEXT_CLICKED",
                        storyList[counter].type.orEmpty(),
                        data.user_name
                    )
                } else {
                    viewModel.storeStoryData(TeacherStory(data.id, watchedCount))
                    viewModel.storyEnded.value = true
                    stopPlayer()
                }
            }
            binding.reverse.setOnClickListener {
                Analytics().storyViewedData(
                    "STORY_PREVIOUS_VIEWED",
                    storyList[counter].type.orEmpty(),
                    data.user_name
                )
                // Analytics logs the story being left, before the bar moves back.
                binding.stories.previous()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Progress is saved only while the fragment is visible.
                    if (isVisible) {
                        this@StoryFragment.data?.let {
                            viewModel.storeStoryData(TeacherStory(it.id, watchedCount))
                        }
                    }
                    // The callback disables itself and then re-dispatches, so the press reaches
                    // the next handler rather than coming back here.
                    if (isEnabled) {
                        isEnabled = false
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        )
    }

    private fun previewVideo(videoUri: String) {
        if (isAdded) {
            binding.image.visibility = View.GONE
            binding.video.visibility = View.VISIBLE
            // The bar stays paused until the player reports STATE_READY, so buffering time does
            // not count against the segment.
            binding.stories.pause()

            player = ExoPlayer.Builder(requireContext())
                .build()

            binding.video.player = player

            val mediaItem = MediaItem.fromUri(ApiBaseOverride.rewrite(videoUri))
            player!!.addMediaItem(mediaItem)
            player!!.prepare()
            player!!.play()

            // Passing true lets ExoPlayer handle audio focus for playback.
            player!!.setAudioAttributes(AudioAttributes.DEFAULT, true)

            player!!.playWhenReady = true
            player!!.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            // Duration in milliseconds is divided by 1000 with integer truncation.
                            // For example, 12,500 ms gives a display time of 12.
                            binding.stories.setSingleDisplayTime(player!!.duration / 1000)
                            binding.stories.start()
                        }
                    }
                }
            })
        }
    }

    companion object {
        private const val STORY_DATA = "story_data"
        /**
         * Packing StoryData into arguments lets the fragment rebuild its data when it is
         * recreated.
         */
        fun newInstance(storyData: StoryData): StoryFragment {
            val frag = StoryFragment()
            val bundle = Bundle()
            bundle.putParcelable(STORY_DATA, storyData)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * The match is exact and case-sensitive, so any other type, including null, is handled as a
     * video.
     */
    private fun Story.isImageFile(): Boolean = type == "Image"

    /**
     * Releasing the old player first means a previous video cannot keep playing under the new
     * item.
     */
    private fun onNext() {
        stopPlayer()
        if (storyList[counter].isImageFile()) {
            glideImage(storyList[counter].data_story.orEmpty())
        } else {
            previewVideo(storyList[counter].data_story.orEmpty())
        }
        // The continue button appears only for stories with a non-empty click_type.
        if (storyList[counter].click_type.isNullOrEmpty()) {
            binding.btnContinue.hide()
        } else {
            binding.btnContinue.show()
        }
        binding.tvViews.text = storyList[counter].views
        binding.tvTime.text = storyList[counter].time_to_show
        // Reports this story as watched for the current user id.
        viewModel.watchedStory(ApiClient.mUserService.userId, storyList[counter].id)
    }

    private fun glideImage(image: String) {
        if (isAdded) {
            // The bar is paused until Glide delivers the image or fails; either callback restarts it.
            binding.stories.pause()
            binding.image.visibility = View.VISIBLE
            binding.video.visibility = View.GONE
            // Image segments use a fixed display time of 5, unlike videos, which take theirs from
            // the media duration.
            binding.stories.setSingleDisplayTime(5f)
            Glide.with(this).load(image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showToast("Image failed to load!")
                        binding.stories.start()
                        // Returning false lets Glide carry on with its normal error handling on
                        // the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.visibility = View.GONE
                        binding.stories.start()
                        return false
                    }
                }).into(binding.image)
        }
    }

    /**
     * The bar calls this when the user moves to another segment. watchedCount only grows: with
     * watchedCount at 3, reversing to step 1 leaves it at 3.
     */
    override fun onProgressStepChange(newStep: Int) {
        counter = newStep
        if (watchedCount < newStep) watchedCount = newStep
        // Analytics fires only for a step inside the list.
        if (newStep < storyList.size)
            data?.let {
                Analytics().storyViewedData(
                    "STORY_VIEWED",
                    storyList[counter].type.orEmpty(),
                    it.user_name
                )
            }
        onNext()
    }

    /**
     * Shared by onNext, skip-at-end, finish and onDestroy to halt and free the current video
     * player.
     */
    private fun stopPlayer() {
        player?.apply {
            playWhenReady = false
            pause()
            stop()
            release()
        }
    }

    /**
     * Called when the last segment completes. It stores the furthest step and sets storyEnded for
     * observers.
     */
    override fun onProgressFinished() {
        data?.let {
            viewModel.storeStoryData(TeacherStory(it.id, watchedCount))
        }
        viewModel.storyEnded.value = true
        stopPlayer()
    }

    /**
     * Only the video is paused here; the bar itself is paused in onStop.
     */
    override fun onPause() {
        super.onPause()
        player?.apply {
            playWhenReady = false
            pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopPlayer()
    }

    override fun onStop() {
        super.onStop()
        binding.stories.pause()
    }

    /**
     * Resuming restarts the bar and resumes any existing player.
     */
    override fun onResume() {
        super.onResume()
        binding.stories.start()
        player?.apply {
            playWhenReady = true
            play()
        }
    }
}
