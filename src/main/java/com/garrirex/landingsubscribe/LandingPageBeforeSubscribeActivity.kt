/*
 * Hosts the home screen with five paged tabs behind a bottom navigation bar, and fills its header,
 * gift popup, stories strip, tab titles and badges from the view model's subjects response.
 * onCreate first checks the stored session and stream (possibly finishing or sending the user to
 * login), builds the pager with default tab data, then registers the LiveData observers that do
 * the rest. Every tab change goes through the view model's show_tab value: bottom bar taps, grid
 * choices, the map strip, back presses and the launch position all set it, and one observer moves
 * the pager and updates the stories and gift overlays. Location updates, app shortcuts, in-app
 * review and in-app update checks also start from onCreate and are torn down in onDestroy.
 */
package com.garrirex.landingsubscribe

import android.Manifest
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.get
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._login.OldRegistrationActivity
import com.garrirex._login.RegistrationActivity
import com.garrirex._profile.ui.ProfileActivity
import com.garrirex._user.UserService
import com.garrirex._user.UserTableFields
import com.garrirex.analytics.Analytics
import com.garrirex.base.BasePagerAdapter
import com.garrirex.chat.UsersActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.customwidget.FloatingYoutubePopUp
import com.garrirex.customwidget.ShowCase.Balloon
import com.garrirex.customwidget.ShowCase.BalloonAnimation
import com.garrirex.customwidget.ShowCase.overlay.BalloonOverlayAnimation
import com.garrirex.databinding.LandingPageBeforeSubscribeActivityBinding
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.landingsubscribe.ui.home.GiftActivity
import com.garrirex.landingsubscribe.ui.home.HomePageBeforeSubscribe
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity
import com.garrirex.landingsubscribe.ui.mycourse.LabFragment
import com.garrirex.landingsubscribe.ui.mycourse.MeraSchoolFragment
import com.garrirex.landingsubscribe.ui.mycourse.StudyMaterialFragment
import com.garrirex.model.HamburgerData
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.noticeboard.NoticeBoardActivity
import com.garrirex.podcast.DirectedToPodcastActivity
import com.garrirex.referandearn.MapFragment
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.storyPlayer.ReelsActivity
import com.garrirex.storyPlayer.StoryData
import com.garrirex.storyPlayer.StoryViewAdapter
import com.garrirex.subscribe.model.BackPopUp
import com.garrirex.subscribe.payment.BackPopupBottomSheet
import com.garrirex.subscribe.payment.SubscribeFragment
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.setPressAnimationAndClick
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Activity whose tab state lives in mCurrentTabPosition and the view model's show_tab; the two are
 * always assigned together, with mCurrentTabPosition set first, in every place shown here.
 */
