/*
 * Lets a signed-in user finish their profile by entering a name (only when the stored profile
 * lacks a name or email) and picking a class and a board. onCreate asks SelectCourseViewModel for
 * classes. Its classData and boardData LiveData then fill mStreamList and mLanguageList and may
 * preselect a board into currentPosition. A board pick from viewModel.position or the
 * popular-board list calls registerUser. With the name field showing, registerUser sends the
 * profile through LoginViewModel, and the state observer stores the returned UserInfo and calls
 * streamData. That method logs analytics and then calls continueButton. Without the name field,
 * registerUser calls continueButton directly, which saves class and board to UserService and opens
 * a UTM link or the landing page.
 */
package com.garrirex._login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._launcher.dynamicLink
import com.garrirex._streamselection.languageselection.PopularBoardsAdapter
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel
import com.garrirex._streamselection.selectcourse.SlugChangeListener
import com.garrirex._streamselection.selectcourse.adapter.SelectCourseNewAdapter
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityCreateProfileBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.StreamModel.StreamModel
import com.garrirex.model.UserInfo
import com.garrirex.model.language.LanguageModel
import com.garrirex.network.ApiClient
import com.garrirex.util.Utils
import com.garrirex.util.hide
import com.garrirex.util.show
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.util.BranchEvent
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import com.garrirex.BuildConfig

/**
 * Hilt injects the fields below. The class adapter receives this activity as its
 * SlugChangeListener, so a class pick by hand comes back through change.
 */
