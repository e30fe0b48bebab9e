/*
 * Lists a live course's upcoming classes and loads more pages when the user scrolls to the bottom.
 * It reads LiveCourseViewModel from the host activity. A new courseData value replaces the list
 * and resets the page counter. A pagingCourseData value appends its upcomingclasses to the end of
 * the list. Scrolling to the end while no paging is running asks for the next page.
 */
package com.garrirex.coursedetail.livecourse.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.LiveCourseLectureListAdapter
import com.garrirex.databinding.FragmentTodayClassBinding
import com.garrirex.util.hide
import com.garrirex.util.show

/**
 * The upcoming tab of the live course: as LiveCourseTodayFragment, with upcomingclasses, and the next pages at the
 * end of the list.
 */
class LiveCourseUpcomingFragment : BaseFragment() {

    private lateinit var binding: FragmentTodayClassBinding
    /**
     * Scoped to the host activity, so this fragment sees the activity's courseData and paging
     * state.
     */
    private val mLiveCourseViewModel: LiveCourseViewModel by activityViewModels()
    private val liveCourseContentAdapter by lazy {
        LiveCourseLectureListAdapter(arrayListOf(), mLiveCourseViewModel)
    }
    /**
     * Last page requested. courseData resets it to 1, and each paging request increments it first.
     */
    private var page = 1

    companion object {
        fun newInstance(): LiveCourseUpcomingFragment {
            return LiveCourseUpcomingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTodayClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCourseList.adapter = liveCourseContentAdapter
        mLiveCourseViewModel.courseData.observe(viewLifecycleOwner) { response ->
            page = 1
            // A null response, or a null or empty upcomingclasses list, takes the else branch,
            // which shows the empty view and clears the list.
            if (!response?.upcomingclasses.isNullOrEmpty()) {
                binding.llNoClass.hide()
                liveCourseContentAdapter.setData(response!!.upcomingclasses!!)
            } else {
                binding.llNoClass.show()
                binding.findCourseTv.hide()
                liveCourseContentAdapter.clearList()
            }
        }
        // A page without upcomingclasses leaves the list unchanged.
        mLiveCourseViewModel.pagingCourseData.observe(viewLifecycleOwner) { response ->
            response?.upcomingclasses?.let { liveCourseContentAdapter.updateBottomAdapter(it) }
        }
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Fires once scrolling stops and the list cannot scroll further down, and only if
                // isPagination is not true (null counts as idle). With page at 1, this requests
                // page 2.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE &&
                    mLiveCourseViewModel.isPagination.value != true
                ) mLiveCourseViewModel.getLiveCoursePagingData(++page)
            }
        })
    }
}
