/*
 * Shows a course's student reviews in a vertical list and fetches them from the server one page at
 * a time as the user scrolls. The slug and review kind come from the "slug" argument or from
 * setData and setLiveClassData. onViewCreated builds the adapter over the shared mUserReviewModels
 * list and attaches a scroll listener, and onResume restarts loading at page 1. Each scroll near
 * the end raises mPage and requests that page, and isLoading keeps requests from overlapping. A
 * failed request rolls mPage back so the same page can be asked for again.
 */
package com.garrirex.coursedetail.premiumcourseprofile.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garrirex.databinding.PremiumReviewsFragmentBinding
import com.garrirex.model.courseReviewResponse.UserCourseReviewResponse
import com.garrirex.model.courseReviewResponse.UserReviewModel
import com.garrirex.network.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumReviewsFragment : Fragment() {

    private lateinit var binding: PremiumReviewsFragmentBinding

    /**
     * Also left true after a page with fewer than 15 reviews, which stops all further paging until
     * onResume resets it.
     */
    var isLoading = false  //Boolean that show is loading in progress

    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var mSlug: String? = null  //Variable that hold slug of course

    var mStudentsFeedBackAdapter: StudentsFeedBackAdapter? = null //Adapter that show list of students reviews

    private var pastVisiblesItems = 0 //Variable that hold past visible items

    private var totalItemCount = 0 //Variable that hold total item count

    private var visibleItemCount = 0 //Variable that hold visible item count

    /**
     * Picks the endpoint in getUserReviews: "liveclass", "livecourse", or any other value for the
     * plain course review call.
     */
    private var type = ""

    /**
     * The adapter holds this same list, so changing it and then calling notifyDataSetChanged
     * updates the rows.
     */
    var mUserReviewModels: MutableList<UserReviewModel> = ArrayList<UserReviewModel>()

    /**
     * Number of the last page requested; onPageFailed steps it back when that page fails.
     */
    private var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object, and so its fields, across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PremiumReviewsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments

        if (args != null) {
            val data = args.getString("slug")
            // A non-empty slug argument sets type to "livecourse", replacing any type that
            // setLiveClassData set earlier.
            if (data != null && data.isNotEmpty()) {
                type = "livecourse";
                mSlug = args.getString("slug");
            }
        }
        setStudentsReviewAdapter()
    }

    private fun getUserReviews(page: Int) {

        val apiInterface = ApiClient.getCheckInterface()
        val jsonObject = JsonObject()
        // The request body carries only the user's language slugs; the slug and page are passed as
        // separate arguments.
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)

        val call: Call<UserCourseReviewResponse?> =
            if (type == "liveclass") apiInterface.getLiveClassReview(
                mSlug,
                jsonObject,
                page
            ) else if (type == "livecourse") apiInterface.getLiveCourseReview(
                mSlug,
                jsonObject,
                page
            ) else apiInterface.getCourseReview(mSlug, jsonObject, page)
        call.enqueue(object : Callback<UserCourseReviewResponse?> {
            override fun onResponse(
                call: Call<UserCourseReviewResponse?>,
                response: Response<UserCourseReviewResponse?>
            ) {
                if (response.body() != null) {
                    if (response.body()?.code == 200) {
                        // Page 1 replaces the list, because onResume reloads from page 1 on every
                        // resume and would otherwise add duplicate reviews.
                        if (page == 1) {
                            mUserReviewModels.clear()
                        }
                        mUserReviewModels.addAll(response.body()?.userReviewModels!!)
                        mStudentsFeedBackAdapter!!.notifyDataSetChanged()
                        isLoading = false

                        // A short page is taken as the last one, and leaving isLoading true keeps
                        // the scroll listener from asking for more.
                        if (response.body()?.userReviewModels!!.size < 15) {
                            isLoading = true
                        }
                    } else {
                        onPageFailed(page)
                    }
                } else {
                    onPageFailed(page)
                }
            }

            override fun onFailure(call: Call<UserCourseReviewResponse?>, t: Throwable) {
                t.printStackTrace()
                onPageFailed(page)
            }
        })
    }

    /**
     * Acts only when the failed page is still the latest request. For example, if page 3 fails,
     * mPage becomes 2 and isLoading becomes false, so the next scroll asks for page 3 again. Page
     * 1 is never stepped below 1.
     */
    private fun onPageFailed(page: Int) {
        if (mPage == page) {
            if (page > 1) mPage--
            isLoading = false
        }
    }

    override fun onResume() {
        super.onResume()
        mPage = 1
        // Set before the call so the scroll listener cannot start another load while page 1 is
        // loading.
        isLoading = true
        getUserReviews(1)
    }

    private fun setStudentsReviewAdapter() {

        mStudentsFeedBackAdapter = StudentsFeedBackAdapter(mUserReviewModels)

        mLinearLayoutManager = LinearLayoutManager(requireActivity(),
            RecyclerView.VERTICAL,
            false)
        binding.fragmentPremiumContentReviewRecyclerView.layoutManager = mLinearLayoutManager

        binding.fragmentPremiumContentReviewRecyclerView.adapter = mStudentsFeedBackAdapter

        setUpRecyclerViewPagination()
    }

    private fun setUpRecyclerViewPagination() {
        binding.fragmentPremiumContentReviewRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!isLoading) {
                    pastVisiblesItems = mLinearLayoutManager!!.findFirstVisibleItemPosition()
                    visibleItemCount = mLinearLayoutManager!!.childCount
                    totalItemCount = mLinearLayoutManager!!.itemCount

                    // Loads when the last visible row is within 7 of the end. For example, with 10
                    // rows visible and 45 in total, the load starts once the first visible
                    // position reaches 28, since 10 + 28 = 38 = 45 - 7.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount - 7
                    ) {
                        mPage++
                        isLoading = true
                        getUserReviews(mPage)
                    }
                }
            }
        })
    }

    /**
     * Changes only the slug; type keeps its current value.
     */
    fun setData(slug: String) {
        mSlug = slug
    }

    fun setLiveClassData(slug: String, isLiveClasss: Boolean) {
        mSlug = slug
        type = if (isLiveClasss) "liveclass" else "livecourse";
    }

    companion object {
        fun newInstance(): PremiumReviewsFragment {
            return PremiumReviewsFragment()
        }

        /**
         * onViewCreated reads this argument and treats the slug as a live course.
         */
        fun newInstance(slug: String): PremiumReviewsFragment {

            return PremiumReviewsFragment().apply {
                arguments = Bundle().apply {
                    putString("slug", slug)
                }
            }
        }
    }
}
