/*
 * Shows a paged list of purchased live courses for the subject chosen in an activity-scoped filter
 * view model, fetching further pages as the user scrolls to the end. A new subject clears the
 * list, resets the page counter and requests page one. Each course result either replaces the list
 * (page one), appends to it, or marks paging as finished when it comes back empty. Loader state
 * from the view model blocks scroll-triggered requests while a load is running.
 */
package com.garrirex.landingsubscribe.ui.mycourse.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.FragmentPreRecordedBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.landingsubscribe.ui.mycourse.adapter.LiveCourseCardAdapter
import com.garrirex.util.hide
import com.garrirex.util.show

class LiveBatchCourseFragment : BaseFragment() {

    private lateinit var binding: FragmentPreRecordedBinding
    /**
     * Scoped to the activity, so a subject picked elsewhere in the same activity reaches this
     * fragment.
     */
    private val viewModel by activityViewModels<LiveClassFilterViewModel>()
    /**
     * Set when a page returns null or empty; it stops further paging until the subject changes.
     */
    private var isListEmpty = false
    private val courseCardModelList = mutableListOf<PurchasedLiveCourse>()
    /**
     * The adapter holds this same list object, so the list is changed in place and then the
     * adapter is notified.
     */
    private val mainCourseListAdapter by lazy { LiveCourseCardAdapter(courseCardModelList) }
    private var page = 1
    /**
     * Starts true, so scrolling cannot request a page before the loader observer has reported.
     */
    private var isLoading = true

    companion object {
        fun newInstance() = LiveBatchCourseFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPreRecordedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpCourseRecyclerView()
        viewModel.subjectId.observe(viewLifecycleOwner) {
            // Reset everything before the request so the new subject's page one does not mix with
            // old items.
            courseCardModelList.clear()
            mainCourseListAdapter.notifyDataSetChanged()
            page = 1
            isListEmpty = false
            courseData()
        }
        viewModel.getCourseData.observe(viewLifecycleOwner) { courses ->
            if (!isAdded)
                return@observe
            if (courses.isNullOrEmpty()) {
                isListEmpty = true
                // The empty message appears only when the very first page is empty; an empty later
                // page just ends paging and keeps the shown items.
                if (page == 1 && courseCardModelList.size == 0) {
                    binding.fragmentCourseInfoNoClassTv.text = "You have no pre-recorded course"
                    binding.fragmentCourseInfoNoClassLl.show()
                } else
                    binding.fragmentCourseInfoNoClassLl.hide()
            } else {
                if (page == 1)
                    courseCardModelList.clear()
                // With 10 items shown and page 2 returning 10, this gives
                // notifyItemRangeInserted(10, 10).
                val start = courseCardModelList.size
                courseCardModelList.addAll(courses)
                if (page == 1)
                    mainCourseListAdapter.notifyDataSetChanged()
                else
                    mainCourseListAdapter.notifyItemRangeInserted(start, courses.size)
                binding.fragmentCourseInfoNoClassLl.hide()
            }
        }
        viewModel.showLoader.observe(viewLifecycleOwner) { isLoaderVisible ->
            isLoading = isLoaderVisible
            if (isLoaderVisible)
                showLoading()
            else hideLoading()
        }
        viewModel.isPagination.observe(viewLifecycleOwner) {
            if (it)
                showBottomLoader()
            else
                hideBottomLoader()
        }
    }

    private fun courseData() {
        // No request is made while no subject has been set.
        viewModel.subjectId.value?.let { viewModel.getCourseData(it, page) }
    }

    private fun setUpCourseRecyclerView() {
        binding.rvPreRecordedCourse.adapter = mainCourseListAdapter
        binding.rvPreRecordedCourse.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list has come to rest at the bottom
                if (!recyclerView.canScrollVertically(/*direction = */1) && newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading == true && !isListEmpty) {
                    page += 1
                    courseData()
                }
            }
        })
    }
}
