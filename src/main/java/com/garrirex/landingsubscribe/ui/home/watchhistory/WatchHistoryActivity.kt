/*
 * Shows a paged watch history list backed by WatchHistoryViewModel. onCreate observes
 * allHistoryVideos into watchHistories, builds the adapter over mWatchList and watchHistories,
 * then requests page 1; later pages come from the scroll listener. The showLoader observer copies
 * the loading flag into isLoading, which gates further page requests, and picks the full-screen or
 * bottom loader by page. The watchHistoryData observer appends each fetched page to mWatchList,
 * clearing it first on page 1.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex.databinding.ActivityWatchHistoryBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.util.show

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class WatchHistoryActivity : Hilt_WatchHistoryActivity<ActivityWatchHistoryBinding>() {

    /**
     * Lazy, so getLayout and the code in this class share one inflated binding.
     */
    private val binding by lazy {
        ActivityWatchHistoryBinding.inflate(layoutInflater)
    }

    private var filterAdapter: WatchHistoryAdapter? = null
    private var mWatchList: MutableList<WatchHistory> = mutableListOf()

    /**
     * Starts true so the scroll listener cannot ask for another page before showLoader has
     * reported a value.
     */
    private var isLoading: Boolean = true
    /**
     * 1-based page counter; page 1 alone selects the full-screen loader, the list reset and the
     * empty message.
     */
    private var page: Int = 1
    private val watchHistoryViewModel: WatchHistoryViewModel by viewModels()

    private val watchHistories: ArrayList<WatchHistory> = ArrayList()

    override fun hasToolbar(): Boolean {
        return true
    }

    override fun getLayout(): ActivityWatchHistoryBinding {
        return binding
    }

    override fun setToolbarText(): String {
        return "Watch History"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refills the same list instance the adapter holds, so the adapter's reference stays
        // current. The adapter is notified so bound rows pick up the history.
        watchHistoryViewModel.allHistoryVideos.observe(this) { watchHistory ->
            watchHistories.clear()
            watchHistories.addAll(watchHistory)
            filterAdapter?.notifyDataSetChanged()
        }
        // The adapter is created here, and the watchHistoryData observer later dereferences
        // filterAdapter with !!, so this call must stay ahead of any data delivery.
        setupRecyclerview()
        watchHistoryViewModel.getWatchHistoryList(page)

        watchHistoryViewModel.showLoader.observe(this) {
            isLoading = it
            // Page 1 toggles the full-screen loader and later pages use the bottom loader, e.g.
            // loading page 3 shows only the bottom loader.
            if (page == 1) {
                if (it) showLoading() else hideLoading()
            } else {
                if (it) {
                    showBottomLoader()
                } else {
                    hideBottomLoader()
                }
            }
        }

        watchHistoryViewModel.watchHistoryData.observe(this) { watchEventList ->
            if (watchEventList != null && watchEventList.isNotEmpty()) {
                // A first page replaces the rows and any later page is appended after them.
                if (page == 1) {
                    mWatchList.clear()
                }
                mWatchList.addAll(watchEventList)
                filterAdapter!!.notifyDataSetChanged()


            } else {
                // The empty message shows only when page 1 yields nothing and no rows exist; an
                // empty later page leaves the list as it is.
                if (page == 1 && mWatchList.isEmpty()) {
                    binding.noItemsLl.show()
                    binding.noItemsTv.text = "You have no watch history"
                }
            }
        }
    }

    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        // Opened with fromNotification set, back starts the landing screen in a fresh task instead
        // of just finishing this one.
        if (intent.getBooleanExtra("fromNotification", false)) {
            val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    private fun setupRecyclerview() {
        filterAdapter = WatchHistoryAdapter(this, mWatchList, watchHistories)
        binding.rvCourseList.adapter = filterAdapter
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list has settled at the bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading) {
                    // page is bumped before the request, e.g. idling at the bottom after page 1
                    // asks for page 2; isLoading blocks another bump until the loader clears.
                    page += 1
                    watchHistoryViewModel.getWatchHistoryList(page)
                }
            }
        })
    }
}
