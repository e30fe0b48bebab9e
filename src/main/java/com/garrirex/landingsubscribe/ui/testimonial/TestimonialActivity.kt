/*
 * Shows testimonials passed in the launching intent as a full-screen pager that starts at a given
 * index, with back and next arrows as the only way to move between pages. onCreate loads the list
 * into the adapter and jumps to the requested page. It hides the back arrow on the first page and
 * the next arrow on the last, and the arrow click handlers apply the same rule after each step.
 * Lifecycle callbacks hand playback to the adapter: onResume starts the attached page's player,
 * and onPause and onDestroy release the players. Closing the screen logs an analytics event for
 * the testimonial on screen.
 */
package com.garrirex.landingsubscribe.ui.testimonial

import android.os.Bundle
import com.garrirex.analytics.Analytics
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityTestimonialBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.hide
import com.garrirex.util.show

class TestimonialActivity : BaseInternetActivity<ActivityTestimonialBinding>() {

    /**
     * Lazy, so every getLayout call returns the same inflated views that onCreate wires up.
     */
    private val binding by lazy { ActivityTestimonialBinding.inflate(layoutInflater) }
    override fun getLayout(): ActivityTestimonialBinding = binding

    /**
     * Starts with an empty list; updateAdapter appends the intent's items.
     */
    private val adapter by lazy { TestimonialActivityAdapter(ArrayList()) }
    /**
     * Set only from the intent, so it stays the starting index even after the arrows change pages.
     */
    private var position: Int = 0
    private var testmonial: ArrayList<HomeLiveCourseResponse.Testimonials>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = adapter
        // With swiping off, the arrow handlers are the only page changes, which keeps arrow
        // visibility in step with the page.
        binding.viewPager.isUserInputEnabled = false

        // Without the testimonials extra the activity finishes, although the click listeners below
        // are still set.
        if (intent.hasExtra("testimonials")) {
            testmonial = intent.getParcelableArrayListExtra("testimonials")
            testmonial?.let { adapter.updateAdapter(it) }

            if (intent.hasExtra("position")) {
                position = intent.getIntExtra("position", 0)
                // Example: with 5 items and position 4, the back arrow is shown and the next arrow
                // hidden.
                binding.viewPager.setCurrentItem(position, true)
                if (position == 0) {
                    hide(binding.imgBack)
                } else {
                    show(binding.imgBack)
                }

                val mAdapter = binding.viewPager.adapter
                if (mAdapter != null) {
                    val itemCount = mAdapter.itemCount
                    // itemCount is read after updateAdapter, so the last index is list size minus
                    // one.
                    if (position == itemCount - 1) {
                        hide(binding.imgNext)
                    } else {
                        show(binding.imgNext)
                    }
                } else {
                    show(binding.imgNext)
                }
            }
        } else finish()

        binding.imgClose.setOnClickListener {
            onBackPressed()
        }

        binding.imgBack.setOnClickListener {
            // Stepping back always leaves a page after the current one, so next is shown without a
            // check.
            show(binding.imgNext)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            if (binding.viewPager.currentItem == 0) {
                hide(binding.imgBack)
            } else {
                show(binding.imgBack)
            }
        }

        binding.imgNext.setOnClickListener {
            show(binding.imgBack)
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)

            val mAdapter = binding.viewPager.adapter
            if (mAdapter != null) {
                val itemCount = mAdapter.itemCount
                // currentItem is read after setCurrentItem, so the check sees the new page.
                if (binding.viewPager.currentItem == itemCount - 1) {
                    hide(binding.imgNext)
                } else {
                    show(binding.imgNext)
                }
            } else {
                show(binding.imgNext)
            }
        }
    }


    override fun onBackPressed() {
        if (testmonial != null) {
            // Uses the page on screen, not the starting position, to name the testimonial that was
            // closed.
            Analytics().testimonialsClickEvent(
                testmonial!![binding.viewPager.currentItem].name.orEmpty(),
                "testimonials",
                "TESTIMONIAL_CLOSED"
            )
        }
        // Hands off to the dispatcher for the default back handling, which finishes the activity.
        onBackPressedDispatcher.onBackPressed()
    }


    override fun onResume() {
        super.onResume()
        adapter.startPlaying()
    }

    override fun onPause() {
        super.onPause()
        // stopPlaying releases every stored player whatever index it gets, so passing the starting
        // index still stops the page on screen.
        adapter.stopPlaying(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.stopPlaying(position)
    }
}
