/*
 * Shows an ebook screen made of a row of category tabs, a strip of recent ebooks and a main ebook
 * list, all fed by LandingViewModel LiveData. When the view is created it starts observing the
 * view model and requests the tabs. The first tab that arrives starts the ebook request, and each
 * later tab tap repeats it with page reset to 1. Responses land in the teacherOrEbookCourses
 * observer, which refills the mutable lists that the adapters share and then notifies them.
 * Calling setTeacherProfile before the view exists switches the screen into teacher mode.
 */
package com.garrirex.landingsubscribe.ui.ebooks

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.gson.JsonObject
import com.moengage.core.Properties
import com.garrirex._filter.ebook.EbookFilterActivity
import com.garrirex._filter.ebook.MyEbooksFilterAdapter
import com.garrirex._user.UserService
import javax.inject.Inject
import com.garrirex.analytics.Analytics
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.teacherprofile.tabs.myclassroom.Model.PurchasedLiveCourse
import com.garrirex.databinding.EbookFragmentBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.ebooks.adapter.EbookTabAdapter
import com.garrirex.landingsubscribe.ui.ebooks.adapter.EbooksAdapter
import com.garrirex.landingsubscribe.ui.ebooks.adapter.MyEbooksAdapter
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookModel
import com.garrirex.landingsubscribe.ui.ebooks.model.EbookTab
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.network.ApiClient
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EbookActivity : Hilt_EbookActivity(), MyEbooksFilterAdapter.OnEbookClickListener {
    /**
     * Assigned in onCreateView, so it is only usable from that point on.
     */
    private lateinit var binding: EbookFragmentBinding
    /**
     * Empty means general mode; a non-empty slug routes requests to the teacher endpoint and skips
     * the recent strip.
     */
    private var mTeacherSlug = ""
    private var isLoading = true
    /**
     * When page is 1, the observer clears the lists before appending the response; otherwise the
     * response is appended.
     */
    private var page = 1
    private var mMyEbooksAdapter: MyEbooksAdapter? = null
    private var mMyRecentEbookResponse: BundleResponse.MyRecentEbookResponse? = null
    private var mSubjectCourseAdapter: EbooksAdapter? = null
    private var mTeacherId: Int = 0
    /**
     * Both lists are handed to adapters by reference in onViewCreated, so they must be changed in
     * place and never reassigned, or the adapters would keep showing stale lists.
     */
    private var mCourseList: MutableList<EbookModel> = ArrayList()
    private var mMyEbooksList: MutableList<PurchasedLiveCourse> = ArrayList()
    @Inject
    lateinit var userService: UserService
    /**
     * Created on first use and given Class and Board attributes in onViewCreated.
     */
    private val properties by lazy { Properties() }
    private val viewModel: LandingViewModel by viewModels()
    private val tabAdapter by lazy { EbookTabAdapter(ArrayList()) }
    /**
     * Page is reset before getCourseList so the next response replaces the list instead of
     * appending to it.
     */
    private val tabItemSelectionListener: EbookTabAdapter.OnTabItemSelectionListener =
        object : EbookTabAdapter.OnTabItemSelectionListener {
            override fun onItemSelect(tab: EbookTab) {
                tabAdapter.changeItem(tab.name)
                page = 1
                tabName = tab.name
                getCourseList(tab.slug)
                Analytics().ebookTabSelected(tab.name)
            }
        }
    private var tabName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the returned root is attached by the caller.
        binding = EbookFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTabs.adapter = tabAdapter
        tabAdapter.setListener(tabItemSelectionListener)
        properties.addAttribute("Class", userService.streamName)
        properties.addAttribute("Board", userService.languageSlug)

        viewModelObserver()
        getEbookTabsList()

        // In general mode the shimmer runs until showLoader turns false or a course response
        // arrives.
        if (mTeacherSlug.isEmpty()) {
            binding.includeShimmer.shimmerView.show()
            binding.includeShimmer.shimmerView.startShimmerAnimation()
        } else {
            binding.includeShimmer.shimmerView.hide()
        }

        // The adapter is also stored in mSubjectCourseAdapter so the observer can notify it later.
        binding.fragmentCoursesRv.adapter =
            EbooksAdapter(requireContext(), mCourseList, mTeacherId)
                .also { mSubjectCourseAdapter = it }

        // The recent adapter exists only in general mode; the observer touches it with !! only
        // when mTeacherSlug is empty, so it is set whenever that code runs.
        if (mTeacherSlug.isEmpty()) {
            binding.recentEbooksRv.adapter =
                MyEbooksAdapter(mMyEbooksList).also { mMyEbooksAdapter = it }
            mMyEbooksAdapter!!.setListener(this)
        }

        binding.recentSeeAllTextView.setOnClickListener { recentSeeAll() }
    }

    private fun viewModelObserver() {
        // Any false value ends loading and removes the shimmer, whether or not data arrived.
        viewModel.showLoader.observe(viewLifecycleOwner) {
            if (it)
                isLoading = true
            else {
                isLoading = false
                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                binding.includeShimmer.shimmerView.visibility = View.GONE
            }
        }

        // Auto-selects the first tab: with data [A, B], A is highlighted, its slug is requested
        // and tabName becomes A's name.
        viewModel.eBookTabList.observe(viewLifecycleOwner) {
            if (it.code == 200 && it != null) {
                if (!it.data.isNullOrEmpty()) {
                    tabAdapter.updateAdapter(it.data!!)
                    tabAdapter.changeItem(it.data!![0].name)
                    getCourseList(it.data!![0].slug)
                    tabName = it.data!![0].name
                }
            }
        }

        viewModel.teacherOrEbookCourses.observe(viewLifecycleOwner) {
            if (it != null && it.code == 200) {
                if (page == 1) {
                    mCourseList.clear()
                    // Only the first recent section is used, and only in general mode; an empty
                    // ebooks list in it leaves the strip untouched after clearing.
                    if (mTeacherSlug.isEmpty() &&
                        it.recentEbookResponses != null &&
                        it.recentEbookResponses!!.isNotEmpty()
                    ) {
                        mMyEbooksList.clear()
                        mMyEbooksAdapter?.notifyDataSetChanged()
                        if (it.recentEbookResponses!![0].ebooks != null &&
                            it.recentEbookResponses!![0].ebooks!!.isNotEmpty()
                        ) {
                            binding.recentEbooksTv.visibility = View.VISIBLE
                            mMyRecentEbookResponse = it.recentEbookResponses!![0]
                            binding.recentEbooksTv.text = mMyRecentEbookResponse!!.section_name
                            // The see-all link follows the server flag show_view_more.
                            if (mMyRecentEbookResponse!!.show_view_more) {
                                binding.recentSeeAllTextView.show()
                            } else {
                                binding.recentSeeAllTextView.hide()
                            }
                            mMyEbooksList.addAll(mMyRecentEbookResponse!!.ebooks!!)
                            mMyEbooksAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
                mSubjectCourseAdapter!!.notifyDataSetChanged()
                mCourseList.addAll(
                    it.ebooksResponse!!
                )
                // The view cache grows with the list, so 20 ebooks keep 20 item views cached.
                binding.fragmentCoursesRv.setItemViewCacheSize(mCourseList.size)
                binding.fragmentCoursesRv.setHasFixedSize(true)
                mSubjectCourseAdapter!!.notifyDataSetChanged()
                binding.includeShimmer.shimmerView.stopShimmerAnimation()
                binding.includeShimmer.shimmerView.visibility = View.GONE
            }
        }
    }

    private fun getEbookTabsList() {
        val jsonObject = JsonObject()
        // Tabs are fetched per stream slug, with the user's language slug in the body.
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        viewModel.getEbookTabsList(ApiClient.mUserService.streamSlug!!, jsonObject)
    }

    /**
     * An empty type leaves the type key out of the body entirely.
     */
    private fun getCourseList(type: String = "") {
        val jsonObject = JsonObject()
        jsonObject.addProperty("language_slugs", ApiClient.mUserService.languageSlug)
        if (type.isNotEmpty()) jsonObject.addProperty("type", type)
        // A teacher slug limits the list to that teacher's ebooks
        if (mTeacherSlug.isNotEmpty())
            // Only the teacher request carries the page number.
            viewModel.getTeacherEbookCourses(
                mTeacherSlug,
                "ebooks",
                jsonObject,
                page,
            )
        else
            viewModel.getEbookCoursesList(ApiClient.mUserService.streamSlug!!, jsonObject)
    }

    private fun recentSeeAll() {
        // Does nothing until a recent section with ebooks has been received.
        if (mMyRecentEbookResponse != null) {
            Analytics().seeAll(
                "ebook",
                "EbookProfilePage",
                mMyRecentEbookResponse!!.section_name
            )
            val intent = Intent(requireContext(), EbookFilterActivity::class.java)
            intent.putExtra("path_view_more", mMyRecentEbookResponse!!.path_view_more)
            intent.putExtra("heading_view_more", mMyRecentEbookResponse!!.section_name)
            startActivity(intent)
        }
    }

    /**
     * Opens the ebook profile for the tapped recent ebook, tagged with this screen as its source.
     */
    override fun onEbookCLick(slug: String) {
        val i = Intent(requireContext(), EBookProfileActivity::class.java)
        i.putExtra("slug", slug)
        i.putExtra("from", "EBOOKS_SCREEN")
        startActivity(i)
    }

    /**
     * Must be called before onViewCreated for the shimmer and recent-strip choices to reflect
     * teacher mode; getCourseList reads the slug each time it runs.
     */
    fun setTeacherProfile(teacherSlug: String, teacherId: Int) {
        mTeacherSlug = teacherSlug
        mTeacherId = teacherId
    }

    companion object {
        /**
         * Returns an instance in general mode until setTeacherProfile is called.
         */
        fun newInstance() = EbookActivity()
    }
}
