/*
 * Shows a titled, vertically scrolling list of test sheets and tracks its paging state. onCreate
 * sets the toolbar title from the "toolbar_name" extra, attaches an adapter that starts empty,
 * then wires a scroll listener and an observer to the shared TestDetailViewModel. The observer
 * turns isPagination into isLoading and the progress indicator. The scroll listener reads
 * isLoading and the view model's page to decide whether to advance the local page counter, and
 * reports scrolling through isScrolling.
 */
package com.garrirex.testsheet

import android.os.Bundle
import android.widget.AbsListView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.base.BaseInternetActivity
import com.garrirex.databinding.ActivityAllTestListBinding
import com.garrirex.model.livecoursesdetail.TestSheetData
import com.garrirex.noInternet.NetworkReconnectionListener

class AllTestListActivity : BaseInternetActivity<ActivityAllTestListBinding>(),
    NetworkReconnectionListener {
    /**
     * Hands the base class the same lazily inflated binding used below, so inflation happens once,
     * on first access.
     */
    override fun getLayout(): ActivityAllTestListBinding {
        return binding
    }

    private val binding by lazy { ActivityAllTestListBinding.inflate(layoutInflater) }
    private val testDetailViewModel by viewModels<TestDetailViewModel>()
    private var testSheetList:List<TestSheetData> = arrayListOf()
    /**
     * Starts true, so no page advance happens until isPagination has reported that loading
     * finished.
     */
    private var isLoading = true
    private var page = 1
    private val allTestListAdapter by lazy { AllTestSheetAdapter(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbarHeading.text =intent.getStringExtra("toolbar_name")
        binding.testListRv.adapter = allTestListAdapter
        binding.testListRv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        setUpRecyclerViewPagination()
        viewmodelObserver()
    }

    // Advances the page once the list has come to rest at its bottom
    private fun setUpRecyclerViewPagination() {
        binding.testListRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(+1) returning false means the bottom is reached; together
                // with the idle state, the list has settled at its end.
                if (
                    !recyclerView.canScrollVertically(+1) &&
                    newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                ) {
                    testDetailViewModel.isScrolling.value = false
                    // Example: with isLoading false and a view model page of 3, page goes from 1
                    // to 2; a view model page of -1 blocks any advance.
                    if (!isLoading) {
                        if (testDetailViewModel.page != -1)
                            page++
                    }
                }
                // Runs after the bottom check on every state change, so the false written above is
                // replaced: true while dragging or flinging, false otherwise.
                testDetailViewModel.isScrolling.value =
                    newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL ||
                            newState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
            }
        })
    }


    private fun viewmodelObserver() {
        testDetailViewModel.isPagination.observe(this) {
            // A null emission counts as not loading and hides the indicator.
            isLoading = it == true
            if (it == true) binding.rvIndicator.show() else binding.rvIndicator.hide()
        }
    }
    override fun onReNetworkReConnection() {
    }
}