@AndroidEntryPoint
class RegistrationActivity : Hilt_RegistrationActivity<ActivityCreateProfileBinding>(),
    SlugChangeListener {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var mMixpanelApi: MixpanelAPI

    @Inject
    lateinit var userservice: UserService
    /**
     * Read lazily from the static ApiClient.mUserService rather than the injected userservice. It
     * feeds the number shown on screen, the registration payload and the back-press events.
     */
    private val mobileNumber: String? by lazy { ApiClient.mUserService.mobile }

    /**
     * Boards of the current class, refilled by the boardData observer or by a popular-board tap.
     * currentPosition indexes into this list, so the two must change together.
     */
    private val mLanguageList = mutableListOf<LanguageModel>()
    /**
     * Lazy, so getLayout and every other use share one inflated binding.
     */
    private val binding: ActivityCreateProfileBinding by lazy {
        ActivityCreateProfileBinding.inflate(
            layoutInflater
        )
    }
    private val viewModel: SelectCourseViewModel by viewModels()
    override fun getLayout(): ActivityCreateProfileBinding {
        return binding
    }

    /**
     * streamName must be non-null when setClassAdapter first touches this adapter during
     * onCreate.
     */
    private val mClassAdapter: SelectCourseNewAdapter by lazy {
        SelectCourseNewAdapter(
            mStreamList,
            userservice.streamName!!,
            viewModel

        )
    }
    /**
     * Starts empty and is filled by updateAdapter in the classData observer.
     */
    private val mBoardAdapter: PopularBoardsAdapter by lazy {
        PopularBoardsAdapter(
            ArrayList(),
        )
    }
    /**
     * Index of the chosen board in mLanguageList, or null when none is chosen. It is set by board
     * preselection, the position observer and popular taps, and cleared in change.
     */
    private var currentPosition: Int? = null

    /**
     * The adapters are attached before observerData, so the first classData and boardData
     * emissions can update them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(
            applicationContext,
            R.color.board_image_Color
        )
        viewModel.getClasses()
        setClassAdapter()
        binding.etName.requestFocus()
        observerData()

        // This visibility marks new-profile mode. registerUser, the classData heading and
        // background, and onBackPressed all branch on whether etName is visible.
        if (userservice.name
                .isNullOrEmpty() || userservice.email.isNullOrEmpty()
        ) {
            binding.etName.show()
            binding.tvCreating.show()
            binding.verifiedDetailsTv.show()
        } else {
            binding.etName.hide()
            binding.tvCreating.hide()
            binding.verifiedDetailsTv.hide()
        }
        // Seeds the Firebase user profile from stored data. streamData later overwrites it with
        // the values the server returns.
        firebaseAnalytics.setUserId(userservice.userId.toString())
        firebaseAnalytics.setUserProperty("full_name", userservice.name)
        firebaseAnalytics.setUserProperty("email_id", userservice.email)
        firebaseAnalytics.setUserProperty("mobile_number", userservice.mobile)
        binding.verifiedDetailsTv.text = mobileNumber.toString()
        binding.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Called once from onCreate. Every observer is tied to this activity's lifecycle.
     */
    private fun observerData() {
        // A true logout clears stored user data and opens phone login with a cleared task, so Back
        // cannot return to this screen.
        viewModel.logout.observe(this) {
            if (it) {
                showToast(getString(R.string.login_to_continue))
                userservice.clearData()
                val intent =
                    Intent(this, LoginWithPhoneActivity::class.java).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                startActivity(intent)
            }
        }
        // Each emission replaces the class list and chooses the heading and background by mode. It
        // then picks a stream, and that pick pushes boards into boardData.
        viewModel.classData.observe(this) { classData ->
            mStreamList.clear()
            mStreamList.addAll(classData.languages!!)
            if (binding.etName.isVisible) {
                binding.imgBackground.setBackgroundResource(R.drawable.ic_registration)
                binding.tvCreateProfile.text = classData.top_heading_new
            } else {
                binding.imgBackground.setBackgroundResource(R.drawable.ic_class_board)
                binding.tvCreateProfile.text = classData.top_heading
            }
            if(!classData.popular_heading.isNullOrEmpty()){
                binding.tvPopularHeading.show()
            binding.tvPopularHeading.text = classData.popular_heading}
            else{
                binding.tvPopularHeading.hide()
            }
            if (classData.popular.isNullOrEmpty()) {
                binding.rvPopularBoards.hide()
                binding.divider.hide()
            } else {
                binding.rvPopularBoards.show()
                mBoardAdapter.updateAdapter(classData.popular!!)
            }
            // With no stored slug, the first class is taken, so languages must be non-empty or
            // index 0 throws. Setting boardData here re-runs the board observer below.
            if (userservice.streamSlug.isNullOrEmpty()) {
                viewModel.boardData.value = classData.languages!![0].board_data
                classData.languages!![0].run {
                    mStreamSlug = slug!!
                    mStreamName = category_name!!
                }
                mClassAdapter.notifyDataSetChanged()
            } else {
                // With a stored slug, the matching class supplies slug, name and boards, and if
                // several match, the last one wins. If none matches, mStreamSlug and mStreamName
                // keep their earlier values and boardData is not set.
                mClassAdapter.changeStream(userservice.streamSlug!!)
                classData.languages!!.forEach {
                    if (it.slug == userservice.streamSlug) {
                        mStreamSlug = it.slug!!
                        mStreamName = it.category_name.orEmpty()
                        viewModel.boardData.value = it.board_data

                    }
                }
            }
        }
        // Each emission's data is cast to UserInfo, so any other type throws here. The user is
        // stored before streamData reports the sign-up and moves on.
        loginViewModel.state.observe(this) {
            val userInfo = it.data as UserInfo
            UserInformationHandler(this).updateUserInfo(userInfo)
            streamData(userInfo)
        }

        loginViewModel.errorMessage.observe(this) { errorMessage ->
            showToast(errorMessage)
        }

        // Only FAILED produces a toast. Every other status is ignored.
        viewModel.networkCallStatusLiveData.observe(this) { netwrokResponse ->
            if (netwrokResponse == NetworkCallStatus.FAILED) {
                showToast(getString(R.string.check_your_internet))
            }

        }
        viewModel.isShimmer.observe(this) {
            if (it) {
                binding.shimmerClass.shimmerView.startShimmerAnimation()
                binding.shimmerClass.shimmerView.show()
            } else {
                binding.shimmerClass.shimmerView.stopShimmerAnimation()
                binding.shimmerClass.shimmerView.hide()
            }
        }
        viewModel.boardData.observe(this) {
            mLanguageList.clear()
            mLanguageList.addAll(it)
            // Preselects the board whose name matches the stored languageName, ignoring case,
            // unless a class was picked by hand. If several match, the last index wins.
            // languageName must be non-null here.
            for (i in mLanguageList.indices)
                if (userservice.languageName!!.equals(
                        mLanguageList[i].name,
                        true
                    ) && !isClassChanged
                )
                    currentPosition = i

        }
        // -1 is ignored, but null passes through and clears currentPosition. For example, with the
        // name field hidden, null leads registerUser to show the select-board toast.
        viewModel.position.observe(this) {
            if (it != null) {
                if (it == -1) return@observe
            }
            currentPosition = it
            Utils.hideKeyboard(this)
            registerUser()
        }
    }

    /**
     * A popular group brings its own board list, which replaces mLanguageList, so
     * bindingAdapterPosition indexes that new list. The item's analytics_name is stored as
     * languageName and its name as analyticsLanguageName.
     */
    private val popularBoardAdapterListner = object :
        PopularBoardsAdapter.PopularBoardSelectInterface {
        override fun onPopularBoardSelect(
            languageModel: List<LanguageModel>,
            bindingAdapterPosition: Int
        ) {
            mLanguageList.clear()
            mLanguageList.addAll(languageModel)
            currentPosition = bindingAdapterPosition
            userservice.languageName = languageModel[bindingAdapterPosition].analytics_name
            userservice.analyticsLanguageName = languageModel[bindingAdapterPosition].name
            registerUser()
        }

    }

    /**
     * Attaches both adapters and their listeners. Class picks arrive at change, and popular picks
     * at popularBoardAdapterListner.
     */
    private fun setClassAdapter() {
        binding.rvPopularBoards.apply {
            adapter = mBoardAdapter
        }
        binding.rvClass.apply {
            adapter = mClassAdapter
        }
        mClassAdapter.setListener(this)
        mBoardAdapter.setListener(popularBoardAdapterListner)


    }

    /**
     * There are three outcomes. A visible name field that passes isValid sends registration; a
     * visible field that fails it only shows isValid's toast. A hidden field continues with the
     * chosen board, or asks for one when currentPosition is null.
     */
    private fun registerUser() {
        Utils.hideKeyboard(this)
        if (binding.etName.isVisible && isValid()) registerUserInfo()
        else if (!binding.etName.isVisible) currentPosition?.run {
            continueButton(this)
        }
            ?: showToast("Please Select Board")
    }

    private fun registerUserInfo() {
        val jsonObject = JsonObject().apply {
            addProperty("name", binding.etName.text.toString())
            addProperty("email", "1_" + mobileNumber + "@gmail.com")
            addProperty("phone", mobileNumber)
            addProperty("version_number", BuildConfig.VERSION_NAME)
            if (currentPosition != null) {
                addProperty("class", mStreamSlug)
                addProperty("board", mLanguageList[currentPosition!!].slug)

            }
            if (userservice.referCoupen!!.isNotEmpty()) {
                addProperty("referred_by", userservice.referCoupen)
            }
        }
        loginViewModel.registerUserInfo(jsonObject)
    }

    /**
     * Identifies the new user in MoEngage, Mixpanel, Firebase and Branch with the same USER_LOGIN
     * fields. With no board chosen, the Board fields get no value and the select-board toast is
     * shown at the end.
     */
    private fun streamData(userInfo: UserInfo) {
        // Mixpanel and MoEngage are both keyed to the server-assigned id.
        MoEAnalyticsHelper.setUniqueId(this, userInfo.id.toString())
        mMixpanelApi.identify(userInfo.id.toString())
        with(mMixpanelApi.people) {
            identify(userInfo.id.toString())
            set("\$name", userInfo.name)
            set("\$email", userInfo.email)
            set("\$phone", userInfo.phone)
            set("\$avatar", userInfo.avatar)
        }
        // boardName is null when no board is chosen.
        val boardName = currentPosition?.let { mLanguageList[it].name }
        try {

            // props and bundle are fields, not locals, so repeated calls write into the same
            // objects.
            props.put("Name", userInfo.name)
            props.put("Email", userInfo.email)
            props.put("Phone", userInfo.phone)
            props.put("UserId", userInfo.id.toString())
            props.put("USER_TYPE", "NEW")
            if (!boardName.isNullOrEmpty()) {
                props.put("Board", boardName)
            }
            props.put("Class", mStreamName)
            props.put("Platform", "Manual")
            props.put("version_name", BuildConfig.VERSION_NAME)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        mMixpanelApi?.track("USER_LOGIN", props)
        firebaseAnalytics.setUserId(userInfo.id.toString())
        firebaseAnalytics.setUserProperty("full_name", userInfo.name)
        firebaseAnalytics.setUserProperty("email_id", userInfo.email)
        firebaseAnalytics.setUserProperty("mobile_number", userInfo.phone)
        // The Firebase event carries the same keys as the Mixpanel one. putString accepts a null
        // Board.
        bundle.putString("Name", userInfo.name)
        bundle.putString("Email", userInfo.email)
        bundle.putString("Phone", userInfo.phone)
        bundle.putString("UserId", userInfo.id.toString())
        bundle.putString("USER_TYPE", "NEW")
        bundle.putString("Board", boardName)
        bundle.putString("Class", mStreamName)
        bundle.putString("Platform", "Manual")
        bundle.putString("version_name", BuildConfig.VERSION_NAME)
        firebaseAnalytics.logEvent("USER_LOGIN", bundle)
        // Marks the analytics profile as sent on the static user service.
        ApiClient.mUserService.isANALYTICS_PROFILE_UPDATED = true
        val event = BranchEvent("USER_LOGIN")
            .addCustomDataProperty("Name", userInfo.name)
            .addCustomDataProperty("Email", userInfo.email)
            .addCustomDataProperty("Phone", userInfo.phone)
            .addCustomDataProperty("UserId", userInfo.id.toString())
            .addCustomDataProperty("USER_TYPE", "NEW")
            .addCustomDataProperty("Board", boardName)
            .addCustomDataProperty("Class", mStreamName)
            .addCustomDataProperty("Platform", "Manual")
            .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
        event.logEvent(MyApplication.instance)
        MoEAnalyticsHelper.setFirstName(this, userInfo.name);

        MoEAnalyticsHelper.setMobileNumber(
            this,
            userInfo.phone
        );

        MoEAnalyticsHelper.setBirthDate(this, Date());

        MoEAnalyticsHelper.setEmailId(this, userInfo.email);


        val properties = Properties()
        properties.addAttribute("Name", userInfo.name)
            .addAttribute("Email", userInfo.email)
            .addAttribute("Phone", userInfo.phone)
            .addAttribute("UserId", userInfo.id.toString())
            .addAttribute("USER_TYPE", "NEW")
            .addAttribute("Platform", "Manual")
            .addAttribute("Board", boardName)
            .addAttribute("Class", mStreamName)
            .addAttribute("version_name", BuildConfig.VERSION_NAME)
        MoEAnalyticsHelper.trackEvent(this, "USER_LOGIN", properties);
        // Leaves new-profile mode. Later registerUser calls go straight to continueButton, and
        // Back falls through to the default behaviour.
        binding.etName.hide()
        // Referral events are sent only when a referral link is stored. They use local bundle,
        // props and properties that shadow the fields.
        if (!userservice.referLink
                .isNullOrEmpty()
        ) {
            val bundle = Bundle()
            bundle.putString("ReferalLink", userservice.referLink)
            bundle.putString("Phone", userInfo.phone)
            bundle.putString("UserId", userInfo.id.toString())
            bundle.putString("USER_TYPE", "NEW")
            val props = JSONObject()
            props.put("ReferalLink", userservice.referLink)
            props.put("Phone", userInfo.phone)
            props.put("UserId", userInfo.id.toString())
            props.put("USER_TYPE", "NEW")
            val properties = Properties()
            properties.addAttribute("ReferalLink", userservice.referLink)
                .addAttribute("Phone", userInfo.phone)
                .addAttribute("UserId", userInfo.id.toString())
                .addAttribute("USER_TYPE", "NEW")
            MoEAnalyticsHelper.trackEvent(this, "LAUNCH_VIA_REFERAL", properties)
            mMixpanelApi?.track("LAUNCH_VIA_REFERAL", props)
            firebaseAnalytics.logEvent("LAUNCH_VIA_REFERAL", bundle)
        }
        currentPosition?.run {
            continueButton(this)
        }
            ?: showToast("Please Select Board")

    }

    /**
     * Shared by streamData across calls.
     */
    private val props = JSONObject()
    private val bundle = Bundle()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * The current class, filled by classData and change. continueButton overrides it with the
     * board's own class_name and class_slug when those are non-empty.
     */
    private var mStreamName = ""
    private var mStreamSlug = ""
    private var mStreamIcon = ""
    /**
     * Counts characters of the raw text. "" gets the enter-name toast, "Al" (2) gets the
     * valid-name toast, and "Ann" (3) passes.
     */
    private fun isValid(): Boolean {
        var nameLength: Int = binding.etName.text.toString().length
        if (nameLength == 0) {
            showToast(getString(R.string.enter_name))
            return false
        } else if (nameLength < 3) {
            showToast(getString(R.string.enter_valid_name))
            return false
        }
        return true
    }

    /**
     * An empty board slug only shows a toast and saves nothing. Otherwise the board and class are
     * saved, pushed to every analytics SDK, and navigation follows. position must be a valid index
     * into mLanguageList.
     */
    private fun continueButton(position: Int) {
        // updateClassBoard runs only when a language and a stream were already stored before this
        // call overwrites them.
        if (!userservice.languageName.isNullOrEmpty() && !userservice.streamName.isNullOrEmpty()) {
            Analytics().updateClassBoard(mStreamName, mLanguageList[position].name)
        }
        val boardSlug = mLanguageList[position].slug
        val boardName = mLanguageList[position].name
        val boardIcon = mLanguageList[position].icon
        val isSubscribed = mLanguageList[position].is_subscribed
        userservice.nameToShow = mLanguageList[position].name_to_show
        // A board may name its own class, which then replaces the class chosen on screen before
        // anything is saved.
        if (mLanguageList[position].class_name.isNotEmpty())
            mStreamName = mLanguageList[position].class_name
        if (mLanguageList[position].class_slug.isNotEmpty())
            mStreamSlug = mLanguageList[position].class_slug
        if (boardSlug.isNullOrEmpty())
            Utils.showToast(getString(R.string.choose_one_language_to_continue))
        else {
            userservice.languageName = boardName
            userservice.languageSlug = boardSlug
            if (mStreamName.isNotEmpty())
                userservice.streamName = mStreamName
            if (mStreamSlug.isNotEmpty())
                userservice.streamSlug = mStreamSlug
            if (mStreamIcon.isNotEmpty())
                userservice.streamIcon = mStreamIcon
            userservice.boardIcon = boardIcon
            userservice.isSUBSCRIBED = isSubscribed
            userservice.clearCUSTOMER_GLU_ONE_DAY()

            val props = JSONObject().apply {
                put("Class", userservice.streamName)
                put("Board", userservice.languageName)
                put("version_name", BuildConfig.VERSION_NAME)
            }
            // Mixpanel super properties attach Class and Board to every later event.
            mMixpanelApi.registerSuperProperties(props)
            MoEAnalyticsHelper.setUserAttribute(this, "Class", userservice.streamName!!);
            MoEAnalyticsHelper.setUserAttribute(this, "Board", boardName);
            MoEAnalyticsHelper.setUserAttribute(this, "Subscribed", isSubscribed);
            firebaseAnalytics.setUserProperty("Class", userservice.streamName);
            firebaseAnalytics.setUserProperty("Board", boardName);
            firebaseAnalytics.setUserProperty("Subscribed", if (isSubscribed) "yes" else "no");
            mMixpanelApi.people!!.identify(userservice.userId.toString())
            mMixpanelApi.people!!.apply {
                set("\$Stream", userservice.streamName)
                set("\$Language", boardName)
                set("\$Subscribed", isSubscribed)
            }
            // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
            lifecycleScope.launch {
                // A pending UTM link wins over the landing page and is cleared after use, so it is
                // followed only once. utmLink must be non-null.
                if (userservice.utmLink!!.length > 0) {
                    dynamicLink(
                        userservice.utmLink!!, this@RegistrationActivity
                    )
                    clearUtm()
                } else {
                    // analyticsLanguageName is cleared, and the landing page opens with a cleared
                    // task, so this screen is not kept behind it.
                    userservice.analyticsLanguageName = ""
                    startActivity(
                        Intent(
                            this@RegistrationActivity, LandingPageBeforeSubscribeActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    )

                }
            }
        }
    }

    private var mStreamList = mutableListOf<StreamModel>()
    /**
     * In new-profile mode, Back logs a sign-up-back event and restarts phone login in a fresh
     * task. Otherwise it uses the default behaviour.
     */
    override fun onBackPressed() {
        if (binding.etName.isVisible) {
            val bundle = Bundle()
            bundle.putString("Phone", mobileNumber)
            firebaseAnalytics.logEvent("USER_SIGNUP_BACK_PRESSED", bundle)
            val props = JSONObject()
            try {
                props.put("mobile_number", mobileNumber)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            mMixpanelApi.track("USER_SIGNUP_BACK_PRESSED", props)

            val register = Intent(this, LoginWithPhoneActivity::class.java)
            register.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            register.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(register)
            finish()
        } else super.onBackPressed()
    }

    /**
     * Set by change and never reset in this class. Once true, the boardData observer no longer
     * preselects a board by the stored languageName.
     */
    private var isClassChanged = false

    private fun clearUtm() {
        userservice.utmSlug = ""
        userservice.utmType = ""
        // Blank rather than null, so the utmLink!!.length check later reads 0.
        userservice.utmLink = ""

    }

    /**
     * The class adapter calls this when a class is picked. It switches mStreamSlug and mStreamName
     * and clears the board choice. Setting boardData re-runs the board observer, which now skips
     * preselection, so a board must be picked again.
     */
    override fun change(streamData: StreamModel) {
        streamData.run {
            mStreamSlug = slug!!
            mStreamName = category_name!!
            setToolBarTitle(main_top_heading)
            Utils.hideKeyboard(this@RegistrationActivity)
            mClassAdapter.changeStream(streamData.slug!!)
            currentPosition = null
            isClassChanged = true
            viewModel.boardData.value = streamData.board_data
            Analytics().classSelectionEvent(mStreamName)
        }

    }
}