@AndroidEntryPoint
class LandingPageBeforeSubscribeActivity :
    Hilt_LandingPageBeforeSubscribeActivity<LandingPageBeforeSubscribeActivityBinding>() {

    /**
     * Null until createLocationRequest runs, which happens only on API 23 and above;
     * requestLocationUpdate unwraps it with !!, so it must be built first.
     */
    private var mLocationRequest: LocationRequest? = null
    /**
     * Set together with mLocationRequest in createLocationRequest; onDestroy removes updates only
     * when this is non-null.
     */
    private var mLocationCallback: LocationCallback? = null
    /**
     * Update flow launcher handed to the view model in onCreate; any result other than RESULT_OK
     * goes to handleUpdate, which re-checks only on RESULT_CANCELED.
     */
    private val updateLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != RESULT_OK) {
            handleUpdate(result)
        }
    }
    private val mUserService: UserService by lazy(UserServiceProvider)
    /**
     * Coarse location permission launcher; a grant rebuilds the request and callback and asks for
     * updates again.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            createLocationRequest()
        } else {
            // When the system says no rationale should be shown after this denial, a dialog is
            // shown instead of asking again.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Utils.showDialog(this,"Location")
            }
        }
    }
    private val mFusedLocationProviderClient: FusedLocationProviderClient by lazy {LocationServices.getFusedLocationProviderClient(this)}
    /**
     * Set from subjectsData; while non-null, a back press on the home tab opens the bottom sheet
     * instead of the double-tap exit.
     */
    private var backPopUpData: BackPopUp? = null
    /**
     * Raised on the first back press on home and lowered again 2000 ms later by a posted runnable.
     */
    private var doubleBackToExitPressedOnce = false
    private var reviewInfo: ReviewInfo? = null

    /**
     * Lazily inflated once and returned from getLayout, so the base class and this activity share
     * one binding.
     */
    internal val binding:LandingPageBeforeSubscribeActivityBinding by lazy { LandingPageBeforeSubscribeActivityBinding.inflate((layoutInflater)) }
    private val mViewModel: LandingViewModel by viewModels()
    private var mHamburgerData: HamburgerData? = null
    /**
     * Holds the five pages in bottom-bar order; index 1 can later be swapped for the subscribe
     * page.
     */
    private val pagerAdapter: BasePagerAdapter by lazy { BasePagerAdapter(supportFragmentManager, lifecycle) }
    /**
     * The lateinit fragments are all created in setUpViewPager, which onCreate calls before any
     * observer can read them.
     */
    private lateinit var mLandingHomeFragment: HomePageBeforeSubscribe
    private lateinit var subscribeFragment: SubscribeFragment
    private lateinit var myCourse: MeraSchoolFragment
    private lateinit var mapFragment: MapFragment
    private lateinit var labFragment: LabFragment
    private lateinit var stydyMaterial: StudyMaterialFragment
    /**
     * Tab index 0 to 4 matching both the pager page and the bottom menu item.
     */
    private var mCurrentTabPosition = 0
    private val bottomSheetFragment: BackPopupBottomSheet by lazy(BottomSheetFragmentProvider)
    /**
     * Title of the current tab, sent with most analytics events; starts as "Home" and is set by
     * bottom bar taps.
     */
    internal var screenName: String = "Home"
    /**
     * Tab indexes on which the gift popup may appear; null until subjectsData arrives, and while
     * null the popup is never toggled.
     */
    private var giftPopupList: ArrayList<Int>? = null
    /**
     * Once the gift popup is tapped this stays true, so later tab changes keep the popup hidden
     * for this activity's life.
     */
    private var isPopOpened = false
    private val floatingPopup by lazy { FloatingYoutubePopUp() }

    /**
     * stories and storiesIndex are set only when the response has a non-empty stories_position;
     * storiesIndex lists the tabs that show the stories and search strip.
     */
    private var stories: ArrayList<StoryData>? = null
    private var storiesIndex: ArrayList<Int>? = null
    internal val storiesAdapter: StoryViewAdapter by lazy {
        StoryViewAdapter(ArrayList(), StoryClickHandler(this))
    }
    /**
     * Assigned in the same subjectsData pass as giftPopupList, so whenever giftPopupList is
     * non-null this property is already initialized.
     */
    lateinit var gift_popup_imageurl: String

    override fun getLayout(): LandingPageBeforeSubscribeActivityBinding {
        return binding
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the base class can set the layout from getLayout before any
        // binding views are used.
        super.onCreate(savedInstanceState)

        handleShortcuts()

        mViewModel.getSubjects()

        // Location tracking starts only on API 23 and above; on older versions no request or
        // callback is ever created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            createLocationRequest()
        }

        // checkStream may finish the activity or start login, but onCreate continues past it and
        // still builds the pager and observers.
        checkStream()

        Analytics().updateAnalyticsProfile()

        // Built with default TabData because the subjects response has not arrived; real titles
        // are written onto the menu items later.
        setUpViewPager(HomeLiveCourseResponse.TabData())

        // Reports queued downloads to analytics, then clears the stored list
        val tempDownloadedList = mUserService.downloadedListInfo
        // Null entries are skipped; each remaining entry is sent to analytics once before the list
        // is emptied.
        tempDownloadedList?.takeIf { it.isNotEmpty() }?.forEach { it?.let { it1 ->
            Analytics().downloadAnalytics(
                it1
            )
        } }
        tempDownloadedList?.clear()
        // Persists an empty list so the same downloads are not reported on the next launch.
        mUserService.setDOWNLOADED_LIST_INFO(emptyList(), UserTableFields._downloadedListInfo)


        binding.viewModel = mViewModel
        // The layout binds LiveData from mViewModel, which only refreshes when a lifecycle owner
        // is set.
        binding.lifecycleOwner = this
        viewModelObserver()
        onClickLisetener()

        mViewModel.suubscribeToChannel()
        // Rating opens only when the value is true and the activity is not finishing; subjectsData
        // sets it to true when rating_popup is on.
        mViewModel.openRating.observe(this,{result ->
            if (!isFinishing)
                if(result)  openRating() })

        mViewModel.tabClicked.observe(this,{
            // -1 means no tab was chosen; any other value is taken as a tab index and pushed
            // through show_tab.
            if (it != -1) {
                mCurrentTabPosition = it
                mViewModel.show_tab.value = it
            }
        })

        // Main configuration step: each emitted response rewrites the header, tab titles, badges,
        // gift popup, stories and shortcuts to board selection.
        mViewModel.subjectsData.observe(this,{subjectResponse->

            courseUrl = subjectResponse.mera_batch_url
            // The pager was built before this URL came, with the batch page in tab 2.
            if (courseUrl.isNotEmpty()) {
                subscribeFragment = SubscribeFragment.newInstance(courseUrl)
                // Replaces index 1, the position that holds the classroom page when no course URL
                // was known at setup.
                pagerAdapter.replaceFragment(1, subscribeFragment)
            }
            // Stored for handleUpdate, which retries the update check after a cancel only while
            // this is true.
            isForceUpdate = subjectResponse.force_update
            if(subjectResponse.rating_popup)
                mViewModel.openRating.value = subjectResponse.rating_popup

            if(subjectResponse.live_course_url.isNotEmpty()){
                // Runs in lifecycleScope, so the delayed launch is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch { launchLiveCourseAfterDelay(subjectResponse) }
            }

            if (subjectResponse.search_icon_url.isNotEmpty())
                searchUrl = subjectResponse.search_icon_url

            // The strip is shown right away, before storiesIndex is set; the show_tab observer
            // then shows or hides it per tab.
            if (!subjectResponse.stories_position.isNullOrEmpty()) {
                stories = subjectResponse.stories
                visibleSearchStories(true,stories)
                storiesIndex = subjectResponse.stories_position
            }


            mUserService.setshow_new_board_screen(subjectResponse.show_new_board_screen)
            // Saved first and read back, so the in-memory flag matches what checkStream reads on
            // the next start.
            shownewboardscreen = mUserService.getshow_new_board_screen()

            if (!subjectResponse.class_name.isNullOrEmpty()) {
                show(binding.includeMain.landingPageBeforeSubscribeClassNameTextView)
                binding.includeMain.landingPageBeforeSubscribeClassNameTextView.text = subjectResponse.class_name
            } else
                hide(binding.includeMain.landingPageBeforeSubscribeClassNameTextView)


            if (!subjectResponse.board_name.isNullOrEmpty()) {
                show(binding.includeMain.landingPageBeforeSubscribeBoardNameTextView)
                binding.includeMain.landingPageBeforeSubscribeBoardNameTextView.text = subjectResponse.board_name
            } else
                hide(binding.includeMain.landingPageBeforeSubscribeBoardNameTextView)

            if (!subjectResponse.board_icon.isNullOrEmpty()) {
                Glide.with(this@LandingPageBeforeSubscribeActivity).load(subjectResponse.board_icon).into(binding.includeMain.imgBoardIcon)
                show(binding.includeMain.imgBoardIcon)
            } else
                hide(binding.includeMain.imgBoardIcon)

            // bottom_data is optional; when null the bottom area keeps its current state.
            subjectResponse.bottom_data?.let { showBottomData(it) }

            subjectResponse.gift_popup_text?.let {
                binding.includeMain.gifttxt.text = HtmlCompat.fromHtml(subjectResponse.gift_popup_text!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // The border is unwrapped with !!, so the response must carry gift_popup_border
                // whenever gift_popup_text is present.
                binding.includeMain.giftLayoutCV.radius = subjectResponse.gift_popup_border!!.toFloat()
                if (!subjectResponse.gift_popup_color.isNullOrEmpty())
                    try {
                        binding.includeMain.giftLayoutCV.setCardBackgroundColor(
                            Color.parseColor(
                                subjectResponse.gift_popup_color
                            )
                        )
                    } catch (e: IllegalArgumentException) {
                        // An unparseable color string is only logged; the card keeps its previous
                        // background.
                        e.printStackTrace()
                    }

            }

            // When the server asks for board selection, the new or old registration screen opens
            // according to the flag stored above.
            if(subjectResponse.go_to_board_screen){
                startActivity(if (shownewboardscreen) Intent(this, RegistrationActivity::class.java) else Intent(this, OldRegistrationActivity::class.java))
            }

            // The bell is only ever shown here; a false value leaves its visibility unchanged.
            if (subjectResponse.show_bellicon){
                show(binding.includeMain.layoutNotification)
                if (subjectResponse.show_bellicon_dot)
                    show(binding.includeMain.belliconDot)
                else
                    hide(binding.includeMain.belliconDot)
            }

            // Option one appears only with a non-empty target URL; clicks go through topBarClick
            // to a web view of that URL.
            if (!subjectResponse.top_header_option1?.header_dynamic_option_url.isNullOrEmpty()){
                Glide.with(this@LandingPageBeforeSubscribeActivity).load(subjectResponse.top_header_option1?.header_dynamic_option_image).into(binding.includeMain.optionOneImage)
                binding.includeMain.optionOneHeading.text = subjectResponse.top_header_option1?.header_dynamic_option_text
                show(binding.includeMain.optionOneLayout)
                binding.includeMain.optionOneLayout.setOnClickListener { subjectResponse.top_header_option1?.let {
                    it1 ->
                    topBarClick(it1)
                } }
            }

            if (!subjectResponse.top_header_option2?.header_dynamic_option_url.isNullOrEmpty()){
                Glide.with(this@LandingPageBeforeSubscribeActivity).load(subjectResponse.top_header_option2?.header_dynamic_option_image).into(binding.includeMain.optionTwoImage)
                binding.includeMain.optionTwoHeading.text = subjectResponse.top_header_option2?.header_dynamic_option_text
                show(binding.includeMain.optionTwoLayout)

                // A showcase balloon is attached under option two only when showcase text is
                // given; it fills its text and image from the response and dismisses itself after
                // 5000 ms.
                if (!subjectResponse.top_header_option2?.header_dynamic_showCase_text.isNullOrEmpty()){
                    val balloon = Balloon.Builder(this.baseContext).apply {
                        setLayout(R.layout.layout_custom_home)
                        setArrowSize(10)
                        setWidthRatio(0.4f)
                        setHeight(Integer.MIN_VALUE)
                        setWidth(Integer.MIN_VALUE)
                        setMarginTop(10)
                        setArrowPosition(0.5f)
                        setCornerRadius(8f)
                        setAlpha(1f)
                        setFocusable(true)
                        setIsVisibleOverlay(true)
                        setOverlayColorResource(R.color.black_transparent)
                        setOverlayPadding(8f)
                        setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                        setOnBalloonOutsideTouchListener { balloon, motionEvent -> }
                        setAutoDismissDuration(5000L)
                        setShouldPassTouchEventToAnchor(true)
                        setTextColorResource(R.color.black)
                        setBackgroundColorResource(R.color.white)
                        setBalloonAnimation(BalloonAnimation.ELASTIC)
                        setLifecycleOwner(lifecycleOwner)
                    }.build()

                    balloon.contentView.findViewById<TextView>(R.id.tvCustom).text = subjectResponse.top_header_option2?.header_dynamic_showCase_text?.let {
                        HtmlCompat.fromHtml(
                            it, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                    Glide.with(this@LandingPageBeforeSubscribeActivity)
                        .load(subjectResponse.top_header_option2?.header_dynamic_showCase_image)
                        .into(
                            balloon.contentView.findViewById<ImageView>(R.id.imgCustom)
                        )
                    // Shown below option two's layout, which was made visible just above, so the
                    // anchor is laid out.
                    balloon.showAlignBottom(binding.includeMain.optionTwoLayout)

                    Analytics().showCase("HomePage", "Refer and Earn")
                }

                binding.includeMain.optionTwoLayout.setOnClickListener { subjectResponse.top_header_option2?.let {
                    it1 ->
                    topBarClick(it1)
                } }
            }


            backPopUpData = subjectResponse.back_popup
            giftPopupList = subjectResponse.gift_popup
            // A null URL is stored as an empty string.
            gift_popup_imageurl = subjectResponse.gift_popup_imageurl?.toString() ?: ""

            binding.includeMain.giftMainCL.setOnClickListener {
                isPopOpened = true
                // Tap routing: a positive plan id opens the payment web view with the plan extras,
                // else a non-empty URL opens a plain web view, else the native gift screen opens
                // with a slide-up animation.
                if (subjectResponse.gift_popup_plan_id > 0) {
                    Analytics().giftPopup(
                        "GIFT_POPUP_OPENED",
                        screenName,
                        "",
                        "PAYMENT PAGE"
                    )
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("plan_id", subjectResponse.gift_popup_plan_id)
                    intent.putExtra("plan_name", subjectResponse.gift_popup_plan_name)
                    intent.putExtra(
                        "plan_price",
                        subjectResponse.gift_popup_plan_garrirex_price_int
                    )
                    intent.putExtra("PlanPrice", subjectResponse.gift_popup_plan_garrirex_price)
                    startActivity(intent)
                } else {
                    if (subjectResponse.gift_popup_url != null && subjectResponse.gift_popup_url!!.isNotEmpty()) {
                        val intent = Intent(this, WebViewActivity::class.java)
                        intent.putExtra(
                            "web_url",
                            subjectResponse.gift_popup_url
                        )
                        startActivity(intent)
                        Analytics().giftPopup(
                            "GIFT_POPUP_OPENED",
                            screenName,
                            "",
                            "WEBVIEW"
                        )
                    } else {
                        val intent = Intent(this, GiftActivity::class.java)
                        intent.putExtra("popUp_age",subjectResponse.gift_popup_age)
                        startActivity(intent)
                        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                        Analytics().giftPopup(
                            "GIFT_POPUP_OPENED",
                            screenName
                        )
                    }
                }
                // Hidden after any branch; together with isPopOpened this keeps it hidden on later
                // tab changes.
                hide(binding.includeMain.giftMainCL)
            }

            // A null subscription date is passed as the text "null", since toString is called on
            // the nullable value.
            Analytics().registerSubsDate(subjectResponse.subscription_date.toString())
            // Menu items 0 to 3 always take titles from tabs_data; item 4 is handled separately
            // below because the lab tab can be hidden.
            binding.includeMain.bottomSheet.menu[0].title = subjectResponse.tabs_data.tab1
            binding.includeMain.bottomSheet.menu[1].title = subjectResponse.tabs_data.tab2
            binding.includeMain.bottomSheet.menu[2].title = subjectResponse.tabs_data.tab3
            binding.includeMain.bottomSheet.menu[3].title = subjectResponse.tabs_data.tab4


            if(!subjectResponse.community_dot_icon.isNullOrEmpty()){
                // community_dot_icon must be numeric text; for example "3" puts the number 3 on
                // the map tab badge in red.
                binding.includeMain.bottomSheet.getOrCreateBadge(R.id.map).number =  subjectResponse.community_dot_icon.toInt()
                binding.includeMain.bottomSheet.getOrCreateBadge(R.id.map).backgroundColor =  ContextCompat.getColor(this, R.color.red)
            }



            subjectResponse.floating_video?.let {
                // The floating video is anchored to the bottom bar; its player is paused in
                // onStop, resumed in onResume and stopped in onDestroy.
                floatingPopup.floatingPopUp(this@LandingPageBeforeSubscribeActivity,binding.includeMain.bottomSheet,it)
                it.type?.let { it1 -> Analytics().floatingpopupCtaClick(it1, "FLOATING_POPUP_SHOWN") }
            }



            // An empty tab5 title hides the lab menu item and its animation; a non-empty one shows
            // both and titles item 4.
            if(subjectResponse.tabs_data.tab5.isNotEmpty()){
                binding.includeMain.bottomSheet.menu[4].title = subjectResponse.tabs_data.tab5
                binding.includeMain.bottomSheet.menu.findItem(R.id.lab).isVisible = true
                show(binding.includeMain.labAnim)
            }else{
                hide(binding.includeMain.labAnim)
                binding.includeMain.bottomSheet.menu.findItem(R.id.lab).isVisible = false
            }

            // Subscription state is derived from whether a subscription date was sent;
            // setUpViewPager reads this value on the next launch to choose the opening tab.
            mUserService.isSUBSCRIBED = !(subjectResponse.subscription_date.isNullOrEmpty())

        })


        mViewModel.homeFilterDataError.observe(this,{error->
            if(error){
                // On a data error the stored user data is cleared and login starts in a fresh
                // task, removing this screen from the back stack.
                Utils.showToast("Re-Login to continue")
                mUserService.clearData()
                startActivity(Intent(this, LoginWithPhoneActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
        })

        mViewModel.openMap.observe(this, { result: Boolean ->
            if (result) {
                Analytics().bottomBarEvent("VIDYA_SARTHI_CLICKED","Strip",screenName)
                // The map strip selects tab 3, the same page as the bottom bar's map item, and
                // logs it as a strip click.
                mCurrentTabPosition = 3
                mViewModel.show_tab.value = mCurrentTabPosition

            }
        })

        mViewModel.directOptionSelected.observe(this,{homeSection->
            Analytics().gridOption("GRID_ITEM_CLICKED","home", homeSection.type,homeSection.text)

            // Dispatch on the section type; each type opens its own screen with the slug or filter
            // extras it needs, and an unlisted type only logs the click.
            when(homeSection.type){
                "course"->{
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity, CourseVideoPlayerActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    intent.putExtra("slug", homeSection.slug)
                    startActivity(intent)
                }
                "webview" -> {
                    val intentWeb = Intent(this@LandingPageBeforeSubscribeActivity, WebViewActivity::class.java)
                    intentWeb.putExtra("web_url",homeSection.slug)
                    startActivity(intentWeb)
                }
                "liveclass" -> {
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity, LiveClassProfileActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("slug",homeSection.slug)
                    startActivity(intent)
                }
                "livecourse" -> {
                    val intent = Intent(this, LiveCoursesActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("slug",homeSection.slug)
                    startActivity(intent)
                }
                "free_live_classes"->{
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity, LiveClassFilterActivity::class.java)
                    intent.putExtra("get_subject_list",homeSection.get_subject_list)
                    intent.putExtra("title",homeSection.filter_name)
                    startActivity(intent)
                }
                "course_list"->{
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity, LiveCourseFilterActivity::class.java)
                    intent.putExtra("get_subject_list",homeSection.get_subject_list)
                    intent.putExtra("title",homeSection.filter_name)
                    startActivity(intent)
                }
                "bottombar" -> {
                    // Moves to a bottom tab in place rather than opening a screen; index must be 0
                    // to 4, since the show_tab observer indexes the menu with it.
                    mCurrentTabPosition = homeSection.index
                    mViewModel.show_tab.value = mCurrentTabPosition
                }
                "mydownloads" -> {
                    val intent = Intent(this, DownloadedActivity::class.java)
                    startActivity(intent)
                }
                "podcast_list"->{
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity,
                        DirectedToPodcastActivity::class.java)
                    intent.putExtra("title",homeSection.filter_name)
                    startActivity(intent)
                }

                "reels"->{
                    val intent = Intent(this, ReelsActivity::class.java)
                    // Reels are passed as a parcelable list, so ReelsActivity gets the data
                    // without fetching it again.
                    intent.putParcelableArrayListExtra("reels_data",homeSection.reels)
                    startActivity(intent)
                }
                "payment_page"->{
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity, WebViewActivity::class.java)
                    intent.putExtra("ScreenName",screenName)
                    intent.putExtra("plan_id",homeSection.plan_id)
                    intent.putExtra("plan_name",homeSection.plan_name)
                    intent.putExtra("plan_price",homeSection.garrirex_price_int)
                    intent.putExtra("PlanPrice",homeSection.garrirex_price)
                    startActivity(intent)
                }
            }
        })

        // Hands the launcher to the view model so update flows report back to updateLauncher.
        mViewModel.appUpdateListener(this, updateLauncher)
    }

    /**
     * Requests review info and, on success, launches the review flow; a failed request clears
     * reviewInfo and shows nothing.
     */
    private fun openRating() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                reviewInfo?.let { info ->
                    val flow = manager.launchReviewFlow(this@LandingPageBeforeSubscribeActivity, info)
                    // The complete listener fires whatever the flow's outcome, so the marker is
                    // stored once the flow ends.
                    flow.addOnCompleteListener {
                        mUserService.loginDate = "AppRatingDone"
                    }
                }
            } else {
                reviewInfo = null
            }
        }
    }

    /**
     * Asks for updates on the calling thread's looper when permission is held; otherwise requests
     * permission, whose grant comes back through createLocationRequest.
     */
    private fun requestLocationUpdate() {
        if (Utils.checkPermissionForLocation(this)) {
            mFusedLocationProviderClient.requestLocationUpdates(
                mLocationRequest!!,
                mLocationCallback!!,
                Looper.myLooper()
            )
        } else
            requestPermissionLocation()
    }

    private fun requestPermissionLocation() {
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun createLocationRequest() {
        // Balanced accuracy with a 5000 ms interval, updates no closer than 2000 ms apart and at
        // most 100 ms batching delay.
        mLocationRequest =   LocationRequest.Builder(
            Priority.PRIORITY_BALANCED_POWER_ACCURACY,5000L)
            .setWaitForAccurateLocation(false)
            .setMinUpdateIntervalMillis(2000L)
            .setMaxUpdateDelayMillis(100L)
            .build()

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // When lastLocation is null both values are null and are stored as the text
                // "null".
                val lat = locationResult?.lastLocation?.latitude
                val longi = locationResult?.lastLocation?.longitude
                Timber.d("DATA>>>>>>>>> $lat >>> $longi")
                mUserService.lat = lat.toString()
                mUserService.long = longi.toString()
                // Each result is saved to the user service before the view model is asked to save
                // it.
                mViewModel.saveLatLong()
            }
        }
        // Always called last so the request and callback exist before requestLocationUpdate
        // unwraps them.
        requestLocationUpdate()
    }

    override fun onStop() {
        super.onStop()
        // Pausing in onStop and resuming in onResume keep the floating video silent while the
        // screen is not visible.
        floatingPopup.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        floatingPopup.resumePlayer()
    }

    // Sends the user to login when the session is invalid, or to board selection when no stream is set
    private fun checkStream(){
        // Stays only when both slugs are set, authStatus is true and the token is not the literal
        // text "Null". authStatus is unwrapped with !!, so a null status throws here. onCreate
        // carries on after this method returns, even after it has finished the activity or started
        // login.
        if (!mUserService.streamSlug.isNullOrEmpty() && !mUserService.languageSlug.isNullOrEmpty()) {
            if (mUserService.authStatus!! && mUserService.token != "Null") {
                return
            }
            Utils.showToast("Re-Login to continue")
            mUserService.clearData()
            startActivity(Intent(this, LoginWithPhoneActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            return
        }
        // Reached when either slug is empty: the activity finishes and board selection opens in a
        // fresh task.
        finish()
        // The stored flag is read directly, because the subjectsData observer that sets
        // shownewboardscreen is registered later in onCreate.
        val intent = if (mUserService.getshow_new_board_screen()) Intent(this, RegistrationActivity::class.java) else Intent(this, OldRegistrationActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun onClickLisetener(){
        // The drawer icon hides the bottom layout before opening the profile screen, then logs the
        // click.
        binding.includeMain.landingPageBeforeSubscribeDrawerImageView.setPressAnimationAndClick {
            Utils.vibrate(this, 50L)
            hideBottomLayout()
            Analytics().ctaClickEvent("OPEN_DRAWER_CLICKED",screenName,"Top Bar")
            val intent = Intent(this,ProfileActivity::class.java)
            startActivity(intent)
        }

        binding.includeMain.layoutNotification.setPressAnimationAndClick {
            Utils.vibrate(this, 40L)
            // The bell dot is hidden on tap, before the notice board opens.
            hide(binding.includeMain.belliconDot)
            Analytics().ctaClickEvent("NOTIFICATION_ICON_CLICKED",screenName,"Top Bar")

            val intent = Intent(this ,NoticeBoardActivity::class.java)
            startActivity(intent)
        }
        // The board info area opens board selection, choosing old or new screen from
        // shownewboardscreen.
        binding.includeMain.landingPageBeforeSubscribeBoardInfo.setOnClickListener {
            openStreamSelectionPage("Top Bar")
        }
    }

    private fun viewModelObserver(){
        mViewModel.drawerList.observe(this, {
            mHamburgerData = it
            // The hamburger data is kept here and mirrored into the view model for the bound
            // layout.
            mViewModel.mHamburgerData.value = mHamburgerData
        })

        mViewModel.subsctiptionContent.observe(this, { content ->
            content?.let {
                // seeall is unwrapped with !!, so a content value without it throws.
                mViewModel.seelAll.value = it.seeall!!
            }
        })

        mViewModel.is_subscribed.observe(this,{is_subscribed->
            if(!is_subscribed){
                Utils.showToast("Your plan is expired , Please subscribe it")
                mUserService.isSUBSCRIBED = false
                finish()
                val intent = Intent(this, LandingPageBeforeSubscribeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        })

        mViewModel.show_tab.observe(this, { tab->

            when(tab){
                // Each tab index logs its own bottom bar event; an index outside 0 to 4 logs
                // nothing.
                0->{
                    Analytics().bottomBarEvent("HOME_SCREEN","Bottom Bar",screenName)
                }
                1->{
                    Analytics().bottomBarEvent("MY_CLASSROOM_CLICKED","Bottom Bar",screenName)
                }
                2->{
                    Analytics().bottomBarEvent("STUDY_MATERIAL_CLICKED","Bottom Bar",screenName)
                }
                3->{
                    Analytics().bottomBarEvent("VIDYA_SARTHI_CLICKED","Bottom Bar",screenName)
                }
                4->{
                    Analytics().bottomBarEvent("LAB_CLICKED","Bottom Bar",screenName)
                }
            }


            // Moves without animation; user swiping is disabled, so this is the only way pages
            // change.
            binding.includeMain.landingPageBeforeSubscribeViewpager.setCurrentItem(tab,false)
            // The menu item is checked here because the bar's listener returns false and leaves
            // selection to this observer; a tab outside the menu's range throws.
            binding.includeMain.bottomSheet.menu[tab].isChecked = true

            // With storiesIndex set, the strip shows only on listed tabs, e.g. storiesIndex [0]
            // shows it on home and hides it on tab 2.
            storiesIndex?.let {
                if(it.contains(tab))
                    visibleSearchStories(true,stories)
                else
                    visibleSearchStories(false,stories)
            }
            giftPopupList?.let {
                // mCurrentTabPosition matches tab in every shown path; e.g. giftPopupList [0, 2],
                // tab 2, not yet tapped and no image URL gives the text card.
                if (it.contains(mCurrentTabPosition) && !isPopOpened) {
                    if (gift_popup_imageurl.isNotEmpty()) {
                        showImageGiftLayout()
                    } else {
                        hide(binding.includeMain.giftpopupImage)
                        show(binding.includeMain.giftLayoutCV)
                    }
                    binding.includeMain.giftMainCL.visibility = View.VISIBLE
                    Analytics().giftPopup("GIFT_POPUP_SHOWN", screenName)
                } else {
                    binding.includeMain.giftMainCL.visibility = View.GONE
                }
            }

        })
    }

    private fun showImageGiftLayout() {
        try {
            if (!isFinishing) {
                // Clearing any earlier load first stops a stale request from writing into the view
                // after the new one.
                Glide.with(this).clear(binding.includeMain.giftpopupImage)
                // Loaded with the application context; any exception is logged and the layout is
                // left as it was.
                Glide.with(this.applicationContext).load(gift_popup_imageurl).into(
                    binding.includeMain.giftpopupImage
                )
                show(binding.includeMain.giftpopupImage)
                hide(binding.includeMain.giftLayoutCV)
            }
        } catch (e: Exception) {
            Timber.e(e.localizedMessage.toString())
        }
    }

    /**
     * The true branch shows the app bar, stories when there are any and search when searchUrl is
     * set; the false branch hides stories, search and their dividers but leaves the app bar
     * visible.
     */
    private fun visibleSearchStories(isVisible: Boolean, stories: ArrayList<StoryData>?) {
        if (isVisible) {
            show(binding.includeMain.appbarlayout)
            if (!stories.isNullOrEmpty())
                // Stories are drawn by VisibleStoriesHandler whenever the view model emits
                // viewed-story data.
                mViewModel.allStoriesViewedData.observe(this, {
                    VisibleStoriesHandler(stories, this)(it)
                })
            // searchUrl is set only from a non-empty search_icon_url; while empty, search views
            // keep their visibility.
            if(searchUrl.isNotEmpty()){
                show(binding.includeMain.clSearch)
                show(binding.includeMain.dividerSearch)
                binding.includeMain.tvSearch.setPressAnimationAndClick {
                    Analytics().ctaClickEvent("SEARCH_ICON_CLICKED",screenName,"Top Bar")
                    val intent = Intent(this@LandingPageBeforeSubscribeActivity,WebViewActivity::class.java)
                    intent.putExtra("web_url",searchUrl)
                    startActivity(intent)
                }
            }
        } else {
            hide(binding.includeMain.rvStories)
            hide(binding.includeMain.dividerStories)
            hide(binding.includeMain.clSearch)
            hide(binding.includeMain.dividerSearch)
        }
    }

    private fun changeColor(){
        // The negated attribute matches items that are not checked, so unchecked items get the
        // grey color and the checked item gets black.
        val states = arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked))
        val colors = intArrayOf(
            Color.parseColor("#606060"),
            Color.parseColor("#000000")
        )
        val myList = ColorStateList(states, colors)
        binding.includeMain.bottomSheet.itemIconTintList = myList
        binding.includeMain.bottomSheet.itemTextColor = myList
    }

    /**
     * courseUrl stays empty until subjectsData sets it, which is after setUpViewPager has run.
     */
    private var courseUrl: String = ""
    private var searchUrl:String = ""
    /**
     * Starts true so a cancelled update before the response arrives still triggers a re-check.
     */
    private var isForceUpdate:Boolean = true

    private fun setUpViewPager(tabData:HomeLiveCourseResponse.TabData) {

        // All six fragments are created, though only five are added; the classroom or subscribe
        // page takes index 1.
        mLandingHomeFragment = HomePageBeforeSubscribe.newInstance()
        myCourse = MeraSchoolFragment.newInstance()
        mapFragment = MapFragment.newInstance()
        subscribeFragment = SubscribeFragment.newInstance(courseUrl)
        labFragment = LabFragment.newInstance()
        stydyMaterial = StudyMaterialFragment.newInstance()

        pagerAdapter.apply {
            addFragment(mLandingHomeFragment,tabData.tab1)
            // setUpViewPager runs before subjectsData sets courseUrl; the subjectsData observer
            // puts the subscribe page in tab 2 when the URL comes.
            if(courseUrl.isNotEmpty())
                addFragment(subscribeFragment,tabData.tab2)
            else
                addFragment(myCourse,tabData.tab2)
            // Order must match the bottom menu: home, batch, study material, map, lab at indexes 0
            // to 4.
            addFragment(stydyMaterial,tabData.tab3)
            addFragment(mapFragment,tabData.tab4)
            addFragment(labFragment,tabData.tab5)
        }

        binding.includeMain.landingPageBeforeSubscribeViewpager.adapter = pagerAdapter
        // The default limit means only the visible page is kept attached; others are created as
        // they are shown.
        binding.includeMain.landingPageBeforeSubscribeViewpager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        binding.includeMain.landingPageBeforeSubscribeViewpager.isUserInputEnabled = false

        changeColor()
        // Each tap vibrates, sets the tab index and screenName, and pushes it through show_tab;
        // the map and lab tabs also hide the bottom layout, and the map tab clears its badge.
        binding.includeMain.bottomSheet.setOnItemSelectedListener {item ->
            Utils.vibrate(this, 50L)
            when(item.itemId){
                R.id.home->{
                    showBottomLayout()
                    mCurrentTabPosition = 0
                    // screenName uses the tabData passed to setUpViewPager, not the titles later
                    // written to the menu from the response.
                    screenName = tabData.tab1
                }
                R.id.paidBatch->{
                    showBottomLayout()
                    mCurrentTabPosition = 1
                    screenName = tabData.tab2
                }
                R.id.studyMaterial->{
                    showBottomLayout()
                    mCurrentTabPosition = 2
                    screenName = tabData.tab3
                }
                R.id.map->{
                    binding.includeMain.bottomSheet.removeBadge(R.id.map)
                    hideBottomLayout()
                    mCurrentTabPosition = 3
                    screenName = tabData.tab4
                }
                R.id.lab->{
                    hideBottomLayout()
                    mCurrentTabPosition = 4
                    screenName = "Lab"
                }
            }

            mViewModel.show_tab.value = mCurrentTabPosition
            // Returning false leaves the bar from marking the item; the show_tab observer checks
            // it instead.
            return@setOnItemSelectedListener false
        }

        // A "position" extra picks the opening tab; otherwise a subscribed user opens on tab 1 and
        // others on tab 0.
        if (intent.hasExtra("position"))
            mCurrentTabPosition = intent.getIntExtra("position", 0)
        else
            mCurrentTabPosition = if (mUserService.isSUBSCRIBED) 1 else 0
        mViewModel.show_tab.value = mCurrentTabPosition
    }

    private var shownewboardscreen =  false
    private fun openStreamSelectionPage(from:String) {
        // Logs the change with the caller's source, e.g. "Top Bar", before opening the old or new
        // board screen.
        Analytics().ctaClickEvent("CLASS_AND_BOARD_CHANGE",screenName,from)
        Timber.d("kiran $shownewboardscreen")
        startActivity(if (shownewboardscreen) Intent(this, RegistrationActivity::class.java) else Intent(this, OldRegistrationActivity::class.java))
    }



    /**
     * Only plays the animation; false leaves the icon unchanged.
     */
    fun updateNotificationIcon(isNewNotification:Boolean){
        if (isNewNotification) {
            binding.includeMain.imgNotification.playAnimation()
        }
    }

    private fun backPopup(data: BackPopUp) {
        // Data and style are set on the same lazily created sheet each time before showing it.
        bottomSheetFragment.setData(data)
        bottomSheetFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QuizAppBottomSheetDialogTheme);
        // Shows only when the sheet is not added, not being removed and no fragment has the tag,
        // so repeated back presses cannot stack copies.
        if (!bottomSheetFragment.isAdded && !bottomSheetFragment.isRemoving && supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") == null) {
            bottomSheetFragment.show(supportFragmentManager, "POP_UP_SHOWN")
        }
    }

    override fun onBackPressed() {
        // Back on any other tab returns to home; only on home can back exit.
        if(mCurrentTabPosition == 0){
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                Analytics().applicationClosed("Homepage Back Pressed")
                return
            }else if (backPopUpData != null) {
                backPopup(backPopUpData!!)
            }else {
                doubleBackToExitPressedOnce = true
                showToast("Please double tap to exit")

                // A second back within 2000 ms exits; after that the flag resets and the next
                // press shows the toast again.
                Handler(Looper.myLooper()!!).postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
            }
        }else{
            mCurrentTabPosition = 0
            mViewModel.show_tab.value = mCurrentTabPosition
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Update and location listeners are released after super.onDestroy; location removal runs
        // only if a callback was created.
        mViewModel.destroyInAppUpdate()
        if(mLocationCallback!=null)
        mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback!!)

        floatingPopup.stopPlayer()
    }

    override fun onHomeLongPressed() {
        super.onHomeLongPressed()
        // Dismisses the back sheet when the home button is pressed or long pressed while it is
        // visible.
        if(bottomSheetFragment.isVisible)
            bottomSheetFragment.dismiss()
    }

    override fun onHomePressed() {
        super.onHomePressed()
        if(bottomSheetFragment.isVisible)
            bottomSheetFragment.dismiss()

    }

    private fun handleUpdate(result: ActivityResult) {
        // Only a cancel matters: with a forced update and the activity still alive, the check runs
        // again, so the update prompt comes back.
        if (result.resultCode == RESULT_CANCELED) {
            if (isForceUpdate && !isFinishing) {
                mViewModel.checkForUpdate()
            }
        }
    }


    /**
     * Vibrates, logs the option with the current screen, and opens its URL in a web view without
     * animation.
     */
    private  fun topBarClick(topHeaderOption: HomeLiveCourseResponse.TopHeaderOption){
        Utils.vibrate(this, 40L)
        Analytics().topBarItemClickEvent(screenName,topHeaderOption)

        val intent = Intent(this,WebViewActivity::class.java)
        intent.putExtra("web_url",topHeaderOption.header_dynamic_option_url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    private fun handleShortcuts(){
        // Dynamic shortcuts are published only on API 26 and above.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setAction replaces ACTION_MAIN with the shortcut's own action; the doubt and refer
            // intents append the user id to their web URLs.
            val chatIntent = Intent(Intent.ACTION_MAIN, Uri.EMPTY,this,UsersActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).setAction("Chats")
            val doubtIntent = Intent(Intent.ACTION_MAIN, Uri.EMPTY,this,WebViewActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).setAction("Drona").putExtra("web_url","https://app.example/doubts-ai/"+mUserService.userId)
            val referIntent = Intent(Intent.ACTION_MAIN, Uri.EMPTY,this,WebViewActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).setAction("referandearn").putExtra("web_url","https://app.example/share-and-earn-app?user_id="+mUserService.userId)
            // Intents are built on the calling thread and the shortcut objects are built and
            // published on the IO dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                val shortcutManager = getSystemService(ShortcutManager::class.java)
                val chats = ShortcutInfo.Builder(applicationContext,"Chats")
                    .setShortLabel("Chats")
                    .setLongLabel("Open Your Chats")
                    .setIcon(Icon.createWithResource(applicationContext, R.drawable.ic_chat_shortcut))
                    .setIntent(chatIntent).build()
                val drona = ShortcutInfo.Builder(applicationContext,"Drona")
                    .setShortLabel("Drona")
                    .setLongLabel("Need Any Help?")
                    .setIcon(Icon.createWithResource(applicationContext,R.drawable.ic_help_shortcut))
                    .setIntent(doubtIntent).build()
                val refer = ShortcutInfo.Builder(applicationContext,"referandearn")
                    .setShortLabel("Earn")
                    .setLongLabel("Refer And Earn")
                    .setIcon(Icon.createWithResource(applicationContext,R.drawable.ic_refer_shortcut))
                    .setIntent(referIntent).build()

                // setDynamicShortcuts replaces the whole dynamic set, so each launch leaves
                // exactly these three with ids Chats, Drona and referandearn.
                shortcutManager!!.setDynamicShortcuts(listOf(chats,drona,refer))
            }
        }
    }


}
