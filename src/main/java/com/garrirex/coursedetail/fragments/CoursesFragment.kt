/*
 * Shows a teacher's courses under tabs. The teacher slug and tab list come in as arguments, and
 * the first tab's courses are requested when the view is created. Selecting a tab clears the
 * collected lists and requests page 1 for that tab. Results come back through the view model's
 * state LiveData and are appended to one of two lists, chosen by whether the current tab slug is
 * "master-courses"; that choice also sets the adapter of the content RecyclerView. Scrolling to
 * the bottom while idle requests the next page, guarded by a loading flag that isPagination
 * updates, and each tab shown sends one view event to three analytics services.
 */
package com.garrirex.coursedetail.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex._user.UserService
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.teacherprofile.TeacherDetailViewModel
import com.garrirex.coursedetail.teacherprofile.adapters.CoursesTabAdapter
import com.garrirex.coursedetail.teacherprofile.adapters.MasterClassAdapter
import com.garrirex.coursedetail.teacherprofile.adapters.TeacherCoursesAdapter
import com.garrirex.coursedetail.teacherprofile.model.TeacherCourses
import com.garrirex.databinding.FragmentCoursesBinding
import com.garrirex.model.EducatorDetails.Tab
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber
import com.garrirex.BuildConfig

@AndroidEntryPoint
class CoursesFragment : Hilt_CoursesFragment() {
    private lateinit var binding: FragmentCoursesBinding
    /**
     * Set true as soon as a next page is requested and then overwritten by isPagination; while
     * true, the scroll listener requests no further pages.
     */
    private var isLoading: Boolean = false
    private var tabList = arrayListOf<Tab>()
    /**
     * Pages of the "master-courses" tab accumulate here and pages of every other tab in
     * teacherList, so each adapter update receives all pages loaded so far.
     */
    private var masterList = arrayListOf<TeacherCourses>()
    private var teacherList = arrayListOf<TeacherCourses>()
    private var slug: String = ""
    private var tabSlug: String = ""
    private var page = 1
    /**
     * The state value held before this view made its own request. The observer skips it once by
     * identity, so a result left over from an earlier request is not appended again.
     */
    private var staleState: Any? = null
    private val tabAdapter by lazy { CoursesTabAdapter(arrayListOf()) }
    private val teacherCourseAdapter by lazy { TeacherCoursesAdapter(arrayListOf()) }
    private val masterClassAdapter by lazy { MasterClassAdapter(arrayListOf()) }
    private val viewModel: TeacherDetailViewModel by viewModels()
    private var mUserService = UserService()
    private val mMixpanelData = JSONObject()
    private val firebaseAnalytics by lazy { Firebase.analytics }
    private val mMixpanelAPI: MixpanelAPI? by lazy {
        MixpanelAPI.getInstance(
            requireActivity(), "YOUR_MIXPANEL_TOKEN"
        )
    }

    companion object {
        private const val TAB_DATA = "tab_data"
        /**
         * Both extras are required, because onCreate reads them with !! and throws if either is
         * missing.
         */
        fun getInstance(slug: String, tabs: ArrayList<Tab>): CoursesFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(TAB_DATA, tabs)
            bundle.putString("slug", slug)
            val fragment = CoursesFragment()
            fragment.arguments = bundle
            return fragment

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without getInstance has null arguments and fails here with a
        // NullPointerException.
        arguments!!.let {
            tabList = it.getParcelableArrayList(TAB_DATA)!!
            slug = it.getString("slug")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoursesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTabs.adapter = tabAdapter
        teacherCourseAdapter.setListener(teacherCourseItemClickListeners)
        masterClassAdapter.setListener(masterCourseItemClickListener)
        tabAdapter.setListener(tabItemSelectionListener)
        tabAdapter.updateAdapter(tabList)
        setUpRecyclerViewPagination()
        // Fields outlive the view, for example on the back stack, so the lists and page are reset
        // here; otherwise re-delivered pages would be appended to items still held from the old
        // view.
        teacherList.clear()
        masterList.clear()
        page = 1
        // Observing delivers the LiveData's current value at once, so it is recorded before
        // observeData registers.
        staleState = viewModel.state.value
        if (tabList.isNotEmpty()) {
            binding.apply {
                tvNoCourses.hide()
                rvTabs.show()
                rvTabsData.show()
            }
            // The first tab is selected by default, and its slug is stored so later pages and
            // results use the same tab.
            viewModel.getCourses(slug, tabList[0].slug, page = page)
            tabAdapter.changeItem(tabList[0].title)
            tabSlug = tabList[0].slug
            sendAnalyticsData(tabTitle = tabList[0].title)
        } else {
            binding.apply {
                tvNoCourses.show()
                rvTabs.hide()
                rvTabsData.hide()
            }
        }
        observeData()
    }

    /**
     * Both click listeners open LiveCoursesActivity with the clicked course's slug; they differ
     * only in which adapter calls them.
     */
    private val teacherCourseItemClickListeners = object : TeacherCoursesAdapter.OnItemClickListener{
        override fun onItemClick(teacherCourses: TeacherCourses) {
            val intent = Intent(requireContext(),LiveCoursesActivity::class.java)
            intent.putExtra("slug",teacherCourses.slug)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            requireContext().startActivity(intent)
        }
    }
    private val masterCourseItemClickListener = object : MasterClassAdapter.OnItemClickListener{
        override fun onItemClick(teacherCourses: TeacherCourses) {
            val intent = Intent(requireContext(),LiveCoursesActivity::class.java)
            intent.putExtra("slug",teacherCourses.slug)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            requireContext().startActivity(intent)
        }
    }

    private fun observeData() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Reference equality, not equals, so only that exact earlier object is skipped, and
            // the marker is cleared so it is never matched twice.
            if (it === staleState) {
                staleState = null
                return@observe
            }
            // The state's data is taken to be a list of TeacherCourses for either tab.
            val data = it.data as ArrayList<TeacherCourses>
            // For example, with tabSlug "master-courses" the page goes to masterList and
            // MasterClassAdapter; with any other slug it goes to teacherList and
            // TeacherCoursesAdapter.
            val isMasterCoursesTab = (tabSlug == "master-courses")
            if (isMasterCoursesTab.not()) {
                teacherList.addAll(data)
                // The adapter is set again on every result, so switching between the two kinds of
                // tab swaps the item layout, and the whole accumulated list is passed, leaving
                // page 1 items above page 2.
                binding.rvTabsData.adapter = teacherCourseAdapter
                teacherCourseAdapter.updateAdapter(teacherList)
            } else {
                masterList.addAll(data)
                binding.rvTabsData.adapter = masterClassAdapter
                masterClassAdapter.updateAdapter(masterList)
            }
        }

