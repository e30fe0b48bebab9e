/*
 * Runs a four-step paged intro for refer-and-earn before handing off to ReferEarnHomeActivity. On
 * creation it records through the user service that the screen was opened and styles the status
 * bar. It then wires the pager's adapter, dot indicator and buttons, and registers a page
 * callback. The callback drives the progress on the next button and swaps the next button and dots
 * for the final button on the last page. Skip and the final button both open the home screen and
 * finish this one.
 */
package com.garrirex.referandearn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.R
import com.garrirex.databinding.ActivityReferEarnJourneyBinding
import com.garrirex.userService
import com.garrirex.util.Utils
import com.garrirex.util.gone
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferAndEarnJourneyActivity : Hilt_ReferAndEarnJourneyActivity<ActivityReferEarnJourneyBinding>() {

    /**
     * Lazy, so getLayout and onCreate share one inflated binding whichever touches it first.
     */
    private val binding: ActivityReferEarnJourneyBinding by lazy {
        ActivityReferEarnJourneyBinding.inflate(layoutInflater)
    }

    override fun getLayout(): ActivityReferEarnJourneyBinding = binding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation after rotation, so the flag is set as soon
        // as the journey is shown.
        getUserService().setHasOpenedReferAndEarn(true)
        window.statusBarColor = Color.parseColor("#263a89")

        val decor = window.decorView
        var visibility = decor.systemUiVisibility

        // Clears only the light-status-bar bit, keeping any other flags, so the icons are drawn
        // light on the dark blue bar set above.
        visibility = visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        decor.systemUiVisibility = visibility
        initAdapters()
        setupPageChangeLogging()

        val horizontalMarginDecoration = HorizontalMarginItemDecoration(this)
        binding.viewPagerId.addItemDecoration(horizontalMarginDecoration)
    }


    private class HorizontalMarginItemDecoration(context: Context) :
        RecyclerView.ItemDecoration()

    private fun configWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun initAdapters() {
        val adapter = JourneyAdapter()
        binding.viewPagerId.adapter = adapter
        binding.dotsIndicator.attachTo(binding.viewPagerId)
        // Set offscreenPageLimit to 2
        binding.viewPagerId.offscreenPageLimit = 2

        binding.btnNext.setOnClickListener {

            val current = binding.viewPagerId.currentItem
            // With four items lastIndex is 3, so a tap on index 3 neither moves nor vibrates.
            val lastIndex = binding.viewPagerId.adapter!!.itemCount - 1
            if (current < lastIndex) {
                binding.viewPagerId.currentItem = current + 1
                Utils.vibrate(this, 40L)
            }
        }

        // Finishing after the start means back from the home screen does not return to this
        // journey.
        binding.tvSkip.setOnClickListener {
            Utils.vibrate(this, 40L)
            startActivity(Intent(this, ReferEarnHomeActivity::class.java))
            finish()
        }

        binding.tvButton.setOnClickListener {
            Utils.vibrate(this, 40L)
            val intent = Intent(this, ReferEarnHomeActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun setupPageChangeLogging() {
        binding.viewPagerId.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Progress rises by 25 per page, so position 2 shows 75, and any position past 3
                // leaves the views as they were.
                when (position) {
                    0 -> {
                        binding.btnNext.setProgress(25)
                        binding.btnNext.show()
                        binding.dotsIndicator.show()
                        binding.tvButton.gone()
                    }

                    1 -> {
                        binding.btnNext.setProgress(50)
                        binding.btnNext.show()
                        binding.dotsIndicator.show()
                        binding.tvButton.gone()
                    }

                    2 -> {
                        binding.btnNext.setProgress(75)
                        binding.btnNext.show()
                        binding.dotsIndicator.show()
                        binding.tvButton.gone()
                    }

                    // The last page swaps the next button and dots for tvButton, which becomes the
                    // only way forward besides skip.
                    3 -> {
                        // for 100%
                        binding.btnNext.setProgress(100)
                        binding.btnNext.gone()
                        binding.dotsIndicator.gone()
                        binding.tvButton.show()
                    }
                }
            }
        })
    }

}
