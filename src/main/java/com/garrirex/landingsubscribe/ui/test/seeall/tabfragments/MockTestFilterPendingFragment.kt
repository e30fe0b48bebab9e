/*
 * Shows pending mock tests or quizzes in a two-column grid, loading them from the server one page
 * at a time. onResume resets to page 1 and fetches. A scroll listener asks for the next page when
 * the user nears the end of the list. The page counter, the isLoading flag and mTestList are
 * shared by the listener and the response callbacks. isLoading stops the listener from starting a
 * request while one is pending or after the last page has arrived.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.tabfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex.databinding.FragmentMockTestFilterBinding
import com.garrirex.landingsubscribe.ui.test.adapter.CoursesAdapter
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel
import com.garrirex.landingsubscribe.ui.test.seeall.model.MockTestDataResponse
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import com.garrirex.network.ApiInterface
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MockTestFilterPendingFragment : Hilt_MockTestFilterPendingFragment() {

    private var _binding: FragmentMockTestFilterBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so callbacks that may run later use
     * _binding or check isAdded first.
     */
    private val binding get() = _binding!!


    private var mGridLayoutManager: GridLayoutManager? = null

    /**
     * True while a request is pending, and left true after a short final page, so the scroll
     * listener stays idle.
     */
    private var isLoading: Boolean = false
    private var pastVisiblesItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    /**
     * Passed to the adapter; responses clear or append to it and then call notifyDataSetChanged.
     */
    private var mTestList: MutableList<CourseCardModel> = arrayListOf()
    private var mCourseAdapter: CoursesAdapter? = null
    /**
     * One-based page to request; it is incremented before a next-page request and decremented when
     * that request fails.
     */
    private var page = 1

    /**
     * Scoped to the host activity, so it supplies the teacher id, the path and the type chosen
     * outside this fragment.
     */
    private val mockTestSeeAllViewModel by activityViewModels<MockTestSeeAllViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMockTestFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mGridLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)


        // If the list is already filled, for example when the view is recreated, the grid shows at
        // once without the shimmer.
        if (mTestList.size == 0) {
            binding.includeShimmer.shimmerView.visibility = View.VISIBLE
            binding.includeShimmer.shimmerView.startShimmerAnimation()
        }else{
            binding.includeShimmer.shimmerView.visibility = View.GONE
        }

        mCourseAdapter = CoursesAdapter(requireActivity(), mTestList)
        binding.fragmentCoursesRv.run {
            layoutManager = mGridLayoutManager
            adapter = mCourseAdapter
        }

        setUpRecyclerViewPagination()

    }

    companion object {
        fun newInstance() = MockTestFilterPendingFragment()
    }

    private fun stopShimmer() {
        _binding?.let {
            it.includeShimmer.shimmerView.stopShimmerAnimation()
            it.includeShimmer.shimmerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

            // Every resume reloads from the first page, and the page 1 response replaces the list.
            page = 1
            isLoading = true
            getMockTest()

    }

    private fun setUpRecyclerViewPagination() {
        binding.fragmentCoursesRv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoading) {
                    pastVisiblesItems = mGridLayoutManager!!.findFirstVisibleItemPosition()
                    visibleItemCount = mGridLayoutManager!!.childCount
                    totalItemCount = mGridLayoutManager!!.itemCount


                    // Starts loading when five or fewer items lie past the last visible one. For
                    // example, 10 + 6 = 16 is at least 20 - 5 = 15, so the next page loads. With 4
                    // items the threshold is -1, so any scroll triggers a load.
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount - 5) {
                        page++
                        isLoading = true
                        getMockTest()
                    }
                }
            }
        })
    }

    private fun getMockTest(){

        val checkInterface: ApiInterface = ApiClient.getCheckInterface();
        val jsonObject =  JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        // teacher_id is sent only when it is non-zero, and the request is otherwise unfiltered by
        // teacher.
        if (mockTestSeeAllViewModel?.mTeacherId != 0) jsonObject.addProperty("teacher_id", mockTestSeeAllViewModel?.mTeacherId)

        // Captured so a response can be matched to the page it was requested for.
        val requestedPage = page
        ApiHelper.enqueueWithRetry(checkInterface.getMocktestFiterPending(mockTestSeeAllViewModel?.path_viewmore?.value,jsonObject,page),object :
            Callback<MockTestDataResponse> {
            override fun onResponse(
                call: Call<MockTestDataResponse>,
                response: Response<MockTestDataResponse>
            ) {
                // Drops stale responses, for example a page 3 reply arriving after onResume has
                // reset page to 1.
                if (requestedPage != page) return
                if (response.body() != null) {
                    if (response.body()!!.code == 200) {
                        if (isAdded) {
                            isLoading = false

                            if (page == 1) mTestList.clear()
                            mTestList.addAll(response.body()!!.data!!.courses!!)

                            // The empty message appears only when the first page has no items, and
                            // it names quizzes or mock tests according to the view model type.
                            if (page == 1 && mTestList.size == 0){

                                binding.noItemsLl.visibility = View.VISIBLE
                                if (mockTestSeeAllViewModel?.type?.value == "quiz"){
                                    binding.noItemsTv.text = "You have no pending quiz"
                                }else{
                                    binding.noItemsTv.text = "You have no pending mocktest"
                                }
                            } else {
                                binding.noItemsLl.visibility = View.GONE
                            }

                            mCourseAdapter?.notifyDataSetChanged()

                            binding.includeShimmer.shimmerView.stopShimmerAnimation()
                            binding.includeShimmer.shimmerView.visibility = View.GONE

                            // Fewer than 15 items is treated as the last page, so no more pages
                            // load until the next onResume.
                            if (response.body()!!.data!!.courses!!.size < 15) {
                                isLoading = true
                            }

                        }
                    } else {
                        // Rolls back the page so that the next scroll asks for the same page
                        // again.
                        page--
                        isLoading = false
                        stopShimmer()
                    }
                } else if (isAdded) {
                    // Same rollback as a failure, so that page is retried.
                    isLoading = false
                    page--
                    binding.includeShimmer.shimmerView.stopShimmerAnimation()
                    binding.includeShimmer.shimmerView.visibility = View.GONE
                }

            }
            override fun onFailure(call: Call<MockTestDataResponse>, t: Throwable) {

                t.printStackTrace()
                // Applies the same staleness check as onResume, so a reset page is not decremented
                // by an old request.
                if (requestedPage != page) return
                isLoading = false
                page--

                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                binding.includeShimmer.shimmerView.visibility = View.GONE

            }

        })

    }

}
