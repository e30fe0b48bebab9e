/*
 * Shows a paged list of upcoming live classes for the subject held in a view model shared with the
 * activity. Each subject emitted by that view model resets paging and requests page 1, and
 * scrolling to the bottom while idle requests the next page. Results come back through the
 * upcomingClasses observer, which replaces the list on page 1 and appends on later pages, then
 * notifies the adapter built over that list. Loader state blocks scroll requests while loading,
 * and an empty result stops further paging.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.UpCommingClass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.FragmentUpcomingClassBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Adapter.BottomCourseListAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.model.search.Subjects
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show

class UpComingClassFragment : BaseFragment() {

    private lateinit var binding: FragmentUpcomingClassBinding
    private val viewModel: LiveClassFilterViewModel by activityViewModels()
    /**
     * Passed to the adapter at setup and only changed in place with clear and addAll, never
     * reassigned.
     */
    private var purchasedLiveCourseList = mutableListOf<PurchasedLiveCourse>()
    private var bottomCourseListAdapter: BottomCourseListAdapter? = null
    private var page = 1
    /**
     * Starts true, so scrolling requests nothing until showLoader first reports false.
     */
    private var isLoading = true
    /**
     * Set once a page comes back empty, which stops scroll paging until a new subject clears it.
     */
    private var isListEmpty = false
    private var mSubjectsDetail: Subjects? = null


    companion object {
        fun newInstance(): UpComingClassFragment {
            return UpComingClassFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpcomingClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpRecyclerViewPagination()
        binding.findCourseTv.setOnClickListener {
            viewModel.openTab.value = 2
        }

        viewModel.subjectLiveData.observe(viewLifecycleOwner) {
            mSubjectsDetail = it
            // Resetting here makes the next response replace the old results; for example, after
            // paging to 3, a new subject sets page to 1 and the list is cleared when its data
            // arrives.
            page = 1
            isListEmpty = false
            getCourseData(1)
        }



        viewModel.showLoader.observe(viewLifecycleOwner) {
            isLoading = it
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.isPagination.observe(viewLifecycleOwner) {
            if (it) {
                showBottomLoader()
            } else {
                hideBottomLoader()
            }
        }
        viewModel.upcomingClasses.observe(viewLifecycleOwner) { liveCourseData ->
            if (isAdded) {
                if (!liveCourseData.isNullOrEmpty()) {
                    // The fragment's current page, not anything in the response, decides whether
                    // to replace or append.
                    if (page == 1) {
                        purchasedLiveCourseList.clear()
                    }
                    purchasedLiveCourseList.addAll(liveCourseData)
                    bottomCourseListAdapter?.notifyDataSetChanged()
                } else {
                    isListEmpty = true
                    // An empty later page only ends paging, and the no-class message appears only
                    // when nothing has loaded at all.
                    if (page == 1 && purchasedLiveCourseList.isEmpty()) {
                        binding.llNoClass.show()
                        binding.noclassContentTv.text = "You have no upcoming class"
                        binding.findCourseTv.text = "Find Completed Classes"
                    } else {
                        binding.llNoClass.hide()
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        bottomCourseListAdapter =
            BottomCourseListAdapter(
                requireContext(),
                purchasedLiveCourseList,
                3
            )
        binding.rvCourseList.adapter = bottomCourseListAdapter
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false when the list sits at its bottom; for example,
                // with page 2 loaded and the loader off, settling at the end raises page to 3 and
                // requests it.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && !isListEmpty
                ) {
                    page++
                    getCourseData(page)
                }
            }
        })
    }

    private fun getCourseData(page: Int) {
        // Without a subject no request is sent and only a toast is shown.
        if (mSubjectsDetail == null) {
            Utils.showToast("No Subject Id")
            return
        }
        mSubjectsDetail?.subject_id?.let { subjectId ->
            viewModel.getUpcomingData(
                subjectId = subjectId,
                page = page
            )
        }
    }
}
