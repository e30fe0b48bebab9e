/*
 * Shows a paged list of a live course's previous-class videos for the chapter picked in the
 * activity-shared LiveCourseViewModel, and gives the adapter each video's resume point from local
 * watch history. Picking a chapter resets page to 1 and requests the first page. Resting at the
 * list's bottom while not loading requests the next page. The page counter decides whether an
 * arriving result replaces the list or is appended to it. Watch history is copied into historyList
 * and handed to the adapter each time it changes.
 */
package com.garrirex.coursedetail.livecourse.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.LiveCoursePreviousVideoAdapter
import com.garrirex.databinding.LiveCourseItemFragmentBinding
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveCourseVideoFragment : Hilt_LiveCourseVideoFragment(), LiveCoursePreviousVideoAdapter.GetDurationFromHistory {
    private lateinit var binding: LiveCourseItemFragmentBinding
    /**
     * Scoped to the host activity, so the chapter, course slug and subject set elsewhere in that
     * activity are read here.
     */
    private val viewModel: LiveCourseViewModel by activityViewModels()
    private val liveCourseContentAdapter: LiveCoursePreviousVideoAdapter by lazy {
        LiveCoursePreviousVideoAdapter(arrayListOf(), this)
    }

    private val watchHistoryViewModel: WatchHistoryViewModel by viewModels()
    private var historyList = arrayListOf<WatchHistory>()
    /**
     * Page number of the latest request; a value of 1 means the next result replaces the list
     * instead of extending it.
     */
    private var page: Int = 1
    private var chapterSlug = ""
    /**
     * Starts true so that no scroll can trigger a load before isPagination first reports false.
     */
    private var isLoading: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveCourseItemFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlSpinner.hide()
        binding.rvCourseList.adapter = liveCourseContentAdapter
        setUpRecyclerViewPagination()

        viewModel.chapterSlug.observe(viewLifecycleOwner) { chapterSlugSend ->
            if (chapterSlugSend != null) {
                chapterSlug = chapterSlugSend
                page = 1
                // courseSlug and courseSubject are force-unwrapped, so both must already hold
                // values when a chapter is emitted, or this throws.
                viewModel.getRecordedDataContent(viewModel.courseSlug.value!!, page, "videos", viewModel.courseSubject.value!!,chapterSlug)

            }

        }
        watchHistoryViewModel.allHistoryVideos.observe(viewLifecycleOwner) { watchHistoryList ->
            historyList.clear()
            historyList.addAll(watchHistoryList)
            liveCourseContentAdapter.updateHistoryList(historyList)

        }
        viewModel.isPagination.observe(viewLifecycleOwner) { paginationStatus ->

            isLoading = paginationStatus
            if (paginationStatus) {
                binding.rvIndicator.show()
            } else {
                binding.rvIndicator.hide()
            }
        }
        viewModel.noData.observe(viewLifecycleOwner) {
            // noData pairs a content type with a message. Only a non-empty message for "videos"
            // empties the list and shows the message view. Any other emission, including one for
            // another content type, shows the list again.
            if (it.first == "videos" && it.second.isNotEmpty()) {
                liveCourseContentAdapter.clearList()
                binding.rvCourseList.hide()
                binding.llNoClass.show()
                binding.tvMessage.text = it.second
            } else {
                binding.rvCourseList.show()
                binding.llNoClass.hide()
            }
        }

        viewModel.liveCoursePreviousVideo.observe(viewLifecycleOwner) { ac ->

            if (!ac.previousclasses.isNullOrEmpty()) {

                // Example: choosing a chapter sets page to 1, so the result clears the list and
                // sets it. After two bottom scrolls page is 3, and that result is appended through
                // updateBottomAdapter.
                when (page) {
                    1 -> {
                        liveCourseContentAdapter.clearList()
                        liveCourseContentAdapter.setData(ac, viewModel.courseSlug.value!!)
                    }

                    else -> {
                        liveCourseContentAdapter.updateHistoryList(historyList)
                        liveCourseContentAdapter.updateBottomAdapter(
                            ac,
                            viewModel.courseSlug.value!!
                        )

                    }
                }


            }

        }

    }

    private fun setUpRecyclerViewPagination() {
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list rests at its bottom end
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // isLoading blocks a second request while one is running, and a recordedPage
                    // of -1 stops further paging.
                    if (!isLoading && viewModel.recordedPage != -1) {
                        page++
                        viewModel.getRecordedDataContent(
                            viewModel.courseSlug.value!!,
                            page,
                            "videos",
                            viewModel.courseSubject.value!!, chapterSlug
                        )
                    }
                }
            }
        })
    }

    companion object {
        fun newInstance(): LiveCourseVideoFragment {
            return LiveCourseVideoFragment()
        }
    }

    /**
     * The stored resume value is divided by 1000 and truncated to whole seconds, so 95500 gives
     * 95. A cipherId with no history gives 0.
     */
    override fun getDurationFromHistory(cipherId: String): Int {
        val durationInSeconds = if (watchHistoryViewModel.isVideoExists(cipherId)) {
            watchHistoryViewModel.getResumeDuration(cipherId).toLong() / 1000
        } else {
            0L
        }
        return durationInSeconds.toInt()
    }
}
