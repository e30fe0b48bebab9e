/*
 * Shows a two-column grid of mock test course cards that loads page by page from the server.
 * onViewCreated binds an adapter over mTestList, onResume reloads from page 1, and a scroll
 * listener asks for the next page near the end of the list. Requests send the language slug, the
 * shared activity view model's path_viewmore value and, when set, its teacher id. isLoading lets
 * only one request run at a time, and page is rolled back when a request fails. A response is
 * ignored if page has changed since its request was sent.
 */
package com.garrirex.landingsubscribe.ui.test.seeall.tabfragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class MockTestFilterNewFragment : Hilt_MockTestFilterNewFragment() {

    private var _binding: FragmentMockTestFilterBinding? = null
    /**
     * Non-null accessor that is only valid after onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var mGridLayoutManager: GridLayoutManager? = null
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    /**
     * While true, the scroll listener starts no request; it stays true after a short page so that
     * paging stops.
     */
    private var isLoading = false
    private var mCourseAdapter: CoursesAdapter? = null
    /**
     * The adapter holds this same list instance, so clear and addAll become visible after
     * notifyDataSetChanged.
     */
    private var mTestList: MutableList<CourseCardModel> = ArrayList()
    /**
     * One-based number of the page most recently requested.
     */
    private var page = 1
    private val mockTestSeeAllViewModel by activityViewModels<MockTestSeeAllViewModel>()


    companion object {
        // Creates the fragment with no arguments; all filters come from the activity-scoped view
        // model.
        fun newInstance(): MockTestFilterNewFragment {
            return MockTestFilterNewFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMockTestFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns that scroll vertically.
        mGridLayoutManager = GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false)

        //shimmer animation
        if(mTestList.size == 0){
            // The placeholder animation runs only when nothing has loaded yet; a view recreated
            // over an existing list skips it.
            binding.includeShimmer.shimmerView.visibility = View.VISIBLE
            binding.includeShimmer.shimmerView.startShimmerAnimation()
        }else{
            binding.includeShimmer.shimmerView.visibility = View.GONE
        }
        mCourseAdapter = CoursesAdapter(
            requireActivity(), mTestList
        )
        binding.fragmentCoursesRv.layoutManager = mGridLayoutManager
        binding.fragmentCoursesRv.adapter = mCourseAdapter
        // Adds a new scroll listener each time a view is created.
        setUpRecyclerViewPagination()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1, and isLoading stops scroll events during the reload from requesting
        // page 2; the page-1 response then replaces the list.
        page = 1
        isLoading = true
        getMockTest()
    }

    private fun setUpRecyclerViewPagination() {
        binding.fragmentCoursesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    // Example: 15 items loaded, first visible position 8 and 4 visible gives 12 >=
                    // 10, so page 2 is requested.
                    pastVisiblesItems = mGridLayoutManager!!.findFirstVisibleItemPosition()
                    visibleItemCount = mGridLayoutManager!!.childCount
                    totalItemCount = mGridLayoutManager!!.itemCount
                    // load the next page when within 5 items of the end
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
                        // The page is raised before the call so that getMockTest captures the new
                        // value in requestedPage.
                        page++
                        isLoading = true
                        getMockTest()
                    }
                }
            }
        })
    }

    private fun getMockTest() {
        val apiInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (mockTestSeeAllViewModel != null) {
            // A teacher id of 0 sends no teacher_id property.
            if (mockTestSeeAllViewModel.mTeacherId != 0) jsonObject.addProperty(
                "teacher_id", mockTestSeeAllViewModel.mTeacherId
            )
        }
        // Captured so a late response is dropped; for example, a page-2 reply that arrives after
        // onResume has reset page to 1.
        val requestedPage = page
        ApiHelper.enqueueWithRetry(
            apiInterface.getMocktestFiterNew(
                mockTestSeeAllViewModel?.path_viewmore?.value, jsonObject, page
            ), object : Callback<MockTestDataResponse?> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(
                    call: Call<MockTestDataResponse?>, response: Response<MockTestDataResponse?>
                ) {
                    if (requestedPage != page) return
                    if (response.body() != null) {
                        if (response.body()!!.code == 200) {
                            if (isAdded) {
                                isLoading = false
                                // Page 1 replaces the list; later pages append to it.
                                if (page == 1) {
                                    mTestList.clear()
                                    binding.noItemsLl.visibility = View.GONE
                                }
                                mTestList.addAll(response.body()!!.data!!.courses!!)
                                // The empty message appears only when the first page comes back
                                // empty, with wording chosen by whether type is "quiz".
                                if (page == 1 && mTestList.size == 0) {
                                    binding.noItemsLl.visibility = View.VISIBLE

                                    if (mockTestSeeAllViewModel?.type?.value == "quiz") {
                                        binding.noItemsTv.text = "You have no new quiz"
                                    } else {
                                        binding.noItemsTv.text = "You have no new mocktest"
                                    }

                                }
                                mCourseAdapter?.notifyDataSetChanged()
                                //shimmer animation
                                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                                // After a full page of 15 or more, isLoading stays false so
                                // scrolling can fetch more.
                                binding.includeShimmer.shimmerView.visibility = View.GONE
                                // a short page means there is nothing more to load
                                if (response.body()!!.data!!.courses!!.size < 15) isLoading = true
                            }
                        } else {
                            // On a non-200 code the page is rolled back so the next scroll trigger
                            // asks for the same page again; a failed page 1 leaves 0, which the
                            // next increment turns back into 1.
                            page--
                            isLoading = false
                            if (isAdded) {
                                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                                binding.includeShimmer.shimmerView.visibility = View.GONE
                            }
                        }
                    } else if (isAdded) {
                        // A null body is handled the same way, but only while the fragment is
                        // attached; otherwise isLoading is left unchanged.
                        isLoading = false
                        page--
                        binding.includeShimmer.shimmerView.stopShimmerAnimation()
                        binding.includeShimmer.shimmerView.visibility = View.GONE
                    }
                }

                override fun onFailure(call: Call<MockTestDataResponse?>, t: Throwable) {
                    t.printStackTrace()
                    // The stale check runs after logging; a current failure then rolls page back
                    // and clears isLoading just like a bad response.
                    if (requestedPage != page) return
                    isLoading = false
                    page--
                    //shimmer animation
                    binding.includeShimmer.shimmerView.stopShimmerAnimation()
                    binding.includeShimmer.shimmerView.visibility = View.GONE
                }
            })
    }

}
