/*
 * Renders the user's profile screen and routes taps from it to other screens. On create, it wires
 * the option and FAQ lists, asks the view model for profile details in the user's language, and
 * redraws the plan, call, FAQ and announcement sections each time the state LiveData emits. Avatar
 * and greeting come from UserService and are refreshed on every resume, so edits made elsewhere
 * show when the user returns. Option rows, the announcement banner and the buttons each log to the
 * analytics SDKs and then start an activity, open a dialog or update the avatar through the camera
 * result launcher.
 */
package com.garrirex._profile.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._login.OldRegistrationActivity
import com.garrirex._login.RegistrationActivity
import com.garrirex._profile.ProfileViewModelNew
import com.garrirex._profile.editprofile.UpdateProfileActivity
import com.garrirex._profile.settings.SettingsActivity
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.camera.CameraActivity
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.LiveCoursesActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.coursedetail.singleliveclassprofile.LiveClassProfileActivity
import com.garrirex.customDialog.HelpLineDialog
import com.garrirex.databinding.ProfileActivityBinding
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.storyPlayer.ReelsActivity
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.rateApp
import com.garrirex.util.show
import com.garrirex.util.visible
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import com.garrirex.BuildConfig

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ProfileActivityBinding>() {
    /**
     * Lazy, so the first call to getLayout or to any view inflates the layout once, and every
     * later access reuses that same binding.
     */
    private val binding by lazy { ProfileActivityBinding.inflate(layoutInflater) }
    private val userService by lazy { UserService() }
    /**
     * Both this delegate and profileViewModel ask the activity's ViewModelStore for the same class
     * with the default key, so they resolve to one shared ProfileViewModelNew.
     */
    private val viewModel: ProfileViewModelNew by viewModels()
    private val analytics by lazy { Analytics() }
    /**
     * Starts empty and is filled by updateAdapter when the state observer in onCreate receives
     * option data.
     */
    private val adapter by lazy { ProfileOptionAdapter(ArrayList()) }
    private val faqAdapter by lazy { FAQAdapter(ArrayList()) }
    private val profileViewModel: ProfileViewModelNew by viewModels()

    @Inject
    lateinit var mFirebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var mMixpanelApi: MixpanelAPI

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. Only a RESULT_OK result that carries an "img_file" string
     * changes anything; a cancelled result, no data or no extra leaves the avatar as it is.
     */
    private val resultLauncherImageUplaod = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // Handle the result if needed
            data?.let {
                val image_file=it.getStringExtra("img_file")
                image_file?.let { imagePath ->
                    userService.avatar = imagePath
                    updateUserDetails()

                }
            }

        }
    }

    override fun getLayout(): ProfileActivityBinding = binding

    /**
     * Sends a full profile update built from the values currently cached in userService, so a
     * change to one field resends all the others unchanged. The avatar path set by the camera
     * result is the only value changed before this call.
     */
    private fun updateUserDetails(){
        val jsonObject = JsonObject()
        jsonObject.addProperty("name", userService.name)
        jsonObject.addProperty("email",userService.email)
        jsonObject.addProperty("phone_number", userService.mobile)
        jsonObject.addProperty("gender", userService.userGenderToShow)
        jsonObject.addProperty("dob",userService.userDOBToShow)
        jsonObject.addProperty("avatar", userService.avatar)
        profileViewModel.updateUserProfile(jsonObject,true)
    }
    override fun setToolbarText(): String {return "Profile"}
    override fun hasToolbar()= true
    
    /**
     * setListeners runs before any observer is attached, so the adapters are already on their
     * RecyclerViews when the first state arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setListeners()
        // languageSlug must be set before this screen opens; a null value throws here at the !!
        // and onCreate stops.
        viewModel.getProfileDetails(userService.languageSlug!!)
        viewModel.state.observe(this) { it ->
            val data = it.data as ArrayList<OptionsData>
            adapter.updateAdapter(data)
            val faqItemDetails = it.faqs
            // The FAQ list is only updated when both the outer FAQ object and its inner list are
            // non-null; otherwise the adapter keeps its earlier items.
            faqItemDetails?.let {
                val faqData = it.faqs
                faqData?.let {
                    faqAdapter.updateAdapter(faqData)
                }
            }
            setData(it.call,it.plan,it.faqs,it.bottom_right,it.bottom_left, it.announcement)
            val slug =it.plan?.slug
            // Re-set on each emission so the button always uses the slug from the latest plan;
            // when the plan or its slug is null, subscribeClicked ignores the tap.
            binding.btnSubscribe.setOnClickListener { v ->
                subscribeClicked(slug)
            }
        }
        viewModel.showLoader.observe(this) {
            // The content container is shown only when loading ends, which keeps the layout out of
            // view until the first load finishes.
            if (it) showLoading() else {
                hideLoading()
                 binding.parent.show()
            }
        }
        viewModel.errorMessage.observe(this) {
            this.showToast(it)
        }
        binding.ivAvatar.setOnClickListener {
            gotToProfileEditor()
        }
    }
    /**
     * Dispatches on the server-sent option name. A name that matches no branch does nothing. Most
     * branches log profileOptionsClick first; "update_dp", "help" and "logout" do not.
     */
    private val optionItemListener = object : ProfileOptionAdapter.OnItemClickListener {
        override fun onItemClick(data: OptionsData) {
            Timber.d(">>>>>>>>>>>>>")
            when (data.name) {
                "profile" -> {
                    analytics.profileOptionsClick(data)
                    gotToProfileEditor()
                }
                "update_dp" -> {
                    // Opens the camera with the "from" extra set to "update_profile"; the picked
                    // image comes back through resultLauncherImageUplaod rather than
                    // onActivityResult.
                    val intent = Intent(
                        applicationContext,
                        CameraActivity::class.java
                    )
                    intent.putExtra("from", "update_profile")
                    resultLauncherImageUplaod.launch(intent)
                }
                "downloads" -> {
                    analytics.profileOptionsClick(data)
                    startActivity(Intent(this@ProfileActivity,DownloadedActivity::class.java))
                }
                "webview" -> {
                    analytics.profileOptionsClick(data)
                    val intent = Intent(this@ProfileActivity, WebViewActivity::class.java)
                    intent.putExtra("web_url", data.url)
                    startActivity(intent)
                }
                "refer_earn" -> {
                    analytics.profileOptionsClick(data)
                    val intent = Intent(this@ProfileActivity, WebViewActivity::class.java)
                    // The referral page URL is built by appending the current userId as a query
                    // parameter.
                    intent.putExtra(
                        "web_url", "https://learning.example/share-and-earn-app?user_id="+userService.userId
                    )
                    startActivity(intent)
                }
                "settings" -> {
                    analytics.profileOptionsClick(data)
                    startActivity(Intent(this@ProfileActivity,SettingsActivity::class.java))
                }
                "watch_history" -> {
                    analytics.profileOptionsClick(data)
                    startActivity(Intent(this@ProfileActivity, WatchHistoryActivity::class.java))
                }
                "rate_app" -> {
                    analytics.profileOptionsClick(data)
                    askRatings()
                }
                "help" -> {
                    HelpLineDialog.openHelpLineAlertDialog(this@ProfileActivity, "User Profile Page")
                }
                "call_us" -> {
                    analytics.profileOptionsClick(data)
                    callUsNow()
                }
                "reels_data" -> {
                    analytics.profileOptionsClick(data)
                    val intent = Intent(this@ProfileActivity, ReelsActivity::class.java)
                    // Passes the option's reels list as a parcelable array so ReelsActivity can
                    // play it without fetching it again.
                    intent.putParcelableArrayListExtra("reels_data", data.reels)
                    intent.putExtra("SCREEN_NAME", "Profile")
                    startActivity(intent)
                }
                "logout" -> {
                    showLogoutConfirmationDialog()
                }
            }
        }
    }
    /**
     * The class label is set once here from userService and is not refreshed on resume, unlike the
     * name and avatar.
     */
    private fun setListeners() {
        binding.rvOptions.adapter = adapter
        binding.rvFaqs.adapter = faqAdapter
        adapter.setListener(this.optionItemListener)
        binding.btnCallUs.setOnClickListener {
            callUsNow()
        }
        binding.tvClass.setOnClickListener {
            gotToBoardChange()
        }
        binding.imgEdit.setOnClickListener {
            gotToBoardChange()
        }
        val className = userService.streamName + ", " + userService.languageName
        binding.tvClass.text = className
    }

    /**
     * Logs the same EDIT_PROFILE_CLICK event to Mixpanel, Firebase and MoEngage, all with the
     * ScreenName property, before it checks the network. Events are therefore logged even when the
     * editor does not open because the device is offline.
     */
    private fun gotToProfileEditor(){
        //Mixpanel
        val properties = JSONObject()
        // JSONObject.put declares JSONException, so the call has to be wrapped even though the key
        // and value are fixed strings.
        try {
            properties.put("ScreenName", "User Profile Page")
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        mMixpanelApi.track("EDIT_PROFILE_CLICK",properties)

        //MoEngage
        val moEngProperties = Properties().addAttribute("ScreenName", "User Profile Page")

        //Firebase
        val bundle = Bundle()
        bundle.putString("ScreenName", "User Profile Page")
        mFirebaseAnalytics.logEvent("EDIT_PROFILE_CLICK", bundle)

        MoEAnalyticsHelper.trackEvent(this, "EDIT_PROFILE_CLICK", moEngProperties)

        if (Utils.isNetworkAvailable(this)) {
            startActivity(Intent(this@ProfileActivity, UpdateProfileActivity::class.java))
        } else {
            this.showToast(getString(R.string.check_your_internet))
        }
    }
    /**
     * Logout runs only after the positive button. The negative button just dismisses the dialog
     * and leaves the session intact.
     */
    private fun showLogoutConfirmationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout Confirmation")
        builder.setMessage("Are you sure you want to logout?")
        // Set buttons
        builder.setPositiveButton("Yes") { dialog, which ->
            // User clicked Yes button, perform logout action here
            logout()
            dialog.dismiss()
        }
        builder.setNegativeButton("No") { dialog, which ->
            // User clicked No button, dismiss the dialog
            dialog.dismiss()
        }
        // Create and show the dialog
        val dialog = builder.create()
        dialog.show()
    }
    /**
     * Clears the stored user data before starting login. NEW_TASK with CLEAR_TASK makes the login
     * screen the root of a fresh task, so Back cannot return to this profile or to any screen
     * behind it.
     */
    fun logout() {
        Utils.vibrate(this, 50)
        analytics.logoutClick("User Profile Page")
        userService.clearData()
        val intent = Intent(this, LoginWithPhoneActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. The number is the one setData last stored from the call section.
     */
    private fun callUsNow() {
        val number = userService.helpLineNumber
        val i = Intent(Intent.ACTION_DIAL)
        i.data = Uri.parse("tel:$number")
        startActivity(i)
        analytics.profileClick("CALL_NOW")
    }

    /**
     * Runs on each return to the screen, for example after UpdateProfileActivity or the camera
     * result, so the avatar and greeting reflect the latest userService values; it also logs a
     * screen view each time.
     */
    override fun onResume() {
        super.onResume()
        setUpProfileDetails()
        val analyticsBundle = Bundle()
        analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "User Profile Page")
        analyticsBundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ProfileFragment")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, analyticsBundle)
    }
    /**
     * Does nothing for a null or empty slug, so no click event is logged and no page opens.
     * Otherwise the slug is passed to the web view as its URL.
     */
    private fun subscribeClicked(subscribeUrl: String?) {
        if (!subscribeUrl.isNullOrEmpty()) {
            analytics.profileClick("SUBSCRIPTION_CLICKED")
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("ScreenName", "User Profile Page")
            intent.putExtra("web_url", subscribeUrl)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
        }
    }

    private fun setUpProfileDetails() {
        try {
            // circleCropTransform makes the avatar round; a failed or null load shows the
            // placeholder drawable.
            Glide.with(this)
                .load(userService.avatar)
                .apply(RequestOptions.circleCropTransform())
                .error(R.drawable.profile_place_holder)
                .into(binding.ivAvatar)
            binding.tvName.text = "Hi, ${userService.name}"
        }catch (e: java.lang.Exception){
            e.printStackTrace()
        }
    }
    /**
     * Chooses between two registration screens based on the show_new_board_screen flag from
     * userService. The choice is made only when the network is available; otherwise a toast is
     * shown and no screen opens.
     */
    private fun gotToBoardChange() {
        //Mixpanel
        val properties = JSONObject()
        try {
            properties.put("ScreenName", "User Profile Page")
        } catch (exception: JSONException) {
            exception.printStackTrace()
        }
        mMixpanelApi.track("CLASS_AND_BOARD_CHANGE",properties)

        //MoEngage
        val moEngProperties = Properties().addAttribute("ScreenName", "User Profile Page")

        //Firebase
        val bundle = Bundle()
        bundle.putString("ScreenName", "User Profile Page")
        mFirebaseAnalytics.logEvent("CLASS_AND_BOARD_CHANGE", bundle)

        MoEAnalyticsHelper.trackEvent(this, "EDIT_PROFILE_CLICK", moEngProperties)

        if (Utils.isNetworkAvailable(this)) {
            startActivity(if (userService.getshow_new_board_screen()) Intent(this, RegistrationActivity::class.java)
            else Intent(this, OldRegistrationActivity::class.java))
        } else {
            this.showToast(getString(R.string.check_your_internet))
        }
    }

    /**
     * Every section is optional; a null argument leaves that part of the layout as it was.
     * rightText and leftText are accepted but not read here.
     */
    private fun setData(
        calISData: CallUsData?,
        plan: SubscribePlanData?,
        faq: FAQData?,
        rightText: TU?,
        leftText: TU?,
        announcementData: AnnouncementData?,
    ){
        binding.versionNumberTv.text = BuildConfig.VERSION_NAME
        binding.tvUserName.text ="${userService.userId}"
        calISData?.let {
            binding.btnCallUs.text = it.cta_text
            // Caches the help line so that callUsNow, from either the button or the "call_us"
            // option, dials the number the server last sent.
            userService.helpLineNumber = it.number
        }
        plan?.let { it ->
            binding.tvHeading.text = it.text
            binding.tvSubHeading.text = it.plan_name
            // Button visibility follows the CTA text: for example, a cta_text of "" or null hides
            // it, and "Upgrade" shows it with that label. The validity date and its label follow
            // validity in the same way.
            if(!it.cta_text.isNullOrEmpty()) {
                binding.btnSubscribe.visible()
                binding.btnSubscribe.text = it.cta_text
            }
            else binding.btnSubscribe.hide()
            if(!it.validity.isNullOrEmpty()) {
                binding.btnSubscribedate.visible()
                binding.tvSubscribe.visible()
                binding.tvSubscribe.text=it.validity
            }
            else {
                binding.btnSubscribedate.hide()
                binding.tvSubscribe.hide()
            }
        }
        faq?.let {
            // The FAQ card is shown whenever the FAQ object exists, even when it has no CTA; the
            // link is styled and clickable only for a non-empty cta_text.
            binding.faqCV.visible()
            try {
                Glide.with(this)
                    .load(it.icon)
                    .error(R.drawable.ic_fa_q)
                    .into(binding.faqIcon)
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            binding.faqTV.text=it.text
            it.cta_text?.let {cta->
                if(cta.isNotEmpty()){
                    binding.faqCta.text=it.cta_text
                    // ORs in the underline flag, so the text's other paint flags are kept.
                    binding.faqCta.paintFlags = binding.faqCta.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    binding.faqCta.setOnClickListener {
                        // Reads url and text from the faq parameter at click time; the text is
                        // also used as the analytics label in openWebView.
                        openWebView(faq.url,faq.text)
                    }
                }
            }
        }

        announcementData?.let {
            binding.clAnnouncement.show()
            showAnnouncementView(announcementData)
        }
    }

    /**
     * The image and the Lottie animation are each loaded only when their URL is non-empty, so an
     * announcement can show either one, both or neither. The click listener is always set, but a
     * tap does nothing when clickData is null.
     */
    private fun showAnnouncementView(announcementData: AnnouncementData) {
        announcementData.imageUrl?.let {
            if (it.isNotEmpty()){
                Glide.with(this)
                    .load(announcementData.imageUrl)
                    .error(R.drawable.bannerplaceholder)
                    .into(binding.announcementImage)

            }
        }
        announcementData.lottieUrl?.let {
            if (it.isNotEmpty()){
                binding.announcementLottieView.setAnimationFromUrl(announcementData.lottieUrl)
                binding.announcementLottieView.show()
            }
        }
        binding.clAnnouncement.setOnClickListener {
            announcementData.clickData?.let {
                handelAnnouncementClick(it)
            }

        }

    }

    /**
     * Dispatches the banner tap by type. A type that matches no branch does nothing. Most branches
     * reuse slug with a different meaning per type: a content id for ebook, course and live
     * screens, and a URL for "payment_page" and "webview".
     */
    private fun handelAnnouncementClick(clickData: HomeLiveCourseResponse.Banner) {
        when (clickData.type) {
            "ebook" -> {
                val ebookProfileDialog = Intent(this, EBookProfileActivity::class.java)
                ebookProfileDialog.putExtra("slug", clickData.slug)
                ebookProfileDialog.putExtra("from", "Profile")
                ebookProfileDialog.putExtra("SectionName", clickData.filter_name)
                startActivity(ebookProfileDialog)
            }
            "quiz" -> {
                // An already attended quiz opens its result screen. Otherwise, including when quiz
                // is null, the confirm bottom sheet opens with clickData.quiz passed as it stands.
                if (clickData.quiz != null && clickData.quiz!!.is_quiz_attended) {
                    val quizResultIntent = Intent(this, QuizResultActivity::class.java);
                    quizResultIntent.putExtra("slug", clickData.quiz!!.slug)
                    quizResultIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(quizResultIntent)
                } else {
                    val bottomSheetFragment: QuizConfirmFragment =
                        QuizConfirmFragment.newInstance(clickData.quiz)
                    bottomSheetFragment.setStyle(
                        DialogFragment.STYLE_NO_TITLE,
                        R.style.QuizAppBottomSheetDialogTheme
                    )
                    bottomSheetFragment.isCancelable = true;
                    // Shown through supportFragmentManager with a null tag, so the sheet is not
                    // looked up by tag elsewhere.
                    bottomSheetFragment.show(supportFragmentManager, null)
                }
            }
            "payment_page" -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("ScreenName", "Profile")
                intent.putExtra("web_url", clickData.slug)
                startActivity(intent)
            }
            "course" -> {
                val intent = Intent(this, CourseVideoPlayerActivity::class.java)
                intent.putExtra("from", "Profile")
                intent.putExtra("SectionName", clickData.filter_name)
                intent.putExtra("slug", clickData.slug)
                startActivity(intent)
            }
            "livecourse" -> {
                val intent = Intent(this, LiveCoursesActivity::class.java)
                intent.putExtra("slug", clickData.slug)
                intent.putExtra("from", "Profile")
                intent.putExtra("SectionName", clickData.filter_name)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)

            }
            "liveclass" -> {
                val intent = Intent(this, LiveClassProfileActivity::class.java)
                intent.putExtra("slug", clickData.slug)
                intent.putExtra("from", "Profile")
                intent.putExtra("SectionName", clickData.filter_name)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
            }
            "webview" -> {
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("web_url", clickData.slug)
                startActivity(intent)
            }
            "direct_payment" -> {
                // Sends the plan id, name and both price fields as extras but no web_url, unlike
                // the "webview" and "payment_page" branches.
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("from", "Profile")
                intent.putExtra("SectionName", clickData.filter_name)
                intent.putExtra("plan_id",clickData.plan_id)
                intent.putExtra("plan_name",clickData.plan_name)
                intent.putExtra("plan_price",clickData.plan_garrirex_price_int)
                intent.putExtra("PlanPrice",clickData.plan_garrirex_price)
                startActivity(intent)
            }
            "direct_share" -> {
                Utils.shareData(
                    this,
                    clickData.image_to_share,
                    clickData.text_to_share,
                    clickData.code_to_share,
                    "Profile"
                )
            }
            "app_rating" -> {
                rateApp()
            }
        }
    }

    /**
     * Logs the rating click for the profile screen, then runs the rateApp utility. The banner's
     * "app_rating" branch calls rateApp directly and skips this event.
     */
    fun askRatings() {
        analytics.rateApp("User Profile Page")
        rateApp()
    }
    /**
     * Logs under settingsOptionsClick only when a label is given; a null text still opens the
     * page, with the URL passed as given.
     */
    private fun openWebView(url: String?, text: String?) {
        text?.let { analytics.settingsOptionsClick(it ,"Profile")}
        val intent = Intent(this,  WebViewActivity::class.java)
        intent.putExtra("web_url", url)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
