/*
 * Shows completed mock tests or quizzes in a two-column grid and loads them page by page from the
 * network. onResume starts a fresh load at page 1, and a scroll listener asks for the next page as
 * the user nears the end. Both paths go through getMockTest, whose callback fills the shared list
 * and refreshes the adapter. They also share the page counter and the isLoading flag. isLoading
 * blocks new requests while one is pending or after a short page ends the list, and a failed or
 * rejected load rolls page back by one. Requests are filtered by the user's language and by the
 * view model's teacher id when it is nonzero.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.tabfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex.databinding.FragmentMockTestFilterBinding
import com.garrirex.landingsubscribe.ui.test.adapter.CoursesAdapter
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel
import com.garrirex.landingsubscribe.ui.test.seeall.model.MockTestDataResponse
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MockTestFilterCompletedFragment : Hilt_MockTestFilterCompletedFragment() {

    private  var _binding: FragmentMockTestFilterBinding? = null
    private val binding get() = _binding!!
    private var mCourseAdapter: CoursesAdapter? = null
    /**
     * Handed to CoursesAdapter by reference, so changes show up after notifyDataSetChanged; as a
     * field it outlives the view.
     */
    private val mTestList: MutableList<CourseCardModel> = mutableListOf()
    private var visibleItemCount = 0
    private var pastVisiblesItems = 0
    private var totalItemCount = 0
    private var mGridLayoutManager: GridLayoutManager? = null
    /**
     * Next page to request, starting at 1; raised on scroll, reset in onResume and lowered by one
     * when a load fails.
     */
    private var page = 1

    /**
     * Set while a request is in flight and also once a short page shows the list is exhausted; the
     * scroll listener fetches nothing while it is set.
     */
    private var isLoading = false
    private val mockTestSeeAllViewModel: MockTestSeeAllViewModel by activityViewModels()

    companion object {
        fun newInstance(): MockTestFilterCompletedFragment {
            return MockTestFilterCompletedFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentMockTestFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mGridLayoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)

        // Shimmer appears only while there is nothing to show; a recreated view that still has
        // items goes straight to the list.
        if (mTestList.size == 0) {
            binding.includeShimmer.shimmerView.visibility = View.VISIBLE
            binding.includeShimmer.shimmerView.startShimmerAnimation()
        } else {
            binding.includeShimmer.shimmerView.visibility = View.GONE
        }


        mCourseAdapter = CoursesAdapter(requireActivity(), mTestList)
        binding.fragmentCoursesRv.layoutManager = mGridLayoutManager
        binding.fragmentCoursesRv.adapter = mCourseAdapter

        setUpRecyclerViewPagination()

    }


    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1 with scrolling blocked; the page-1 response clears the
        // old items, so the list is replaced rather than appended.
        page = 1
        isLoading = true
        getMockTest()
    }


    private fun setUpRecyclerViewPagination() {
        binding.fragmentCoursesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    pastVisiblesItems = mGridLayoutManager!!.findFirstVisibleItemPosition()
                    visibleItemCount = mGridLayoutManager!!.childCount
                    totalItemCount = mGridLayoutManager!!.itemCount

                    // Fetch once within 5 items of the end, e.g. 6 visible from position 10 of 20
                    // gives 16 >= 15, so the next page loads.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
                        page += 1
                        isLoading = true
                        getMockTest()
                    }
                }
            }
        })
    }


    private fun getMockTest() {
        val checkInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "language_slugs",
            ApiClient.mUserService.languageSlug
        )
        // A nonzero teacher id is sent as a filter; a zero id is left out.
        if (mockTestSeeAllViewModel == null || mockTestSeeAllViewModel!!.mTeacherId != 0) {
            jsonObject.addProperty("teacher_id", mockTestSeeAllViewModel?.mTeacherId)
        }


        // Captured so the callbacks can tell whether page moved on, e.g. because onResume reset
        // it, while this request was out.
        val requestedPage = page
        ApiHelper.enqueueWithRetry(checkInterface.getMocktestFiterCompleted(
            mockTestSeeAllViewModel?.path_viewmore?.value,jsonObject,page
        ),object : Callback<MockTestDataResponse>{
            override fun onResponse(
                call: Call<MockTestDataResponse>,
                response: Response<MockTestDataResponse>
            ) {
                // A response for a superseded page, such as page 3 arriving after a resume
                // restarted at 1, is dropped without touching the list.
                if (requestedPage != page) return
                if (response?.body() != null) {

                    if (response.body()!!.code == 200) {
                        if (isAdded) {
                            isLoading = false
                            if (page == 1) {
                                mTestList.clear()
                            }
                            // Appends after the page-1 clear above, so later pages grow the same
                            // list.
                            mTestList.addAll(response.body()!!.data?.courses!!)

                            // The empty message appears only when the first page returns nothing;
                            // later empty pages just end the list.
                            if (page == 1 && mTestList.size == 0) {
                                binding.noItemsLl.visibility = View.VISIBLE

                                if (mockTestSeeAllViewModel?.type?.value == "quiz") {
                                    binding.noItemsTv.setText("You have no completed quiz")
                                } else {
                                    binding.noItemsTv.setText("You have no completed mocktest")
                                }
                            } else {
                                binding.noItemsLl.visibility = View.GONE
                            }
                            mCourseAdapter?.notifyDataSetChanged()
                            binding.includeShimmer.shimmerView.stopShimmerAnimation()
                            binding.includeShimmer.shimmerView.visibility = View.GONE

                            // A short page means there is nothing more to load
                            if (response.body()!!.data?.courses!!.size < 15) {

                                // Left set so scrolling never triggers another fetch until
                                // onResume resets it.
                                isLoading = true
                            }
                        }
                    } else {
                        // Non-200 code: undo the increment so the same page is requested again on
                        // the next scroll.
                        page -= 1
                        isLoading = false
                        _binding?.includeShimmer?.shimmerView?.stopShimmerAnimation()
                        _binding?.includeShimmer?.shimmerView?.visibility = View.GONE
                    }


                } else if (isAdded) {
                    // Same rollback as a failure, so the failed page is retried on the next scroll.
                    isLoading = false
                    page -= 1
                    binding.includeShimmer.shimmerView.stopShimmerAnimation()
                    binding.includeShimmer.shimmerView.visibility = View.GONE
                }

            }

            override fun onFailure(call: Call<MockTestDataResponse>, t: Throwable) {
                t.printStackTrace()
                // Superseded requests change nothing; otherwise roll back as for a bad code, e.g.
                // a failed first page leaves page at 0, so the next scroll requests page 1 again.
                if (requestedPage != page) return
                isLoading = false
                page -= 1
                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                binding.includeShimmer.shimmerView.visibility = View.GONE
            }

        })
    }


}
