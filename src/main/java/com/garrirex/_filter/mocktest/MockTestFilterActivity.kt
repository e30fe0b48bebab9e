/*
 * Shows a paged list of mock tests fetched from the server, either as a two-column grid or, when
 * the "is_my_test" extra is true, as a single-column list. onCreate reads the extras, builds one
 * adapter and layout manager around the shared mTestList, attaches a scroll listener and requests
 * page 1. The scroll listener and the network callback coordinate through page and isLoading. The
 * listener advances page and sets isLoading before each request. The callback then either appends
 * the results and clears isLoading, or rolls page back on a failed request. initialise must run
 * before setupRecyclerview, because the flag it reads decides which adapter and manager get built.
 */
package com.garrirex._filter.mocktest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex._filter.mocktest.adapter.CoursesAdapter
import com.garrirex._filter.mocktest.adapter.MyMockTestFilterAdapter
import com.garrirex.databinding.ActivityMockTestFilterBinding
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.model.coursedetail.CourseCardModel
import com.garrirex.network.ApiClient
import com.garrirex.network.ApiHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MockTestFilterActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityMockTestFilterBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * One-based number of the most recently requested page; a failed request decrements it so it
     * points at the last page that loaded.
     */
    private var page = 1
    /**
     * True while a request is pending, and left true for good once a short page arrives; the
     * scroll listener does nothing while it is set.
     */
    private var isLoading = false

    /**
     * The same list instance is handed to whichever adapter is built, so changes made here appear
     * after notifyDataSetChanged.
     */
    private val mTestList: MutableList<CourseCardModel> = ArrayList()
    /**
     * Only one adapter and manager pair is ever assigned, chosen by isFromMyTest; every !! use
     * sits behind a check of the same flag.
     */
    private var mMocktestFilterAdapter: CoursesAdapter? = null
    private var mMyMockTestFilterAdapter: MyMockTestFilterAdapter? = null
    private var mGridLayoutManager: GridLayoutManager? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Recomputed on each scroll event from the active layout manager.
     */
    private var pastVisiblesItems = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var isFromMyTest = false
    /**
     * Sends the language slugs, plus teacher_id when given, as a JSON body to the path in the
     * "path_view_more" extra for the current page, through ApiHelper.enqueueWithRetry.
     */
    private fun getMockTest() {
        val fetchListApi = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        // getIntExtra returns 0 when the extra is missing, so 0 means no teacher filter and the
        // property is left out.
        val teacherId = intent.getIntExtra("teacher_id", 0)
        if (teacherId != 0) {
            jsonObject.addProperty("teacher_id", teacherId)
        }
        ApiHelper.enqueueWithRetry(
            fetchListApi.getMocktestFiterList(
                intent.getStringExtra("path_view_more"),
                jsonObject,
                page
            ), object : Callback<BundleResponse> {
                override fun onResponse(
                    call: Call<BundleResponse>,
                    response: Response<BundleResponse>
                ) {
                    // With a null body the page increment is undone and loading is reset, as on
                    // failure, so a later scroll asks for the same page again.
                    if (response.body() != null) {
                        // Any code other than 200 is rolled back the same way as a network
                        // failure.
                        if (response.body()!!.code == 200) {
                            // Skips view and list updates once the activity has started finishing.
                            if (!isFinishing) {
                                isLoading = false
                                // Page 1 replaces the list contents; later pages append to them.
                                if (page == 1) mTestList.clear()
                                if (isFromMyTest) {
                                    mMyMockTestFilterAdapter!!.notifyDataSetChanged()
                                } else {
                                    mMocktestFilterAdapter!!.notifyDataSetChanged()
                                }
                                mTestList.addAll(response.body()!!.mockTestResponse!!)
                                if (isFromMyTest) {
                                    mMyMockTestFilterAdapter!!.notifyDataSetChanged()
                                } else {
                                    mMocktestFilterAdapter!!.notifyDataSetChanged()
                                }
                                binding.circularProgressBar.visibility = View.GONE
                                // A short page means there is nothing more to load
                                if (response.body()!!.mockTestResponse!!.size < 15) {
                                    // For example, a 12-item page stops all further
                                    // scroll-triggered requests, while a 15-item page lets the
                                    // next scroll request page + 1.
                                    isLoading = true
                                }
                            }

                        } else {
                            // Rolling back means the next qualifying scroll retries the same page
                            // number.
                            --page
                            isLoading = false
                            binding.circularProgressBar.hide()
                        }
                    } else if (!isFinishing) {
                        isLoading = false
                        --page
                        binding.circularProgressBar.hide()
                    }
                }

                // Reached on network or conversion errors; it applies the same rollback as a null
                // or non-200 response.
                override fun onFailure(call: Call<BundleResponse>, t: Throwable) {
                    t.printStackTrace()
                    if (!isFinishing) {
                        isLoading = false
                        --page
                        binding.circularProgressBar.hide()

                    }
                }
            })
    }

    /**
     * Requests the next page when the last visible row comes within 5 items of the end. For
     * example, with 30 items, the first visible at position 20 and 6 children showing, 26 >= 25
     * triggers a load. Setting isLoading before the call keeps further onScrolled events from
     * starting a second request.
     */
    private fun setUpRecyclerViewPagination() {
        binding.rvMockTest.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    if (isFromMyTest) {
                        pastVisiblesItems =
                            mLinearLayoutManager!!.findFirstVisibleItemPosition()
                        visibleItemCount = mLinearLayoutManager!!.childCount
                        totalItemCount = mLinearLayoutManager!!.itemCount
                    } else {
                        pastVisiblesItems =
                            mGridLayoutManager!!.findFirstVisibleItemPosition()
                        visibleItemCount = mGridLayoutManager!!.childCount
                        totalItemCount = mGridLayoutManager!!.itemCount
                    }
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 5) {
                        // Incremented before getMockTest, which reads page when it builds the
                        // call.
                        page++
                        isLoading = true
                        getMockTest()
                    }
                }
            }
        })
    }

    private fun initialise() {
        // Defaults to the grid layout when the extra is absent.
        isFromMyTest = intent.getBooleanExtra("is_my_test", false)
        binding.tvHeader.text = intent.getStringExtra("heading_view_more")
    }

    private fun setupRecyclerview() {
        val recyclerView = binding.rvMockTest
        if (isFromMyTest) {
            mMyMockTestFilterAdapter = MyMockTestFilterAdapter(this, mTestList)
            recyclerView.adapter = mMyMockTestFilterAdapter
            mLinearLayoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = mLinearLayoutManager
        } else {
            mMocktestFilterAdapter = CoursesAdapter(recyclerView.context, mTestList)
            recyclerView.adapter = mMocktestFilterAdapter
            mGridLayoutManager =
                GridLayoutManager(recyclerView.context, 2, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = mGridLayoutManager
        }
        // Attached only after the layout manager fields are assigned, since the listener
        // dereferences them.
        setUpRecyclerViewPagination()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialise()
        setupRecyclerview()
        // The first request uses page 1, and the same callback fills the list.
        getMockTest()
        binding.imgBack.setOnClickListener {
            finish()
        }
    }

}
