/*
 * Shows a live course's profile as a tabbed pager and sends the user on to login, a web page or a
 * landing screen when the situation calls for it. onCreate reads the intent first, which puts the
 * slug into the view model, and then subscribes to the view model's LiveData. Each course response
 * sets the title, rebuilds the pager tabs from the response's tab list and logs analytics. Tab
 * selection writes the chosen slug back into the view model's showTab, so the view model and the
 * visible page stay in step.
 */
package com.garrirex.coursedetail.livecourse

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.base.BasePagerAdapter
import com.garrirex.coursedetail.livecourse.frament.LiveCourseSubjectFragment
import com.garrirex.coursedetail.livecourse.frament.LiveCourseTodayFragment
import com.garrirex.coursedetail.livecourse.frament.LiveCourseUpcomingFragment
import com.garrirex.coursedetail.livecourse.model.Lectures
import com.garrirex.coursedetail.livecourse.model.LiveCourseDataResponse
import com.garrirex.databinding.ActivityLiveCoursesBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LiveCoursesActivity: Hilt_LiveCoursesActivity<ActivityLiveCoursesBinding>() {

    /**
     * One lazily inflated binding serves both getLayout and every view access in this class, so
     * they all work on the same view hierarchy.
     */
    private val binding by lazy { ActivityLiveCoursesBinding.inflate(layoutInflater) }
    private lateinit var mSlug: String
    private var mLiveCourseDataResponse: LiveCourseDataResponse? = null
    private val mUserService by lazy { UserService(this) }
    /**
     * Set only when the intent carries fromNotification equal to "true"; it changes what back
     * does.
     */
    private var mIsFromSplashNotification=  false
    /**
     * Keeps the loading quote from being picked again on later loading phases.
     */
    private var quoteShown = false
    /**
     * Copy of the lecture list from the view model, refilled only when a non-empty list arrives.
     */
    private val mLiveCourseList  =  mutableListOf<Lectures>()
    /**
     * Guards against stacking another tab listener each time the course data is emitted again.
     */
    private var mTabListenerAdded = false
    /**
     * Kept so the previous mediator can be detached before the pager is rebuilt.
     */
    private var mTabMediator: TabLayoutMediator? = null

    private val mLiveCourseViewModel: LiveCourseViewModel by viewModels()

    private val pagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntent()
        viewModelObserver()
    }

    private fun viewModelObserver() {
        // The request is started before the observers are registered; the LiveData observers still
        // receive the latest value once this activity is started.
        mLiveCourseViewModel.getLiveCourseProfileData()

        mLiveCourseViewModel.courseData.observe(this) { liveCourseDataResponse ->
            if (liveCourseDataResponse != null) {
                mLiveCourseDataResponse = liveCourseDataResponse

                mLiveCourseDataResponse?.name?.let { setToolBarTitle(it) }

                mLiveCourseDataResponse?.link_to_share?.let { share(it) }

                setProfileContent()

                setAnalyticsData()
            }
        }

        mLiveCourseViewModel.showLoader.observe(this) { isLoading ->
            if (isLoading){

                // Only the first loading phase picks a quote; later loading phases just show the
                // indicator again.
                if (!quoteShown) {
                    val quote = Utils.getQuote(this)
                    if (quote.isNotEmpty())
                        binding.quoteTv.text = quote
                    else
                        binding.quoteTv.text = "अपनी क्षमताओं का सही इस्तेमाल करो, वो हमेशा तुम्हारे साथ रहेगी।"
                    binding.quoteCl.show()
                    quoteShown = true
                }

                binding.rvIndicator.show()

            }else{
                binding.quoteCl.hide()
                binding.rvIndicator.hide()
                binding.quoteTv.clearAnimation()
            }
        }

        mLiveCourseViewModel.livecourseList.observe(this) {
            if (it.size>0) {
                mLiveCourseList.clear()
                mLiveCourseList.addAll(it)

                // Page 0 is where the pager already starts, so only a positive position triggers a
                // smooth scroll.
                if ( mLiveCourseViewModel.todayClassPosition > 0) {
                    binding.viewPagger.setCurrentItem(
                            mLiveCourseViewModel.todayClassPosition, true
                        )
                    }
                }
            }
        mLiveCourseViewModel.url.observe(this){
            Timber.d("DATA>> $it")
            // A non-empty URL replaces this screen: WebViewActivity opens and this activity
            // finishes.
            if (!it.isNullOrEmpty()) {
                val intent = Intent(this, WebViewActivity::class.java).apply {
                    putExtra("ScreenName", "Live Course")
                    putExtra("web_url", it)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
                startActivity(intent)
                finish()
            }
        }
    }

    private fun setProfileContent() {

        // Expects show_tab in every response; it seeds the view model's selected tab before any
        // tab is selected.
        mLiveCourseViewModel.showTab = mLiveCourseDataResponse?.show_tab!!

        // Adds the listener only once, and only when the response has tabs.
        if (!mLiveCourseDataResponse?.tabs.isNullOrEmpty() && !mTabListenerAdded) {
            mTabListenerAdded = true
            binding.tabsType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    pagedTabs().let {
                        // Tab positions match pagedTabs because both use the same three slugs. For
                        // example, tabs [today, notes, previous] give two pages, and position 1
                        // maps to previous, not notes.
                        if (tab.position in 0 until it.size) {
                            mLiveCourseViewModel.showTab = it[tab.position].slug!!

                            // A tab without a name still updates showTab but logs no click event.
                            val tabName = it[tab.position].name ?: return

                            if (mLiveCourseDataResponse != null) {
                                Analytics().livecourseTabClickEvent(tabName, mLiveCourseDataResponse!!)
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        }

        // Clears the adapter first so that a repeated emission rebuilds the pages instead of
        // adding to them.
        pagerAdapter.clearData()

        // Only the slugs today, upcoming and previous get a page; tabs with other slugs are
        // skipped, which keeps page order equal to pagedTabs order.
        for (i in 0 until (mLiveCourseDataResponse?.tabs?.size ?: 0)) {
            if (mLiveCourseDataResponse?.tabs!![i].slug == "today") {
                pagerAdapter.addFragment(
                    LiveCourseTodayFragment.newInstance(),
                    mLiveCourseDataResponse?.tabs!![i].name!!
                )
            } else if (mLiveCourseDataResponse?.tabs!![i].slug == "upcoming"){
                pagerAdapter.addFragment(
                    LiveCourseUpcomingFragment.newInstance(),
                    mLiveCourseDataResponse?.tabs!![i].name!!
                )
            } else if (mLiveCourseDataResponse?.tabs!![i].slug == "previous") {
                pagerAdapter.addFragment(
                    LiveCourseSubjectFragment.newInstance(),
                    mLiveCourseDataResponse?.tabs!![i].name!!
                )
            }

        }

        binding.viewPagger.adapter = pagerAdapter
        // Keeps two pages on each side of the current one alive, so with at most three pages all
        // of them stay created.
        binding.viewPagger.offscreenPageLimit = 2
        mTabMediator?.detach()
        // Tab labels come from the titles passed to addFragment, which are the tab names.
        mTabMediator = TabLayoutMediator(binding.tabsType, binding.viewPagger) { tab, position ->
            tab.text = pagerAdapter.getPageTitle(position)
        }.apply { attach() }

        val shownTabs = pagedTabs()
        for (i in 0 until shownTabs.size)
            // Selects the tab whose slug equals show_tab, which starts on the tab the server
            // requested. This also fires the listener, which writes the same slug back into
            // showTab.
            if (shownTabs[i].slug == mLiveCourseDataResponse?.show_tab){
                binding.tabsType.selectTab(binding.tabsType.getTabAt(i))
            }


    }

    override fun getLayout(): ActivityLiveCoursesBinding {
        return binding
    }

    /**
     * Filters with the same slugs used to build the pages, so its indices line up with pager
     * positions.
     */
    private fun pagedTabs() = mLiveCourseDataResponse?.tabs.orEmpty()
        .filter { it.slug == "today" || it.slug == "upcoming" || it.slug == "previous" }

    private fun initIntent() {
        // The layout binds to the view model and observes its LiveData through this lifecycle
        // owner.
        binding.viewModel = mLiveCourseViewModel
        binding.lifecycleOwner = this

        if (intent.hasExtra("slug")) {
            mSlug = intent.getStringExtra("slug")!!
            // Passes the slug to the view model, which identifies the course to load.
            mLiveCourseViewModel.courseSlug.value = mSlug

            if (intent.getStringExtra("fromNotification") != null && intent.getStringExtra("fromNotification") == "true") {
                mIsFromSplashNotification = true
            }

            // Users who are not logged in have the slug recorded as the livecourse utm target and
            // are sent to login in a fresh task.
            if (!mUserService.authStatus!!) {
                mUserService.utmType = "livecourse"
                mUserService.utmSlug = intent.getStringExtra("slug")
                val intent = Intent(this@LiveCoursesActivity, LoginWithPhoneActivity::class.java)

                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)

                finish()
            }
        } else {
            // Without a slug there is nothing to load, so a message is shown and the screen
            // closes.
            showToast(getString(R.string.no_course_slug_available))
            finish()
        }
    }

    private fun setAnalyticsData() {
        // Picks an overload by extras: from plus SectionName, from alone with an empty section, or
        // neither.
        if (intent.hasExtra("from") && intent.hasExtra("SectionName")) {
            Analytics().liveCourseProfile(mLiveCourseDataResponse!!, intent.getStringExtra("from")!!, intent.getStringExtra("SectionName")!!)
        } else if (intent.getStringExtra("from") != null) {
            Analytics().liveCourseProfile(mLiveCourseDataResponse!!, intent.getStringExtra("from")!!, "")
        } else Analytics().liveCourseProfile(mLiveCourseDataResponse!!)
    }

    override fun onBackPressed() {
        // When opened from a notification there may be nothing behind this screen, so back starts
        // the landing page in a cleared task.
        if (mIsFromSplashNotification) {
            val intent = Intent(this@LiveCoursesActivity, LandingPageBeforeSubscribeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Takes a View so it can be attached as a click handler; it does nothing when there is no
     * response or no share link.
     */
    fun shareCourse(v: View) {
        if (mLiveCourseDataResponse != null && !mLiveCourseDataResponse?.link_to_share.isNullOrEmpty()){
            val link = mLiveCourseDataResponse?.link_to_share!!
            Analytics().share("LIVECOURSE", "LiveCoursePage")
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, link)
            startActivity(sendIntent)
        }

    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only on the first creation.
        setFirebaseScreen()

    }

    private fun setFirebaseScreen() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "LIVE_COURSE_PROFILE_SCREEN")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "LiveCoursesActivity")
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

    }

    override fun onPause() {
        super.onPause()
    }

    override fun hasToolbar(): Boolean {
        return true
    }
}
