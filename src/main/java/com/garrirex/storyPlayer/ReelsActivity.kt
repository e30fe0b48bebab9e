/*
 * Plays short videos in a pager. The pager is seeded from an intent list, and batches the view
 * model publishes are appended to it. More are requested as the user nears the end. The adapter
 * reports back through the listener callbacks, and each watch of a whole second or more is
 * recorded as an id_seconds token and logged to analytics. Tokens go to the view model on back,
 * the back image or home presses. Playback starts in onResume and is stopped or released in
 * onPause, onStop and onDestroy.
 */
package com.garrirex.storyPlayer

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityReelsBinding
import com.garrirex.landingsubscribe.LandingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class ReelsActivity : Hilt_ReelsActivity<ActivityReelsBinding>(), VideoAdapter.OnVideoPreparedListener {
    override fun getLayout() = binding
    private val binding: ActivityReelsBinding by lazy {
        ActivityReelsBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: LandingViewModel by viewModels()

    /**
     * Holds quoted "'id_seconds'" tokens; only the home callbacks clear it after sending.
     */
    private val reelsInfo = ArrayList<String>()
    private val list = ArrayList<ReelsData>()
    private val adapter: VideoAdapter by lazy {
        VideoAdapter(arrayListOf(), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        binding.viewPager.adapter = adapter

        // A "position" extra is passed straight to the view model as the fetch argument.
        intent.apply {
            if (hasExtra("position"))
                viewModel.reelsData(getIntExtra("position", 0))
        }

        binding.imgBack.setOnClickListener {
            viewModel.reelWatched(reelsInfo)
            finish()
        }

        intent.getParcelableArrayListExtra<ReelsData>("reels_data")?.let {
            list.addAll(it)
            adapter.updateAdapter(it)
            viewModel.reelsData(0)
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Reads currentItem rather than the position argument; with 10 items, selecting index
            // 8 triggers the fetch.
            override fun onPageSelected(position: Int) {
                // Fetch more reels when the second to last one is reached
                if (binding.viewPager.currentItem == adapter.itemCount - 2) {
                    viewModel.reelsData(0)
                }

            }
        })

        // Assumes state data is an ArrayList of ReelsData; empty batches leave the adapter
        // unchanged.
        viewModel.state.observe(this) {
            (it.data as ArrayList<ReelsData>).let {
                if (it.isNotEmpty()) {
                    list.addAll(it)
                    adapter.updateAdapter(it)
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        adapter.stopPlaying()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releaseResources()
    }

    override fun onVideoWatched(data: ReelsData, currentPosition: Long) {
        // toSeconds truncates, so 2500 ms becomes 2 and id 7 yields "'7_2'"; anything under 1000
        // ms gives 0 and is skipped.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition)
        if (seconds > 0) {
            reelsInfo.add("'${data.id}_$seconds'")
            // The screen name falls back to "Home" when the intent has no SCREEN_NAME extra.
            Analytics().reelsPlayed(
                if (intent.hasExtra("SCREEN_NAME")) intent.getStringExtra("SCREEN_NAME")!!
                else "Home",
                seconds,
                data
            )
        }
    }

    override fun onLikeDislike(id: Int) {
        viewModel.reels(id)
    }

    override fun onVideoEnded() {
        // ViewPager2 clamps the index, so on the last item this stays put.
        binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
    }

    override fun onResume() {
        super.onResume()
        adapter.startPlaying()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.reelWatched(reelsInfo)
    }

    override fun onHomePressed() {
        super.onHomePressed()
        viewModel.reelWatched(reelsInfo)
        adapter.stopPlaying()
        reelsInfo.clear()
    }

    override fun onStop() {
        super.onStop()
        // Resources are released only when the activity is finishing; otherwise playback is just
        // stopped so onResume can restart it.
        if (isFinishing) {
            adapter.releaseResources()
        } else
            adapter.stopPlaying()
    }

    override fun onHomeLongPressed() {
        super.onHomeLongPressed()
        adapter.stopPlaying()
        viewModel.reelWatched(reelsInfo)
        reelsInfo.clear()
    }

    override fun hasToolbar() = false

}
