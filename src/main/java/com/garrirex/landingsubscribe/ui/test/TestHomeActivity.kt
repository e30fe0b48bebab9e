/*
 * Shows a screen of quiz banner cards and a vertical list of mock test bundles, filled from
 * LandingViewModel. onViewCreated registers the observer, attaches both adapters and starts a
 * shimmer placeholder. onResume asks the view model for data each time the screen resumes. On a
 * successful response the observer refills the banner and course lists, refreshes the adapters and
 * hides the shimmer. Card clicks arrive through the listener callbacks and index into the latest
 * banner list to open a confirm sheet or the result screen.
 */
package com.garrirex.landingsubscribe.ui.test

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.JsonObject
import com.moengage.core.Properties
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.customwidget.CirclePagerIndicatorDecoration
import com.garrirex.databinding.MockTestFragmentBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.HomeQuizAdapter
import com.garrirex.landingsubscribe.ui.test.adapter.CardQuizAdapter
import com.garrirex.landingsubscribe.ui.test.adapter.MocktestCourseAdapter
import com.garrirex.model.bundleList.BundleDetailsResponse
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.network.ApiClient
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class TestHomeActivity : Hilt_TestHomeActivity(), CardQuizAdapter.OnQuizItemClickListener {
    private lateinit var binding: MockTestFragmentBinding
    /**
     * Set true by the observer once a response brings fewer than 15 bundles.
     */
    private var isLoading: Boolean = false
    private var mLayoutManager: LinearLayoutManager? = null
    private var mSubjectCourseAdapter: MocktestCourseAdapter? = null
    /**
     * Latest banner list from the view model; attemptQuiz and viewResult index it by adapter
     * position, so click positions refer to this list.
     */
    private var mQuizBannerData: List<BundleResponse.QuizBannerData>? = null
    /**
     * Handed to MocktestCourseAdapter at creation, so it is cleared and refilled in place rather
     * than replaced.
     */
    private var mCourseList: MutableList<BundleDetailsResponse> = ArrayList()
    private var mUserService = UserService()
    private val properties: Properties by lazy {
        Properties()
    }

    /**
     * Starts with an empty list; setListAdapter fills it once banner data arrives.
     */
    private val adapter: HomeQuizAdapter by lazy {
        val listCardQuiz = arrayListOf<BundleResponse.QuizBannerData>()
        HomeQuizAdapter(
            listCardQuiz,
            requireActivity().getSupportFragmentManager(), "QUIZ_SCREEN"
        )
    }

    private val viewModel: LandingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MockTestFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData only delivers once viewLifecycleOwner is started, after this method returns, so
        // the course adapter created below exists before the observer first runs.
        viewModelObserver()

        binding.rvCardQuiz.adapter = adapter

        mLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)


        properties.addAttribute("isSubscribed", mUserService.isSUBSCRIBED)
        properties.addAttribute("Class", mUserService.streamName)
        properties.addAttribute("Board", mUserService.languageSlug)

        // Stays visible until a response with code 200 hides it in the observer.
        binding.includeShimmer.shimmerView.visibility = View.VISIBLE
        binding.includeShimmer.shimmerView.startShimmerAnimation()

        mSubjectCourseAdapter = MocktestCourseAdapter(
            requireActivity().supportFragmentManager, mCourseList, 0, "quiz"
        )
        binding.fragmentCoursesRv.layoutManager = mLayoutManager
        binding.fragmentCoursesRv.adapter = mSubjectCourseAdapter
    }

    private fun viewModelObserver() {
        viewModel.mockTestWuthMutipleQuiz.observe(viewLifecycleOwner) { response ->
            if (response?.code == 200) {
                mCourseList.clear()
                mQuizBannerData = response.quiz_banner
                if (mQuizBannerData?.isNotEmpty() == true) {
                    adapter.setListAdapter(mQuizBannerData!! as ArrayList<BundleResponse.QuizBannerData>)
                    Timber.d("QuizBaneerDAta>>> $mQuizBannerData")
                    if (mQuizBannerData!!.size > 1) {
                        // PagerSnapHelper installs itself as the fling listener when attached, so
                        // a non-null listener means a later response skips this block, avoiding a
                        // second indicator decoration and a repeat attach.
                        if (binding.rvCardQuiz.onFlingListener == null) {
                            binding.rvCardQuiz.addItemDecoration(CirclePagerIndicatorDecoration())
                            PagerSnapHelper()
                                .attachToRecyclerView(binding.rvCardQuiz)
                        }
                    }
                }
                mCourseList.addAll(response.bundleDetailsResponse!!)
                // Keeps one cached view per bundle, e.g. 12 bundles keep 12 off-screen views.
                binding.fragmentCoursesRv.setItemViewCacheSize(mCourseList.size)
                binding.fragmentCoursesRv.setHasFixedSize(true)
                mSubjectCourseAdapter!!.notifyDataSetChanged()
                // A short page is taken as the end of the data, e.g. 9 bundles sets the flag while
                // 15 or more leave it unchanged.
                if (response.bundleDetailsResponse!!.size < 15) {
                    isLoading = true
                }
                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                binding.includeShimmer.shimmerView.visibility = View.GONE
            }
        }

    }

    private fun getCourseList() {
        val jsonObject = JsonObject()
        // The language slug travels in the JSON body while the stream slug is passed separately; a
        // null stream slug throws here.
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        viewModel.getMockTestWithMultipleQuiz(ApiClient.mUserService.streamSlug!!, jsonObject)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists are fetched again whenever the screen returns to the
        // foreground.
        getCourseList()
    }

    override fun onResultClick(bindingAdapterPosition: Int) {
        viewResult(bindingAdapterPosition)
    }

    override fun onAttemptQuizClick(bindingAdapterPosition: Int) {

        attemptQuiz(bindingAdapterPosition)
    }

    /**
     * Does nothing before the first banner response; pos must lie within the banner list.
     */
    private fun attemptQuiz(pos: Int) {
        if (mQuizBannerData != null) {
            // The "home" argument is passed through to QuizConfirmFragment with the chosen banner.
            val bottomSheetDialog = QuizConfirmFragment.newInstance(mQuizBannerData!![pos], "home")
            bottomSheetDialog.setStyle(
                DialogFragment.STYLE_NO_TITLE,
                R.style.QuizAppBottomSheetDialogTheme
            )
            bottomSheetDialog.isCancelable = true
            bottomSheetDialog.show(requireActivity().supportFragmentManager, null)
        }
    }

    private fun viewResult(pos: Int) {
        if (mQuizBannerData != null) {
            val analytics = Analytics()
            // The analytics event is sent before the result screen is opened, using the same
            // banner.
            analytics.quizViewResults(mQuizBannerData!![pos], "QUIZ_RESULT")
            val intent = Intent(requireContext(), QuizResultActivity::class.java)
            intent.putExtra("slug", mQuizBannerData!![pos].slug)
            intent.putExtra("ScreenName", "quiz")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Takes no arguments and sets no extras; all data is loaded later through the view model.
         */
        fun newInstance(): TestHomeActivity {
            return TestHomeActivity()
        }
    }
}
