/*
 * Shows a paged list of quiz banners for the selected course chapter, using a view model shared
 * with the host activity. On each resume it observes the chapter slug and requests page 1.
 * Scrolling to the bottom requests the next page. The quiz LiveData appends results, replacing the
 * list on page 1. isPagination toggles the indicator and gates further requests, and noData for
 * "quiz" swaps the list for a message.
 */
package com.garrirex.coursedetail.livecourse.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.databinding.LiveCourseItemFragmentBinding
import com.garrirex.landingsubscribe.ui.HomeQuizAdapter
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveCourseQuizFragment : Hilt_LiveCourseQuizFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: LiveCourseItemFragmentBinding
    /**
     * Scoped to the activity, so the slugs, subject and paging state are shared with the host.
     */
    private val viewModel: LiveCourseViewModel by activityViewModels()
    /**
     * Lazy, so it is built on first use in onViewCreated, when requireActivity is valid.
     */
    private val quizAdapter: HomeQuizAdapter by lazy {
        HomeQuizAdapter(
            ArrayList(),
            requireActivity().supportFragmentManager,
            "RecordedVideos"
        )
    }
    private var page = 1
    /**
     * Mirrors isPagination; starting true blocks scroll requests until the first value arrives.
     */
    private var isLoading = true
    private var chapterSlug = ""

    companion object {
        fun newInstance(): LiveCourseQuizFragment {
            return LiveCourseQuizFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LiveCourseItemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerViewPagination()
        viewModel.quiz.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Page 1 means a fresh load, so old items are dropped; after scrolling to page 3,
                // a new chapter resets page to 1 and replaces the list.
                if (page == 1) quizAdapter.clearList()
                quizAdapter.updateAdapter(it as ArrayList<BundleResponse.QuizBannerData>)
            }
        }
        viewModel.isPagination.observe(viewLifecycleOwner) {
            isLoading = it
            if (isLoading) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
            }
        }
        viewModel.noData.observe(viewLifecycleOwner) {
            // Only a non-empty "quiz" message shows the empty state; any other value shows the
            // list again.
            if (it.first == "quiz" && it.second.isNotEmpty()) {
                quizAdapter.clearList()
                binding.rvCourseList.hide()
                binding.llNoClass.show()
                binding.tvMessage.text = it.second
            } else {
                binding.rvCourseList.show()
                binding.llNoClass.hide()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on each resume, so its first delivery reloads page 1 (e.g. after a quiz
        // is attempted); the earlier observer is removed first so observers do not pile up.
        viewModel.chapterSlug.removeObservers(viewLifecycleOwner)
        viewModel.chapterSlug.observe(viewLifecycleOwner) {
            if (it != null) {
                chapterSlug = it
                page = 1
                // courseSlug and courseSubject must already hold values, or the !! throws.
                viewModel.getRecordedDataContent(
                    viewModel.courseSlug.value!!,
                    page,
                    "quiz",
                    viewModel.courseSubject.value!!,
                    chapterSlug
                )
            }
        }
    }

    private fun setUpRecyclerViewPagination() {
        binding.rlSpinner.hide()
        binding.rvCourseList.adapter = quizAdapter
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom, and checking only when idle sends
                // one request per stop.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Skipped while loading or when recordedPage is -1; otherwise page 2 becomes 3
                    // before the call.
                    if (!isLoading && viewModel.recordedPage != -1) {
                        page++
                        viewModel.getRecordedDataContent(
                            viewModel.courseSlug.value!!,
                            page,
                            "quiz",
                            viewModel.courseSubject.value!!,
                            chapterSlug
                        )
                    }

                }
            }
        })
    }
}
