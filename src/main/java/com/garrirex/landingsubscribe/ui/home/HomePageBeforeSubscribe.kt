/*
 * Hosts one RecyclerView whose LiveCourseAdapter renders the home sections, and wires it to two
 * activity-scoped view models. onViewCreated attaches the adapter and registers the observers. It
 * then requests page 1 only when no feed is loaded yet. Watch history, the loaded feed, the loader
 * flag, network failures and per-tab section results each arrive as LiveData. They are observed on
 * the view's lifecycle and pushed into the adapter or the view.
 */
package com.garrirex.landingsubscribe.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.livecourse.livecourseadapter.MeraSchoolRecentVideoAdapter
import com.garrirex.databinding.HomeBeforeSubscribeFragmentBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.LiveCourseAdapter
import com.garrirex.model.NetworkCallStatus
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * Tab 0 of the home: the section feed of getCourseFilterList. It shares the activity's view model,
 * so the feed's taps (tabs, direct options, map) reach the activity's observers.
 */
class HomePageBeforeSubscribe : BaseFragment() {
    private lateinit var binding: HomeBeforeSubscribeFragmentBinding
    /**
     * Being activity-scoped, the view model and its loaded feed outlive this fragment's view,
     * which the null check in onViewCreated relies on.
     */
    private val viewModel: LandingViewModel by activityViewModels()
    private val watchHistoryViewModel: WatchHistoryViewModel by activityViewModels()
    /**
     * Never changed here, so only the first page is ever requested.
     */
    private var page = 1
    /**
     * A field, so the same list object is handed to the adapter on every history update.
     */
    private val historyList = ArrayList<WatchHistory>()

    /**
     * Returns the stored resume position of a video in seconds, 0 when it has no history.
     */
    private val historyListener = object : MeraSchoolRecentVideoAdapter.GetDurationFromHistory {
        // getResumeDuration is divided by 1000 and truncated: 95500 gives 95 and 999 gives 0.
        override fun getDurationFromHistory(cipherId: String): Int =
            if (watchHistoryViewModel.isVideoExists(cipherId)) (watchHistoryViewModel.getResumeDuration(cipherId).toLong() / 1000).toInt() else 0
    }
    /**
     * Lazy so that requireActivity() runs on first use in onViewCreated, while attached. The
     * adapter then outlives view recreation and keeps its sections for the new RecyclerView.
     */
    private val mHomeAdapter: LiveCourseAdapter by lazy {
        LiveCourseAdapter(requireActivity().supportFragmentManager, ArrayList(), viewModel, "Home", historyListener)
    }

    companion object {
        fun newInstance(): HomePageBeforeSubscribe {
            return HomePageBeforeSubscribe()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBeforeSubscribeFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding expressions follow the view model's LiveData only while this view's lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentCoursesRv.adapter = mHomeAdapter
        viewModelObserver()
        // A recreated view reuses the feed already loaded.
        if (viewModel.homeFilterData.value == null) {
            viewModel.getCourseFilterList(page)
        }
    }

    private fun viewModelObserver() {
        // Every observer is tied to viewLifecycleOwner, so a rebuilt view registers fresh
        // observers and the old ones end with the old view.
        watchHistoryViewModel.allHistoryVideos.observe(viewLifecycleOwner) {
            // Clearing before the refill leaves exactly the latest history, with no rows left from
            // earlier emissions.
            historyList.clear()
            historyList.addAll(it)
            mHomeAdapter.updateHistoryList(historyList)
        }
        viewModel.homeFilterData.observe(viewLifecycleOwner) {
            // A null or empty feed leaves the adapter's current sections untouched.
            if (!it.data.isNullOrEmpty()) mHomeAdapter.updateBeginData(it.data!!.toMutableList())
        }
        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            if (show) binding.rvIndicator.show() else binding.rvIndicator.hide()
        }
        viewModel.networkCallStatusLiveData.observe(viewLifecycleOwner) {
            // Only FAILED shows the toast; other statuses are ignored here.
            if (it == NetworkCallStatus.FAILED) showToast(getString(R.string.check_your_internet))
        }
        // A tab of a "tabs" section fetched its own list: it replaces that section's items.
        viewModel.homeFilterResponse.observe(viewLifecycleOwner) {
            // A missing section position, or an empty result, drops the response. Only the first
            // returned item is used, a type outside the four below changes nothing, and a matching
            // type whose list is null throws at the !!.
            val position = viewModel.homeFilterPosition.value ?: return@observe
            val item = it.data?.firstOrNull() ?: return@observe
            when (item.type) {
                "course_new" -> mHomeAdapter.updateCourseNewItem(item.recordedCourse!!, position)
                "chapter_wise_course" -> mHomeAdapter.updateChapterWiseCourseItem(item.chapterWiseCourse!!, position)
                "course" -> mHomeAdapter.updateCourseItem(item.course!!, position)
                "ebooks" -> mHomeAdapter.updateEbooksItem(item.ebooks!!, position)
            }
        }
    }
}
