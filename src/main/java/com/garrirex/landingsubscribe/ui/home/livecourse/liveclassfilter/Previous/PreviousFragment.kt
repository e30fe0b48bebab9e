/*
 * Shows a paged list of previous live classes for the subject chosen in a view model shared with
 * the host activity. A new subject resets paging to page 1 and asks the view model for data.
 * Results arrive through previousClasses and go into a list that the adapter holds by reference.
 * Scrolling to the bottom while idle and not loading asks for the next page, until an empty result
 * marks the list as exhausted.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Previous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.FragmentTodayClassBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Adapter.BottomCourseListAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.model.search.Subjects
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.Utils

class PreviousFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the subject choice and the results are shared with other
     * fragments that use the same view model.
     */
    private val viewModel: LiveClassFilterViewModel by activityViewModels()
    private lateinit var binding: FragmentTodayClassBinding
    private var mSubjectsDetail: Subjects? = null
    private var isListEmpty = false
    private var bottomCourseListAdapter: BottomCourseListAdapter? = null
    /**
     * The adapter holds this same instance, so it must be changed in place and then followed by a
     * notify call.
     */
    private val purchasedLiveCourseList: MutableList<PurchasedLiveCourse> = mutableListOf()
    private var page=1
    /**
     * Starts true, so no scroll-triggered load happens before the view model reports its first
     * loader state.
     */
    private var isLoading = true
    companion object {
        fun newInstance() = PreviousFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTodayClassBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpRecyclerViewPagination()
        viewModel.subjectLiveData.observe(viewLifecycleOwner){
            mSubjectsDetail = it
            // A new subject restarts paging and clears the exhausted flag, so the next result
            // replaces the old rows.
            page=1
            isListEmpty = false
            getCourseData(page)
        }
        viewModel.showLoader.observe(viewLifecycleOwner){
            // Also gates pagination in the scroll listener.
            isLoading = it
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        viewModel.isPagination().observe(viewLifecycleOwner){
            if(it){
                showBottomLoader()
            }else{
                hideBottomLoader()
            }
        }
        viewModel.previousClasses.observe(viewLifecycleOwner){
            if (isAdded) {
                if (it != null && it.isNotEmpty()) {
                    // Page 1 replaces the list and later pages append to it; for example, 10 rows
                    // plus a page of 10 gives 20 rows.
                    if (page == 1) {
                        purchasedLiveCourseList.clear()
                    }
                    purchasedLiveCourseList.addAll(it)
                    bottomCourseListAdapter!!.notifyDataSetChanged()
                } else {
                    // A null or empty page stops further paging until a new subject arrives.
                    isListEmpty = true
                    // The empty state shows only when the first page returns nothing; an empty
                    // later page hides it instead.
                    if (page == 1 && purchasedLiveCourseList.isEmpty()) {
                        binding.llNoClass.show()
                        binding.tvContentNoClass.text =
                            "You have no recorded classes"
                        binding.findCourseTv.text = "Find Completed Classes"
                    } else {
                        binding.llNoClass.hide()
                    }
                }
            }
        }
    }
    private fun setUpRecyclerView(){
        // Must run before the previousClasses observer fires, because that observer dereferences
        // the adapter with !!.
        bottomCourseListAdapter = BottomCourseListAdapter(requireContext(), purchasedLiveCourseList, 2)
        binding.rvCourseList.adapter = bottomCourseListAdapter
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down.
                if (!recyclerView.canScrollVertically(1)) {
                    // scrolled to bottom
                    if (!isLoading) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            if (!isListEmpty) {
                                page++
                                getCourseData(page)
                            }
                        }
                    }
                }

            }
        })
    }
    private fun getCourseData(page: Int) {
        if (mSubjectsDetail == null) {
            Utils.showToast("No Subject Id")
            return
        }
        // A subject without a subject_id sends no request and gives no message.
        mSubjectsDetail!!.subject_id?.let {
            viewModel.getPreviousData(
                it,
                page
            )
        }
    }
}
