/*
 * Shows today's classes for a live course from the courseData of an activity-scoped
 * LiveCourseViewModel, switching between the lecture list and a no-class placeholder. Each
 * emission either hands the list to the adapter and hides the placeholder, or clears the adapter
 * and shows the placeholder. The adapter is given the view model itself.
 */
package com.garrirex.coursedetail.livecourse.frament

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.livecourseadapter.LiveCourseLectureListAdapter
import com.garrirex.databinding.FragmentTodayClassBinding
import com.garrirex.util.hide
import com.garrirex.util.show

class LiveCourseTodayFragment : BaseFragment() {

    private lateinit var binding: FragmentTodayClassBinding
    private val mLiveCourseViewModel: LiveCourseViewModel by activityViewModels()

    /**
     * Lazy, so the view model is first read in onViewCreated, after the fragment is attached,
     * which activityViewModels needs.
     */
    private val liveCourseContentAdapter by lazy {
        LiveCourseLectureListAdapter(arrayListOf(), mLiveCourseViewModel)
    }

    companion object {
        fun newInstance(): LiveCourseTodayFragment {
            return LiveCourseTodayFragment()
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
            if (!response.todaysclasses.isNullOrEmpty()) {
                // Hiding the placeholder on each non-empty emission undoes an earlier empty state.
                binding.llNoClass.hide()
                liveCourseContentAdapter.setData(response.todaysclasses!!)
            } else {
                binding.llNoClass.show()
                // findCourseTv is hidden in the empty state, and the non-empty branch never shows
                // it again.
                binding.findCourseTv.hide()
                // Clearing keeps rows from an earlier emission from staying visible under the
                // placeholder.
                liveCourseContentAdapter.clearList()
            }
        }
    }
}
