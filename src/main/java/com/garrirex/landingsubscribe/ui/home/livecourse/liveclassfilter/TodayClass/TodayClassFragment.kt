/*
 * Shows today's live classes for the subject picked in an activity-scoped view model, loading them
 * page by page and running a countdown on the first class. A subject change resets paging and
 * requests page 1. Results arrive through todayClasses, where page 1 replaces the list and later
 * pages append to it. A scroll listener requests the next page once the list reaches its end,
 * gated by the loader and empty-page flags. The countdown rewrites item 0's display text each
 * second and is cancelled on pause and destroy.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.TodayClass

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garrirex.base.BaseFragment
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.FragmentTodayClassBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Adapter.BottomCourseListAdapter
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.model.search.Subjects
import com.garrirex.util.hide
import com.garrirex.util.show
import com.garrirex.util.Utils
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class TodayClassFragment : BaseFragment() {

    /**
     * Passed to the adapter in setUpRecyclerView and changed in place (cleared, then extended),
     * never reassigned, so adapter notify calls are enough to refresh the view.
     */
    private var purchasedLiveCourseList: MutableList<PurchasedLiveCourse>? = ArrayList()
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var binding: FragmentTodayClassBinding
    private var bottomCourseListAdapter: BottomCourseListAdapter? = null
    private var mSubjectsDetail: Subjects? = null
    /**
     * The page last requested: reset to 1 on a subject change, raised by the scroll listener, and
     * read by the todayClasses observer to tell a fresh first page from an appended one.
     */
    private var page: Int = 1
    /**
     * Mirrors showLoader and starts true, so scrolling cannot request a page before the loader
     * observer first reports false.
     */
    private var isLoading : Boolean = true
    /**
     * Set when a page comes back null or empty, and stops further paging until the next subject
     * change clears it.
     */
    private var isListEmpty: Boolean = false
    private val viewModel: LiveClassFilterViewModel by activityViewModels()

    companion object {
        fun newInstance() = TodayClassFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTodayClassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()
        setUpRecyclerViewPagination()

        viewModel.subjectLiveData.observe(viewLifecycleOwner,
            Observer<Subjects> { subjects ->
                mSubjectsDetail = subjects
                // Reset before the request so the todayClasses observer treats the coming result
                // as page 1 and clears the old list.
                page = 1
                isListEmpty = false
                getCourseData(1)

            })
        // Only sets the shared openTab value to 1; whatever observes it on the shared view model
        // reacts.
        binding.findCourseTv.setOnClickListener {
            viewModel.openTab.value = 1
        }

        viewModel.showLoader.observe(viewLifecycleOwner) { isLoading ->
            this.isLoading = isLoading
            if (isLoading)
                showLoading()
            else
                hideLoading()
        }
        viewModel.isPagination.observe(viewLifecycleOwner) {
            if (it)
                showBottomLoader()
            else
                hideBottomLoader()
        }

        viewModel.todayClasses.observe(viewLifecycleOwner) {
            if(isAdded) {
                if (it.isNullOrEmpty()) {
                    isListEmpty = true
                    // The no-class message appears only when the first page is empty and nothing
                    // is held; an empty later page just ends paging and hides the message.
                    if(page == 1 && (purchasedLiveCourseList.isNullOrEmpty())){
                        binding.llNoClass.show()
                        binding.tvContentNoClass.text = "You have no live class today"
                        binding.findCourseTv.text = "Find Upcoming Classes"
                    }
                    else{
                        binding.llNoClass.hide()
                    }
                } else {
                    if(page == 1)
                        purchasedLiveCourseList!!.clear()

                    purchasedLiveCourseList!!.addAll(it)
                    bottomCourseListAdapter!!.notifyDataSetChanged()

                    // The countdown starts only for a first page whose item 0 has not yet begun; a
                    // negative remaining_time clears that item's countdown text instead.
                    if(page == 1){
                        //For handling starting timer and updating it every second
                        if (purchasedLiveCourseList!!.size > 0) {
                            val currentTime =
                                System.currentTimeMillis()
                            if (currentTime < purchasedLiveCourseList!![0].start_time) {
                                if (purchasedLiveCourseList!![0].remaining_time >= 0) {
                                    startTimer()
                                } else {
                                    purchasedLiveCourseList!![0].remaining_time_show = ""
                                    bottomCourseListAdapter!!.notifyItemChanged(0)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        bottomCourseListAdapter = BottomCourseListAdapter(requireContext(), purchasedLiveCourseList!!, 1)
        binding.rvCourseList.adapter = bottomCourseListAdapter
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvCourseList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // canScrollVertically(1) is false once the list cannot move further down, and the
                // idle check makes a fling count once it stops, not on every frame.
                if (!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE
                ) {
                    // load data here
                    if(!isLoading && !isListEmpty) {
                        // Raised before the request so the observer sees a page above 1 and
                        // appends rather than clears.
                        page++
                        getCourseData(page)
                    }
                }
            }
        })
    }

    private fun startTimer() {
        if (isAdded) {
            // Change animations are turned off because item 0 is notified every second, and a
            // cross-fade on each change would make it flicker.
            val simpleItemAnimator =
                binding.rvCourseList.itemAnimator as SimpleItemAnimator
            simpleItemAnimator.supportsChangeAnimations = false
        }
        // Any earlier timer is cancelled first, so only one timer writes item 0's text.
        mCountDownTimer?.cancel()
        mCountDownTimer =
            object : CountDownTimer(purchasedLiveCourseList!![0].remaining_time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isAdded) {
                        if (purchasedLiveCourseList != null && purchasedLiveCourseList!!.size > 0) {
                            purchasedLiveCourseList!![0].remaining_time_show =
                                convertToTime(millisUntilFinished)
                            bottomCourseListAdapter!!.notifyItemChanged(0)
                        } else {
                            mCountDownTimer!!.cancel()
                        }

                    }
                }

                override fun onFinish() {
                    if (isAdded) {
                        if (purchasedLiveCourseList != null && purchasedLiveCourseList!!.size > 0) {

                            purchasedLiveCourseList!![0].remaining_time_show = ""
                            bottomCourseListAdapter!!.notifyItemChanged(0)
                        } else {
                            mCountDownTimer!!.cancel()
                        }

                    }
                }
            }.start()
    }

    /**
     * Hours are not wrapped, so the result can run past 24: 3,725,000 ms gives 1 h, 62 % 60 = 2
     * min, 3725 % 60 = 5 s, shown as "01:02:05".
     */
    private fun convertToTime(millisUntilFinished: Long): String {
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
        )
    }

    /**
     * A missing subject shows a toast and stops; a subject with a null subject_id makes no request
     * and shows nothing.
     */
    private fun getCourseData(page: Int) {
        val subjectsDetail = mSubjectsDetail
        if (subjectsDetail == null) {
            Utils.showToast("No Subject Id")
            return
        }
        val subjectId = subjectsDetail.subject_id
        subjectId?.let {
            viewModel.getTodayData(subjectId, page)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    /**
     * After this the countdown restarts only when the todayClasses observer gets a page-1 result
     * again.
     */
    override fun onPause() {
        super.onPause()
        mCountDownTimer?.cancel()
    }
}
