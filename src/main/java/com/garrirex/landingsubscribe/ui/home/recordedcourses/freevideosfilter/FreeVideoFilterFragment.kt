/*
 * Shows a paged list of free course videos for one subject, filtered by stream, language and an
 * optional teacher, with a shimmer placeholder until the first response arrives. The subject is
 * picked by index from the activity-scoped LiveClassFilterViewModel. onViewCreated builds the list
 * and requests the first page. The scroll listener asks for further pages, and the network
 * callback appends results. The listener and callback share page and isLoading: the listener only
 * fires while isLoading is false, and the callback sets isLoading again on a short page to end
 * paging.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.freevideosfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex._filter.filter.FilterAdapter
import com.garrirex.databinding.FragmentFreeFilterBinding
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.model.search.FreeCourseFilter
import com.garrirex.model.search.FreeCourseFilterResponse
import com.garrirex.model.search.Subjects
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.util.hide
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FreeVideoFilterFragment : Fragment(), FilterAdapter.OnFilterFreeVideoClickListener {

    private lateinit var binding: FragmentFreeFilterBinding
    private lateinit var filterAdapter: FilterAdapter
    /**
     * True while a request is in flight and also after a short page, so it both prevents
     * overlapping requests and stops paging for good.
     */
    private var isLoading = false

    /**
     * Stays -1 when the fragment is made without arguments. Otherwise it is read with a default of
     * 0.
     */
    private var recordedCoursePosition = -1

    private var mSubjectsDetail: Subjects? = null
    /**
     * Scoped to the activity, so mSubjectsList and mTeacherId are read from the same instance that
     * other parts of that activity use.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(LiveClassFilterViewModel::class.java) }

    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0

    /**
     * Handed to FilterAdapter when it is built. Responses change this list in place and then
     * notify the adapter.
     */
    private var mFreeCoursesList = mutableListOf<FreeCourseFilter>()

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    private var page = 1

    companion object {
        fun newInstance() = FreeVideoFilterFragment()
        /**
         * The position is later used as an index into the view model's subject list.
         */
        fun newInstance(position: Int): FreeVideoFilterFragment {
            val fragment = FreeVideoFilterFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFreeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.includeShimmer.shimmerView.startShimmerAnimation()

        arguments?.let {
            recordedCoursePosition = it.getInt("position", 0)
            // Throws if the view model's subject list has no value or the position is out of
            // range.
            mSubjectsDetail = viewModel.mSubjectsList.value?.get(recordedCoursePosition)!!
            // With arguments present the first request asks for page 0. Without them, page stays 1
            // and subject_id is sent as null.
            page = 0
        }

        setUpCourseRecyclerView()
        // Set before the first request so that scrolling during the initial load cannot start a
        // second one.
        isLoading = true
        filterFreeCourseItem()
    }

    private fun setUpCourseRecyclerView() {
        mLinearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        filterAdapter = FilterAdapter(mFreeCoursesList)
        filterAdapter.setListener(this)
        binding.rvPreRecordedCourse.apply {
            layoutManager = mLinearLayoutManager
            adapter = filterAdapter
        }

        binding.rvPreRecordedCourse.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoading) {
                    pastVisiblesItems = mLinearLayoutManager.findFirstVisibleItemPosition()
                    visibleItemCount = mLinearLayoutManager.childCount
                    totalItemCount = mLinearLayoutManager.itemCount

                    // Load the next page when within 5 items of the end
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
                        // For example, with 20 items loaded and 4 visible starting at position 11,
                        // 4 + 11 = 15 >= 20 - 5, so page advances.
                        page += 1
                        isLoading = true
                        filterFreeCourseItem()
                    }
                }
            }
        })
    }

    private fun filterFreeCourseItem() {
        val call: Call<FreeCourseFilterResponse> = ApiClient.getCheckInterface().getFreeCourseFilter(
            ApiClient.mUserService.streamSlug,
            mSubjectsDetail?.subject_id, page,
            JsonObject().apply {
                addProperty("language_slugs", ApiClient.mUserService.languageSlug)
                // A teacher id of 0 means no teacher filter, and the key is then omitted from the
                // body.
                if (viewModel.mTeacherId != 0) addProperty("teacher_id", viewModel.mTeacherId)
            }
        )

        ApiHelper.enqueueWithRetry(
            call,
            object : Callback<FreeCourseFilterResponse> {
                override fun onResponse(call: Call<FreeCourseFilterResponse>, response: Response<FreeCourseFilterResponse>) {
                    // Checking isAdded keeps the binding from being touched after the fragment is
                    // detached. Any other response clears isLoading and steps the page back, so
                    // scrolling requests the same page again.
                    if (response.body() != null && response.body()!!.code == 200 && isAdded) {
                        isLoading = false
                        binding.includeShimmer.shimmerView.stopShimmerAnimation()
                        binding.includeShimmer.shimmerView.hide()

                        // Only a page-1 response replaces the list. Every other page is appended
                        // after what is already shown.
                        if (page == 1) mFreeCoursesList.clear()
                        // Throws if the response has no data or courses, even when the code is
                        // 200.
                        mFreeCoursesList.addAll(response.body()!!.freeCoursData!!.courses!!)
                        // Rebinds the whole list rather than only the appended range.
                        filterAdapter.notifyDataSetChanged()

                        // A short page means there is nothing more to load
                        if (response.body()!!.freeCoursData!!.courses!!.size < 15) isLoading = true
                    } else {
                        isLoading = false
                        // For example, a failed request for page 3 leaves page at 2, so the next
                        // trigger asks for 3 again.
                        page -= 1
                        if (isAdded) {
                            binding.includeShimmer.shimmerView.stopShimmerAnimation()
                            binding.includeShimmer.shimmerView.hide()
                        }
                    }
                }

                override fun onFailure(call: Call<FreeCourseFilterResponse>, t: Throwable) {
                    t.printStackTrace()
                    // Cleared so that scrolling can trigger another request for the same page.
                    isLoading = false
                    page -= 1
                    if (isAdded) {
                        binding.includeShimmer.shimmerView.stopShimmerAnimation()
                        binding.includeShimmer.shimmerView.hide()
                    }
                }
            }
        )
    }

    override fun onVideoClick(slug: String, timePlayed: Long?) {}
}
