/*
 * Shows a paged list of reviews for the item named by the "slug" argument, lets the user post a
 * new review, and logs a view event to Mixpanel, MoEngage and Firebase on every resume.
 * onViewCreated resets to page 1, asks the view model for reviews and then observes its state.
 * Each emission either replaces the local reviews list (page 1) or appends to it, and the whole
 * list is passed to the adapter. Scrolling to the bottom asks for the next page, guarded by
 * isLoading, which the view model's isPagination flag overwrites. A successful post resets to page
 * 1 and reloads.
 */
package com.garrirex.coursedetail.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._user.UserService
import com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel
import com.garrirex.coursedetail.teacherprofile.adapters.TeacherReviewAdapter
import com.garrirex.coursedetail.teacherprofile.model.Review
import com.garrirex.databinding.FragmentReviewBinding
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import com.garrirex.BuildConfig

@AndroidEntryPoint
class ReviewFragment : Hilt_ReviewFragment() {

    private lateinit var binding: FragmentReviewBinding
    private val adapter by lazy{TeacherReviewAdapter(arrayListOf())}
    /**
     * Holds every page loaded so far. It is cleared whenever paging restarts at page 1.
     */
    private val reviews = mutableListOf<Review>()
    private var slug: String = ""
    /**
     * The last page requested. It goes back to 1 on view creation or after a post, and the scroll
     * listener is the only place that raises it.
     */
    private var page = 1
    /**
     * Blocks a second next-page request while one is in flight. The scroll listener sets it to
     * true, and the isPagination observer overwrites it.
     */
    private var isLoading = false
    private val viewModel: TeacherDetailViewModel by viewModels()

    private val mUserService = UserService()


    private val mMixpanelData = JSONObject()

    private val firebaseAnalytics by lazy { Firebase.analytics }

    private val mMixpanelAPI: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(
            requireActivity(),
            "YOUR_MIXPANEL_TOKEN"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInstance always sets "slug". Creating the fragment without that argument throws here.
        slug = arguments!!.getString("slug")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvReviews.adapter = adapter

        setUpRecyclerViewPagination()

        // Fields outlive the view, so a rebuilt view would otherwise append page 1 again onto the
        // old list.
        reviews.clear()
        page = 1
        viewModel.getReviews(slug, page)

        observeData()

        binding.tvPost.setOnClickListener{
            // The trim rejects text that is only whitespace. The untrimmed text is what gets sent.
            if (binding.edtReview.text!!.trim().isNotEmpty()){
                viewModel.review(slug, binding.edtReview.text.toString())
            }else
                Utils.showToast("Review can not be empty")
        }
    }

    override fun onResume() {
        super.onResume()
        sendAnalyticsData()
    }

    private fun observeData(){
        viewModel.state.observe(viewLifecycleOwner){
            // The state's data is treated as the list of reviews for the requested page.
            val result = it.data as ArrayList<Review>
            // For example, a page-1 emission replaces the list, while a page-3 emission is added
            // to pages 1 and 2.
            if (page == 1) reviews.clear()
            if (result.isNotEmpty()) {
                binding.rvReviews.show()
                binding.noReviewLayout.hide()
                reviews.addAll(result)
                adapter.updateAdapter(reviews)
            }else{
                // An empty page after earlier pages leaves the list showing. The empty-state
                // layout appears only when nothing has been loaded at all.
                if(reviews.isEmpty()){
                    binding.rvReviews.hide()
                    binding.noReviewLayout.show()
                }
            }
        }

        viewModel.isPagination.observe(viewLifecycleOwner){
            isLoading = it
        }

        viewModel.postReview.observe(viewLifecycleOwner){
            // False emissions are ignored.
            if(it){
                Utils.showToast("Review Posted Successfully!")
                reviews.clear()
                page = 1
                binding.edtReview.text!!.clear()
                // Reloads from page 1 so the new review shows in the list.
                viewModel.getReviews(slug, 1)
                Utils.hideKeyboard(requireActivity())
            }
        }
    }

    companion object {

        fun getInstance(slug: String): ReviewFragment {
            val args = Bundle()
            args.putString("slug", slug)
            val fragment = ReviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private fun setUpRecyclerViewPagination(){
        binding.rvReviews.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom. Requiring the
                // idle state makes the request fire once per settled scroll rather than on every
                // scroll frame.
                if(!recyclerView.canScrollVertically(1)
                    && newState == RecyclerView.SCROLL_STATE_IDLE){
                    if(!isLoading){
                        // For example, with page 2 loaded, reaching the bottom requests page 3 and
                        // holds further requests until isPagination emits false.
                        page += 1
                        isLoading = true
                        viewModel.getReviews(slug, page)
                    }
                }
            }
        })
    }

    /**
     * Sends the same screen name, version and user fields as TEACHER_REVIEW_VIEW to three
     * services, with Firebase getting a lowercase "screen_name" key. Because this runs from
     * onResume, every return to the screen logs another event.
     */
    private fun sendAnalyticsData() {

        // mMixpanelData is a field, so each call overwrites the same keys in one shared object.
        mMixpanelData.put("version_name", BuildConfig.VERSION_NAME)
        mMixpanelData.put("SCREEN_NAME", "TEACHER_REVIEW_SCREEN")
        mMixpanelData.put("Class", mUserService.streamName)
        mMixpanelData.put("Board", mUserService.languageName)
        mMixpanelData.put("mobile_number", mUserService.mobile)
        mMixpanelData.put("Name", mUserService.name)
        mMixpanelData.put("email_id", mUserService.email)

        mMixpanelAPI?.track("TEACHER_REVIEW_VIEW", mMixpanelData)

        val properties = Properties()
        properties
            .addAttribute("SCREEN_NAME", "TEACHER_REVIEW_SCREEN")
            .addAttribute("version_name", BuildConfig.VERSION_NAME)
            .addAttribute("Class", mUserService.streamName)
            .addAttribute("Board", mUserService.languageName)
            .addAttribute("mobile_number", mUserService.mobile)
            .addAttribute("Name", mUserService.name)
            .addAttribute("email_id", mUserService.email)

        MoEAnalyticsHelper.trackEvent(requireContext(), "TEACHER_REVIEW_VIEW", properties)

        val params = Bundle()

        params.putString("screen_name", "TEACHER_REVIEW_SCREEN")
        params.putString("version_name", BuildConfig.VERSION_NAME)
        params.putString("Class", mUserService.streamName)
        params.putString("Board", mUserService.languageName)
        params.putString("mobile_number", mUserService.mobile)
        params.putString("Name", mUserService.name)
        params.putString("email_id", mUserService.email)

        this.firebaseAnalytics.logEvent("TEACHER_REVIEW_VIEW", params)
    }
}
