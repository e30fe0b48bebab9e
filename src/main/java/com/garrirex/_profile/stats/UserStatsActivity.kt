/*
 * Shows a user's stats for a period chosen in a spinner. Choosing a period clears the list, shows
 * a shimmer placeholder and asks UtilViewModel for that many days. After a one-second delay, the
 * userStats observer hides the shimmer, fills the shared list and reveals the RecyclerView. When
 * the screen is opened from a notification, back navigation replaces the task with
 * LandingPageBeforeSubscribeActivity instead of just finishing.
 */
package com.garrirex._profile.stats

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityUserStatsBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.GenericResponse
import com.garrirex.model.search.StatsData
import com.garrirex.util.common.UtilViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UserStatsActivity : Hilt_UserStatsActivity<ActivityUserStatsBinding>() {

    /**
     * Lazy, so getLayout, onCreate and every listener below work on one inflated binding instance.
     */
    private val binding by lazy { ActivityUserStatsBinding.inflate(layoutInflater) }

    override fun getLayout(): ActivityUserStatsBinding {
        return binding
    }

    private val mSortBySubjectsList: MutableList<String> = ArrayList()
    private var mSubjectArrayAdapter: ArrayAdapter<String>? = null

    /**
     * The same list object is handed to StatsAdapter, so it must be changed in place with clear
     * and addAll, not replaced, or the adapter would keep showing the old list.
     */
    var mStatList: MutableList<StatsData> = mutableListOf()
    var mStatsAdapter: StatsAdapter? = null
    private val analytics: Analytics by lazy {
        Analytics()
    }
    private val viewModel by viewModels<UtilViewModel>()
    /**
     * Holds the pending delayed update from the observer; it is cancelled before any new request
     * or newer response, so at most one update is queued.
     */
    private var statsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.backIv.setOnClickListener {
            // This extra decides whether the back arrow simply finishes or rebuilds the task;
            // onBackPressed repeats the same check so both routes behave alike.
            if (intent.getBooleanExtra("fromNotification", false)) {
                val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.startActivity(intent)
            } else {
                this@UserStatsActivity.finish()
            }
        }

        setAdapter()
        setDaysSpinner()
        liveObserver()
    }

    private fun liveObserver() {
        viewModel.userStats.observe(this) {
            // Only responses with code 200 and data are shown; for any other response nothing
            // changes and the shimmer stays as getStats left it.
            if (it.data != null && it.code == 200 && !isFinishing) {
                statsJob?.cancel()
                statsJob = lifecycleScope.launch {
                    // The wait keeps the shimmer up for a second after a response. If another
                    // range is picked in that window, getStats cancels this job, so the older data
                    // is never appended.
                    delay(1000)
                    binding.includeShimmer.shimmerView.stopShimmerAnimation()
                    binding.includeShimmer.shimmerView.visibility = View.GONE
                    // Appends without clearing and relies on getStats having emptied the list
                    // first; for example, switching from Today to Last 7 days drops the Today rows
                    // before the new ones arrive.
                    mStatList.addAll(it.data!!)
                    mStatsAdapter?.notifyDataSetChanged()
                    binding.rvStatsList.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setAdapter() {
        mStatsAdapter = StatsAdapter(mStatList)
        binding.rvStatsList.adapter = mStatsAdapter
    }

    private fun setDaysSpinner() {
        mSortBySubjectsList.clear()
        mSortBySubjectsList.add("Today")
        mSortBySubjectsList.add("Last 7 days")
        mSortBySubjectsList.add("Last 30 days")
        mSortBySubjectsList.add("Lifetime")

        mSubjectArrayAdapter = ArrayAdapter(
            this,
            R.layout.simple_spinner_drp_dwn_item, mSortBySubjectsList
        )
        mSubjectArrayAdapter!!.setDropDownViewResource(
            R.layout.simple_spinner_drp_dwn_item_list
        )
        binding.activityFilterSpinnerSubject.adapter = mSubjectArrayAdapter
        // The Spinner reports its initial selection, position 0, once laid out, so this listener
        // also starts the first load with getStats(0) and a Today analytics event.
        binding.activityFilterSpinnerSubject.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (mSortBySubjectsList.size > 0) {
                        // Positions follow the order the four labels were added: 0, 7, 30 and 999
                        // days.
                        when (position) {
                            0 -> {
                                getStats(0)
                                analytics.userStats(
                                    "Today"
                                )
                            }

                            1 -> {
                                    getStats(7)
                                   analytics.userStats( "Last 7 days" )
                            }

                            2 -> {
                                getStats(30)
                                analytics.userStats( "Last 30 days")

                            }

                            3 -> {
                                    // 999 days stands for the whole lifetime
                                    getStats(999)
                                // The analytics label differs from the spinner text Lifetime, so
                                // reports record Life Time.
                                analytics.userStats("Life Time")
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Puts the screen back into its loading state before requesting: it cancels any queued update,
     * empties the shared list and tells the adapter, then swaps the list for the shimmer. Clearing
     * and notifying together keep getItemCount matching what RecyclerView last saw.
     */
    private fun getStats(days: Int) {
        statsJob?.cancel()
        mStatList.clear()
        mStatsAdapter?.notifyDataSetChanged()
        binding.includeShimmer.shimmerView.visibility = View.VISIBLE
        binding.includeShimmer.shimmerView.startShimmerAnimation()
        binding.rvStatsList.visibility = View.GONE
        viewModel.getStats(days)
    }

    override fun onBackPressed() {
        // Mirrors the back arrow: when opened from a notification, this replaces the task with the
        // landing page instead of popping this screen.
        if (intent.getBooleanExtra("fromNotification", false)) {
            val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }
}
