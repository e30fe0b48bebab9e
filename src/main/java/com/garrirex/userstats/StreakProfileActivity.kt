package com.garrirex.userstats

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.BarEntry
import com.garrirex.customwidget.BarChartManager
import com.garrirex.databinding.ActivityStreakProfileBinding
import com.garrirex.noInternet.NetworkReconnectionListener
import com.garrirex.util.toPx
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StreakProfileActivity : Hilt_StreakProfileActivity<ActivityStreakProfileBinding>(),
    NetworkReconnectionListener {
    /**
     * Lazy so getLayout and every helper below share one inflated binding rather than inflating
     * separate view trees.
     */
    private val binding: ActivityStreakProfileBinding by lazy {
        ActivityStreakProfileBinding.inflate(layoutInflater)
    }
    // Adapter for the RecyclerView to manage data display
    private lateinit var adapter: DailyStreakAdapter
    // RecyclerView to display daily streak items
    private lateinit var recyclerView: RecyclerView
    // Sample list of items for the RecyclerView
    private val items = generateItems()
    // Flag to determine if RecyclerView scroll animation should happen
    var animateRecyclerView = true

    override fun getLayout(): ActivityStreakProfileBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupRecyclerView()
        addRecyclerViewScrollListener()
        scrollToLastItem()
        setUpBarChart()

        binding.tvCoinCount.setOnClickListener {
            startActivity(Intent(this@StreakProfileActivity, StreakCoinDetailsActivity::class.java))
        }

    }

    private fun setUpBarChart() {
        val barChart=binding.barChart
        val dataLinked = mapOf(
            "Mon" to 1f,
            "Tue" to 3f,
            "Wed" to 2f,
            "Thu" to 5f,
            "Fri" to 4f,
            "Sat" to 3f,
            "Sun" to 0f
        )

        val entries = mutableListOf<BarEntry>()
        val labels = mutableListOf<String>()
        var i=0f

        // mapOf keeps insertion order, so x positions run 0 for Mon to 6 for Sun and each label
        // lines up with its entry by index.
        dataLinked.forEach { (day, hours) ->
            entries.add(BarEntry(i, hours))
            labels.add(day)
            i+=1f
        }


        BarChartManager(
            this@StreakProfileActivity,
            barChart,
            labels,
            entries, "Hours"
        )
    }

    /**
     * Sets up the UI configurations like status bar color and network listener.
     */

    private fun setupUI() {
        window.statusBarColor = Color.parseColor("#6240B8")
        setNetworkReconnectionListener(this)
    }

    /**
     * Sets up the RecyclerView with an adapter and a horizontal layout manager.
     */
    private fun setupRecyclerView() {
        adapter = DailyStreakAdapter(items)
        recyclerView = binding.dailyViewRecyclerview
        recyclerView.layoutManager = CustomLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        recyclerView.adapter = adapter
    }

    /**
     * Adds a scroll listener to the RecyclerView to handle animations on scroll.
     */
    private fun addRecyclerViewScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only once the list cannot scroll further right and the flag is still set.
                // The flag is cleared only after both suspending steps finish, about 2.2 s later.
                if (!recyclerView.canScrollHorizontally(1) && animateRecyclerView) {
                    lifecycleScope.launch {
                        handleRecyclerViewScrollAnimation()
                        // Selected item 7 becomes adapter position 6, the "Day 7" row.
                        scrollToSelectedItem(7)
                        animateRecyclerView = false
                    }
                }
            }
        })
    }

    /**
     * Animates the RecyclerView margin to create a scrolling effect.
     */
    suspend fun handleRecyclerViewScrollAnimation() {
        // Timeline: wait 500 ms, slide left over 500 ms, then reset 700 ms after the slide began,
        // so the list rests about 200 ms at full offset.
        delay(500) // Initial delay before animation starts
        // Animate RecyclerView margin by 170 dp
        animateRecyclerViewMargin(170.toPx())

        delay(700) // Delay before reverting the margin
        // Reset RecyclerView margin
        resetRecyclerViewMargin()
    }

    /**
     * Animates the RecyclerView margin from the right side.
     */
    private fun animateRecyclerViewMargin(margin: Int) {
        // Negative translationX moves the list left by the given pixels without changing its
        // layout; 170 dp is converted to pixels by the caller.
        val animator = ObjectAnimator.ofFloat(recyclerView, "translationX", -margin.toFloat())
        animator.duration = 500 // 500ms duration
        animator.start()
    }

    /**
     * Resets the RecyclerView margin and restores it to its original position.
     */
    private fun resetRecyclerViewMargin() {
        // Reassigning layoutParams makes the view apply the cleared right margin on its next
        // layout pass.
        val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.rightMargin = 0
        recyclerView.layoutParams = layoutParams

        // Reset the RecyclerView's position to its original state
        val resetAnimator = ObjectAnimator.ofFloat(recyclerView, "translationX", 0f)
        resetAnimator.duration = 500 // 500ms duration
        resetAnimator.start()
    }

    /**
     * Smoothly scrolls the RecyclerView to a specified item position.
     * @param selectedItem The position of the item to scroll to.
     */
    suspend fun scrollToSelectedItem(selectedItem: Int) {
        delay(1_000) // Wait for 1 second before scrolling
        val smoothScroller = CustomLinearSmoothScroller(this)
        // The caller passes a 1-based day while adapter positions are 0-based, e.g. 7 targets
        // position 6.
        smoothScroller.targetPosition = selectedItem - 1 // Adjust position index
        recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Scrolls to the last item in the RecyclerView after a short delay.
     */
    private fun scrollToLastItem() {
        // Launched in lifecycleScope, so the pending scroll is cancelled if the activity is
        // destroyed during the 1 s delay.
        lifecycleScope.launch {
            delay(1_000) // Wait for 1 second before scrolling to last item
            val smoothScroller = CustomLinearSmoothScroller(this@StreakProfileActivity)
            // With the 30 generated items this targets position 29, "Day 30".
            smoothScroller.targetPosition = adapter.itemCount - 1
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Generates a list of 30 sample items for the RecyclerView.
     */
    private fun generateItems(): List<String> {
        val list = mutableListOf<String>()
        for (i in 1..30) {
            list.add("Day $i")
        }
        return list
    }

    /**
     * Triggered when network reconnection occurs.
     */
    override fun onReNetworkReConnection() {
    }

}
