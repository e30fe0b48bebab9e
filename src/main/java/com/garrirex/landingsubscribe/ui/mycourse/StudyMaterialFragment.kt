/*
 * Shows a paged list of study material in a RecyclerView through LiveCourseAdapter, with the data
 * loaded by LandingViewModel and resume positions read from WatchHistoryViewModel. onViewCreated
 * registers every LiveData observer first, then attaches the adapter, and requests page 1 only
 * when the view model holds no data yet. The observers push watch history, list data, filter
 * results and loader state into the adapter and views, while the adapter reads resume seconds back
 * through historyListener. onResume reloads from page 1 when the view model flags that a quiz was
 * started, and a subscription event logs analytics before opening a web screen.
 */
package com.garrirex.landingsubscribe.ui.mycourse

import android.content.Intent
import android.os.Bundle
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garrirex.R
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.livecourse.livecourseadapter.MeraSchoolRecentVideoAdapter
import com.garrirex.databinding.StudyMaterialFragmentBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.adapter.LiveCourseAdapter
import com.garrirex.model.NetworkCallStatus
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StudyMaterialFragment : Hilt_StudyMaterialFragment() {
    private lateinit var binding: StudyMaterialFragmentBinding
    private var isLoading = false
    private var quoteShown = false
    private var mUserService = UserService()
    private val viewModel: LandingViewModel by viewModels()


    private var page = 1
    /**
     * Built lazily on first access, in setAdapter or an observer, so requireActivity() runs only
     * once the fragment is attached; historyListener is a plain property initializer and already
     * exists by then.
     */
    private val mHomeAdapter: LiveCourseAdapter by lazy {
        LiveCourseAdapter(
            requireActivity().supportFragmentManager, ArrayList(), viewModel,
            "Study Material",historyListener
        )
    }
    private val watchHistoryViewModel: WatchHistoryViewModel by viewModels()

    companion object {
        fun newInstance(): StudyMaterialFragment {
            return StudyMaterialFragment()
        }
    }
    private var historyList = ArrayList<WatchHistory>()
    /**
     * Divides the stored resume value by 1000, so 95500 becomes 95; an id with no history entry
     * returns 0.
     */
    private val historyListener = object : MeraSchoolRecentVideoAdapter.GetDurationFromHistory {
        override fun getDurationFromHistory(cipherId: String): Int {
            var duration: Long = 0
            if (watchHistoryViewModel.isVideoExists(cipherId)) {
                duration = watchHistoryViewModel.getResumeDuration(cipherId).toLong() / 1000
            }
            return duration.toInt()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StudyMaterialFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val policy = StrictMode.ThreadPolicy.Builder()//Initialize Thread Policy
            .permitAll()
            .build()
        StrictMode.setThreadPolicy(policy)//set thread Policy
        viewModelObserver()
        setAdapter()
        // A recreated view, for example after returning from the back stack, does not refetch,
        // because the studyMaterialData observer registered above delivers the cached value.
        if (viewModel.studyMaterialData.value == null) {
            viewModel.studyMaterial(page)
        }
    }


    private fun setAdapter() {
        binding.fragmentCoursesRv.adapter = mHomeAdapter
        binding.fragmentCoursesRv.setHasFixedSize(true)
    }

    private fun viewModelObserver() {
        watchHistoryViewModel.allHistoryVideos.observe(viewLifecycleOwner) { watchHistories ->
            historyList.clear()
            historyList.addAll(watchHistories)
            mHomeAdapter.updateHistoryList(historyList)

        }
        viewModel.studyMaterialData.observe(viewLifecycleOwner) { homeLiveCourseResponse ->
            if (homeLiveCourseResponse.data != null && homeLiveCourseResponse.data!!.isNotEmpty()) {
                mHomeAdapter.updateBeginData(homeLiveCourseResponse.data!!.toMutableList())

            }
        }

        viewModel.isPagination.observe(viewLifecycleOwner) {
            isLoading = it
        }
        viewModel.showLoader.observe(viewLifecycleOwner) { show ->
            if (show) {
                // quoteShown makes the quote panel appear only during the first loading phase of
                // this fragment instance; after it is hidden, later loader pulses toggle only the
                // indicator.
                if (!quoteShown) {
                    val quote = Utils.getQuote(requireContext())
                    // Uses a fixed built-in text when Utils returns no quote.
                    if (quote.isNullOrEmpty()) {
                        binding.quoteTv.text =
                            "\u0905\u092a\u0928\u0940 \u0915\u094d\u0937\u092e\u0924\u093e\u0913\u0902 \u0915\u093e \u0938\u0939\u0940 \u0907\u0938\u094d\u0924\u0947\u092e\u093e\u0932 \u0915\u0930\u094b, \u0935\u094b \u0939\u092e\u0947\u0936\u093e \u0924\u0941\u092e\u094d\u0939\u093e\u0930\u0947 \u0938\u093e\u0925 \u0930\u0939\u0947\u0917\u0940\u0964"
                    } else {
                        binding.quoteTv.text = quote
                    }
                    binding.quoteCl.show()
                    quoteShown = true
                }
                binding.rvIndicator.show()
            } else {
                binding.quoteCl.hide()
                binding.rvIndicator.hide()
            }
        }
        viewModel.networkCallStatusLiveData.observe(viewLifecycleOwner) {
            if (it == NetworkCallStatus.FAILED) {
                showToast(getString(R.string.check_your_internet))
            }
        }
        viewModel.open_subscription.observe(viewLifecycleOwner) {
            // Only non-null values act; the upgrade flag chooses which analytics event is logged
            // before the web screen opens.
            if (it != null) {
                if (mUserService.isSHOW_UPGRADE)
                    Analytics().ctaClickEvent("UPGRADE_SUBSCRIPTION_CLICKED", "home")
                else
                    Analytics().ctaClickEvent("SUBSCRIPTION_CLICKED", "home")
                openSubscription()
            }
        }
        viewModel.homeFilterResponse.observe(viewLifecycleOwner) {
            if (!it.data.isNullOrEmpty()) {
                // The position comes from a separate LiveData and is force-unwrapped, so it must
                // be set before homeFilterResponse emits. Only the first item's type chooses which
                // adapter section is replaced, and other types are ignored.
                val filterPosition = viewModel.homeFilterPosition.value
                if (it.data!![0].type.equals("course_new")) {
                    mHomeAdapter.updateCourseNewItem(it.data!![0].recordedCourse!!, filterPosition!!)
                } else if (it.data!![0].type.equals("chapter_wise_course")) {
                    mHomeAdapter.updateChapterWiseCourseItem(it.data!![0].chapterWiseCourse!!, filterPosition!!)
                }else if (it.data!![0].type.equals("course")) {
                    mHomeAdapter.updateCourseItem(it.data!![0].course!!, filterPosition!!)
                }else if (it.data!![0].type.equals("ebooks")) {
                    mHomeAdapter.updateEbooksItem(it.data!![0].ebooks!!, filterPosition!!)
                }

            }

        }

    }

    override fun onResume() {
        super.onResume()

        // Clearing the flag before reloading stops later resumes from reloading again, while
        // clearData and page = 1 restart the list from its first page.
        if (viewModel.isQuizStarted.value == true) {
            mHomeAdapter.clearData()
            viewModel.isQuizStarted.value = false
            page = 1
            viewModel.studyMaterial(page)
        }
    }

    private fun openSubscription() {
        // Tags the launch with the screen name and suppresses the transition animation.
        val i = Intent(requireActivity(), WebViewActivity::class.java)
        i.putExtra("ScreenName", "Study Material")
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i)
    }


}