        viewModel.isPagination.observe(viewLifecycleOwner) {
            isLoading = it

        }
    }
    /**
     * A tab change resets paging before the request, so the new tab's page 1 does not land after
     * the previous tab's items.
     */
    private val tabItemSelectionListener = object : CoursesTabAdapter.OnTabItemSelectionListener {
        override fun onItemSelect(tab: Tab) {
            Timber.e("ONTABSELE")
            teacherList.clear()
            masterList.clear()
            page = 1
            tabSlug = tab.slug
            tabAdapter.changeItem(tab.title)
            viewModel.getCourses(slug, tab.slug, page = page)
            sendAnalyticsData(tabTitle = tab.title)

        }
    }

    private fun setUpRecyclerViewPagination() {
        binding.rvTabsData.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //pagination
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && isLoading.not()) {
                    // Runs only when the list cannot scroll further down and has settled. For
                    // example, after page 1 the page becomes 2 and is fetched for the current
                    // tabSlug. isLoading is set at once so further idle events at the bottom
                    // request nothing until isPagination reports.
                    page++
                    isLoading = true
                    viewModel.getCourses(slug, tabSlug, page)
                }
            }
        })
    }

    /**
     * Sends the same screen, version, user and sub-tab values to Mixpanel, MoEngage and Firebase
     * Analytics. The JSON object is a shared field, so each call overwrites the same keys before
     * tracking.
     */
    private fun sendAnalyticsData(tabTitle: String?) {
        mMixpanelData.put("version_name", BuildConfig.VERSION_NAME)
        mMixpanelData.put("SCREEN_NAME", "TEACHER_COURSE_SCREEN")
        mMixpanelData.put("Class", mUserService.streamName)
        mMixpanelData.put("Board", mUserService.languageName)
        mMixpanelData.put("mobile_number", mUserService.mobile)
        mMixpanelData.put("Name", mUserService.name)
        mMixpanelData.put("email_id", mUserService.email)
        mMixpanelData.put("SUBTAB", tabTitle)
        // If the Mixpanel instance is null, the Mixpanel event is skipped, while MoEngage and
        // Firebase still receive theirs.
        mMixpanelAPI?.track("TEACHER_COURSE_VIEW", mMixpanelData)


        val properties = Properties()
        properties.addAttribute("SCREEN_NAME", "TEACHER_COURSE_SCREEN")
            .addAttribute("version_name", BuildConfig.VERSION_NAME)
            .addAttribute("Class", mUserService.streamName)
            .addAttribute("Board", mUserService.languageName)
            .addAttribute("mobile_number", mUserService.mobile).addAttribute("Name", mUserService.name)
            .addAttribute("email_id", mUserService.email).addAttribute("SUBTAB",tabTitle)
        // requireActivity throws if the fragment is not attached, so this method is only called
        // from view setup and tab selection.
        MoEAnalyticsHelper.trackEvent(requireActivity(), "TEACHER_COURSE_VIEW", properties)


        val bundle = Bundle()
        bundle.putString("version_name", BuildConfig.VERSION_NAME)
        bundle.putString("screen_name", "TEACHER_COURSE_SCREEN")
        bundle.putString("Class", mUserService.streamName)
        bundle.putString("Board", mUserService.languageName)
        bundle.putString("mobile_number", mUserService.mobile)
        bundle.putString("Name", mUserService.name)
        bundle.putString("email_id", mUserService.email)
        bundle.putString("SUBTAB",tabTitle)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

    }

}
