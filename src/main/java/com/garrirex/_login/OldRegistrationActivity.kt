/*
 * Lets a signed-in phone user pick a class and a board, optionally register a name first, and then
 * saves the choice and routes onward. Picking a class, or the first classData load, publishes that
 * class's boards to boardData. The boardData observer fills mLanguageList and the board adapter.
 * Picking a board logs analytics and calls registerUser. registerUser either sends the name
 * through LoginViewModel and continues in streamData, or goes straight to continueButton when the
 * form is hidden. continueButton stores the class and board in UserService and opens a medium
 * sheet, a pending UTM link or the landing page.
 */
package com.garrirex._login

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.garrirex.MyApplication
import com.garrirex.R
import com.garrirex._launcher.dynamicLink
import com.garrirex._streamselection.languageselection.OldSelectBoardAdapter
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel
import com.garrirex._streamselection.selectcourse.SlugChangeListener
import com.garrirex._streamselection.selectcourse.adapter.OldSelectCourseAdapter
import com.garrirex._user.UserService
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ActivityOldRegistrationBinding
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.NetworkCallStatus
import com.garrirex.model.StreamModel.StreamModel
import com.garrirex.model.StreamModel.StreamResponse
import com.garrirex.model.UserInfo
import com.garrirex.model.language.LanguageModel
import com.garrirex.network.ApiClient
import com.garrirex.util.ItemOffsetDecoration
import com.garrirex.util.Utils
import com.garrirex.util.hide
import dagger.hilt.android.AndroidEntryPoint
import io.branch.referral.util.BranchEvent
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.garrirex.BuildConfig

/**
 * Hosts the class grid and the board list, and is itself the SlugChangeListener of the class
 * adapter, so class taps arrive in change.
 */
@AndroidEntryPoint
class OldRegistrationActivity : Hilt_OldRegistrationActivity<ActivityOldRegistrationBinding>(),
    SlugChangeListener {

    @Inject
    lateinit var userservice: UserService

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var mMixpanelApi: MixpanelAPI

    /**
     * Boards of the currently chosen class, filled by the boardData observer; currentPosition and
     * every board lookup index into this list.
     */
    var mLanguageList: MutableList<LanguageModel> = ArrayList()
    /**
     * Index of the chosen board in mLanguageList, or null when no board is chosen; change resets
     * it to null.
     */
    private var currentPosition: Int? = null
    /**
     * Set once the user picks a class on this screen, after which the boardData observer stops
     * restoring the saved board.
     */
    private var isClassChanged = false
    override fun getLayout(): ActivityOldRegistrationBinding = binding

    /**
     * Inflated lazily on first access; getLayout hands this same instance to the base class.
     */
    private val binding by lazy {
        ActivityOldRegistrationBinding.inflate(layoutInflater)
    }

    /**
     * Null when UserService has no stream name; setClassAdapter and the classData observer
     * dereference it with !!, so a stored stream name is a precondition for this screen.
     */
    private val streamAdapter: OldSelectCourseAdapter? by lazy {
        userservice.streamName?.let {
            OldSelectCourseAdapter(mStreamList, it)
        }
    }

    /**
     * Read once on first use and reused for the registration email, the phone field and the
     * back-press analytics.
     */
    private val mobileNumber: String? by lazy { ApiClient.mUserService.mobile }

    /**
     * Kept as a field rather than a local, so it persists between streamData calls.
     */
    private val props = JSONObject()

    /**
     * Kept as a field like props and filled only by streamData.
     */
    private val bundle = Bundle()

    /**
     * Built on first access in setBoardAdapter during onCreate, so languageName must already be
     * non-null at that point.
     */
    internal val boardAdapter: OldSelectBoardAdapter by lazy {
        OldSelectBoardAdapter(
            ArrayList(),
            userservice.languageName!!
        )
    }

    /**
     * Receives board taps. An index outside mLanguageList only shows a toast. Otherwise it marks
     * the board, records currentPosition and logs BOARD_SELECTED to Firebase, Mixpanel, MoEngage
     * and Branch, then runs registerUser.
     */
    private val boardSelectListener: OldSelectBoardAdapter.BoardSelectInterface = object :
        OldSelectBoardAdapter.BoardSelectInterface {
        override fun onBoardSelect(position: Int, isSelected: Boolean) {
            if (position >= 0 && position < mLanguageList.size) {
                boardAdapter.changeBoard(mLanguageList[position].name)
                currentPosition = position
                Utils.hideKeyboard(this@OldRegistrationActivity)

                val bundle = Bundle()
                bundle.putString("Board", mLanguageList[position].name)
                bundle.putString("version_name", BuildConfig.VERSION_NAME)
                firebaseAnalytics.logEvent("BOARD_SELECTED", bundle)

                val props = JSONObject()
                props.put("Board", mLanguageList[position].name)
                props.put("version_name", BuildConfig.VERSION_NAME)
                mMixpanelApi.track("BOARD_SELECTED", props)

                val eventAttributes = Properties()
                eventAttributes.addAttribute("Board", mLanguageList[position].name)
                eventAttributes.addAttribute("version_name", BuildConfig.VERSION_NAME)
                MoEAnalyticsHelper.trackEvent(this@OldRegistrationActivity, "BOARD_SELECTED", eventAttributes)

                // The !! on the board name means a board without a name throws here.
                val branchEvent = BranchEvent("BOARD_SELECTED")
                    .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
                    .addCustomDataProperty("Board", mLanguageList[position].name!!)
                    .addCustomDataProperty("mobile_number", userservice.mobile).logEvent(
                        MyApplication.instance
                    )
                // Registration or continuation runs right after the tap; there is no separate
                // submit step for the board.
                registerUser()
            } else {
                showToast("Something went wrong!!")
            }
        }
    }

    /**
     * Class chosen on this screen; it stays empty when a saved class is restored, and
     * continueButton then keeps the values already stored in UserService.
     */
    private var mStreamName = ""
    private var mLanguageName = ""
    private var mStreamSlug = ""
    private var mStreamIcon = ""
    private var mStreamList: MutableList<StreamModel> = ArrayList()

    private val viewModel: SelectCourseViewModel by viewModels()

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Adapters are attached before observers are registered, so the first classData and boardData
     * values find them in place. LiveData hands its latest value to a newly active observer, so
     * calling getOldClasses first loses nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getOldClasses()
        setClassAdapter()
        setBoardAdapter()
        binding.etName.requestFocus()
        observerData()

        // A user with a stored name and email skips the name form, and registerUser then goes
        // straight to continueButton.
        if(userservice.name?.isNotEmpty() == true && userservice.email?.isNotEmpty() == true){
            binding.rlRegister.hide()
        }

        firebaseAnalytics.setUserId(userservice.userId.toString())
        firebaseAnalytics.setUserProperty("full_name", userservice.name)
        firebaseAnalytics.setUserProperty("email_id", userservice.email)
        firebaseAnalytics.setUserProperty("mobile_number", userservice.mobile)

        binding.verifiedDetailsTv.text = mobileNumber.toString()
    }

    private fun observerData() {
        // A logout signal clears the stored user data and restarts at phone login on a cleared
        // task, so back cannot return here.
        viewModel.logout.observe(this) {
            if (it) {
                showToast(getString(R.string.login_to_continue))
                userservice.clearData()
                val intent =
                    Intent(this@OldRegistrationActivity, LoginWithPhoneActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }

        viewModel.isShimmer.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // Refills mStreamList in place because the stream adapter was built over this same list.
        viewModel.classData.observe(this) {
            mStreamList.clear()
            mStreamList.addAll(it.languages!!)

            binding.tvFullName.text = it.name_heading
            binding.tvSelectClass.text = it.class_heading
            binding.tvSelectBoard.text = it.board_heading

            // With a saved class, that class is highlighted and the boards of the class with the
            // matching slug are published, while mStreamSlug and mStreamName stay empty. Without
            // one, the first class becomes the default: classes [A, B] select A, publish A's
            // boards and log CLASS_SELECTED. In that case the list must not be empty.
            if (!userservice.streamSlug.isNullOrEmpty()) {
                streamAdapter!!.changeStream(userservice.streamSlug!!)
                it.languages!!.forEach { model ->
                    if (model.slug == userservice.streamSlug) {
                        viewModel.boardData.value = model.board_data
                    }
                }
            } else {
                viewModel.boardData.value = it.languages!![0].board_data
                mStreamSlug = it.languages!![0].slug!!
                mStreamName = it.languages!![0].category_name!!
                streamAdapter!!.notifyDataSetChanged()
                classSelectionEvent()
            }

        }

        // Rebuilds mLanguageList and, until the user changes class, points currentPosition at the
        // board whose name matches the saved languageName, ignoring case. The loop has no break:
        // with boards [ICSE, cbse] and a saved CBSE it picks 1, and with duplicate names the last
        // match wins. languageName must be non-null.
        viewModel.boardData.observe(this) {
            mLanguageList.clear()
            mLanguageList.addAll(it)
            for (i in 0..<mLanguageList.size) {
                if (userservice.languageName!!.equals(other = mLanguageList[i].name, ignoreCase = true) && !isClassChanged) {
                    currentPosition = i
                }
            }
            // updateAdapter runs in lifecycleScope, which is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                boardAdapter.updateAdapter(mLanguageList)
            }
        }

        // A successful registration arrives here. Its data must be a UserInfo, which is persisted
        // and then drives streamData.
        loginViewModel.state.observe(this) {
            val userInfo = it.data as UserInfo
            UserInformationHandler(this).updateUserInfo(userInfo)
            streamData(userInfo)
        }

        loginViewModel.errorMessage.observe(this) {
            showToast(it)
        }

        // Only FAILED shows a message; other statuses are ignored here.
        viewModel.networkCallStatusLiveData.observe(this) { state ->
            if (state === NetworkCallStatus.FAILED) {
                showToast(getString(R.string.check_your_internet))
            }
        }
    }

    /**
     * Two-column grid in which view type 1 spans both columns as a full-width row and view type 2
     * takes one column.
     */
    private fun setClassAdapter() {
        val itemDecoration = ItemOffsetDecoration(this, R.dimen._6sdp)
        binding.rvClass.addItemDecoration(itemDecoration)
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (streamAdapter!!.getItemViewType(position)) {
                    1 -> 2
                    2 -> 1
                    else -> -1
                }
            }
        }
        binding.rvClass.layoutManager = layoutManager
        binding.rvClass.adapter = streamAdapter
        // The activity listens for class taps, which arrive in change.
        streamAdapter!!.setListener(this)
    }

    private fun setBoardAdapter() {
        binding.rvBoard.adapter = boardAdapter
        boardAdapter.setListener(boardSelectListener)
    }

    /**
     * With the form visible and a valid name, it sends registration and waits for
     * loginViewModel.state. With the form visible and an invalid name, it stops after the isValid
     * toast. With the form hidden, it continues with the current board, or asks for one when
     * currentPosition is null.
     */
    private fun registerUser() {
        Utils.hideKeyboard(this)
        if (binding.rlRegister.isVisible && isValid()) {
            registerUserInfo()
        } else if (!binding.rlRegister.isVisible) {
            if (currentPosition != null) {
                lifecycleScope.launch {
                    continueButton(currentPosition!!)
                }
            } else {
                showToast("Please Select Board")
            }
        }
    }

    private fun registerUserInfo() {
        val data = JsonObject()
        data.addProperty("name", binding.etName.text.toString())
        data.addProperty("email", "1_$mobileNumber@gmail.com")
        data.addProperty("phone", mobileNumber)
        if (userservice.referCoupen!!.isNotEmpty()) {
            data.addProperty("referred_by", userservice.referCoupen)
        }
        loginViewModel.registerUserInfo(data)
    }

    /**
     * Runs after registration succeeds. It identifies the new user id in MoEngage, Mixpanel and
     * Firebase and logs USER_LOGIN with user, class and board to each service. It logs
     * LAUNCH_VIA_REFERAL when a referral link is stored, then hides the form and continues with
     * the chosen board.
     */
    private fun streamData(userInfo: UserInfo) {
        // Resolved once, so every USER_LOGIN payload carries the same board name; it is null when
        // no board is selected.
        val boardName = currentPosition?.let { mLanguageList[it].name }
        // Analytics
        MoEAnalyticsHelper.setUniqueId(this, userInfo.id.toString()) // MoEngage
        mMixpanelApi.identify(userInfo.id.toString()) // MixPanel
        mMixpanelApi.people.identify(userInfo.id.toString())
        mMixpanelApi.people.set("\$name", userInfo.name)
        mMixpanelApi.people.set("\$email", userInfo.email)
        mMixpanelApi.people.set("\$phone", userInfo.phone)
        mMixpanelApi.people.set("\$avatar", userInfo.avatar)

        try {
            props.put("Name", userInfo.name)
            props.put("Email", userInfo.email)
            props.put("Phone", userInfo.phone)
            props.put("UserId", userInfo.id.toString())
            props.put("USER_TYPE", "NEW")
            // currentPosition is set in onBoardSelect before registerUser runs. Calling change()
            // while registration is in flight resets it to null, and the board is then left out.
            if (!boardName.isNullOrEmpty()) {
                props.put("Board", boardName)
            }
            props.put("Class", mStreamName)
            props.put("Platform", "Manual")
            props.put("version_name", BuildConfig.VERSION_NAME)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mMixpanelApi.track("USER_LOGIN", props)

        firebaseAnalytics.setUserId(userInfo.id.toString())
        firebaseAnalytics.setUserProperty("full_name", userInfo.name)
        firebaseAnalytics.setUserProperty("email_id", userInfo.email)
        firebaseAnalytics.setUserProperty("mobile_number", userInfo.phone)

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

        // Flag on the shared user service recording that the analytics profile has been sent.
        ApiClient.mUserService.isANALYTICS_PROFILE_UPDATED = true

        val branchEvent =
            BranchEvent("USER_LOGIN").addCustomDataProperty("Name", userInfo.name)
                .addCustomDataProperty("Email", userInfo.email)
                .addCustomDataProperty("Phone", userInfo.phone)
                .addCustomDataProperty("UserId", userInfo.id.toString())
                .addCustomDataProperty("USER_TYPE", "NEW")
                .addCustomDataProperty("Board", boardName)
                .addCustomDataProperty("Class", mStreamName)
                .addCustomDataProperty("Platform", "Manual")
                .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME)
                .logEvent(MyApplication.instance)

        // Save user data on analytical services
        // Moengage
        MoEAnalyticsHelper.setFirstName(this, userInfo.name)
        MoEAnalyticsHelper.setMobileNumber(this, userInfo.phone)
        // The birth date is set to the current time.
        MoEAnalyticsHelper.setBirthDate(this, Date())
        MoEAnalyticsHelper.setEmailId(this, userInfo.email)
        val e = Properties()
        e.addAttribute("Name", userInfo.name)
        e.addAttribute("Email", userInfo.email)
        e.addAttribute("Phone", userInfo.phone)
        e.addAttribute("UserId", userInfo.id.toString())
        e.addAttribute("USER_TYPE", "NEW")
        e.addAttribute("Platform", "Manual")
        e.addAttribute("Board", boardName)
        e.addAttribute("Class", mStreamName)
        e.addAttribute("version_name", BuildConfig.VERSION_NAME)
        MoEAnalyticsHelper.trackEvent(this, "USER_LOGIN", e)

        // Hiding the form makes later board taps skip registration and go straight to
        // continueButton.
        binding.rlRegister.hide()
        if (!userservice.referLink.isNullOrEmpty()) {
            val referalData = Bundle()
            referalData.putString("ReferalLink", userservice.referLink)
            referalData.putString("Phone", userInfo.phone)
            referalData.putString("UserId", userInfo.id.toString())
            referalData.putString("USER_TYPE", "NEW")
            // These local props and e shadow the field and the earlier Properties, so the referral
            // event carries only its own four keys.
            val props = JSONObject()
            props.put("ReferalLink", userservice.referLink)
            props.put("Phone", userInfo.phone)
            props.put("UserId", userInfo.id.toString())
            props.put("USER_TYPE", "NEW")

            val e = Properties()
            e.addAttribute("ReferalLink", userservice.referLink)
            e.addAttribute("Phone", userInfo.phone)
            e.addAttribute("UserId", userInfo.id.toString())
            e.addAttribute("USER_TYPE", "NEW")
            MoEAnalyticsHelper.trackEvent(this, "LAUNCH_VIA_REFERAL", e)

            mMixpanelApi.track("LAUNCH_VIA_REFERAL", props)
            firebaseAnalytics.logEvent("LAUNCH_VIA_REFERAL", referalData)
        }

        // Same continuation as the hidden-form path of registerUser, but called directly rather
        // than from a coroutine.
        if (currentPosition != null) {
            continueButton(currentPosition!!)
        } else {
            showToast("Please Select Board")
        }
    }

    /**
     * Shows the validation toast itself on failure, so callers only check the result.
     */
    private fun isValid(): Boolean {
        // The trimmed name must be non-blank and at least three characters long.
        return if (binding.etName.text.toString().trim() != "" && binding.etName.text.toString().trim().length >= 3) {
            true
        } else {
            showToast(getString(R.string.valid_name_msg))
            false
        }
    }

    /**
     * Writes the chosen board and class into UserService and routes onward. The class-board
     * analytics update runs only when a class and board were already stored, before these new
     * values overwrite them. A board without a slug stops with a toast.
     */
    private fun continueButton(position: Int) {
        if (!userservice.languageName.isNullOrEmpty() && !userservice.streamName.isNullOrEmpty()) {
            Analytics().updateClassBoard(mStreamName, mLanguageList[position].name)
        }
        val selectedSlug = mLanguageList[position].slug
        val selectedLanguageName = mLanguageList[position].name
        val selectedIcon = mLanguageList[position].icon
        val subscribed = mLanguageList[position].is_subscribed
        if (selectedSlug.isNullOrEmpty()) {
            Utils.showToast(getString(R.string.choose_one_language_to_continue))
        } else {
            userservice.languageName = selectedLanguageName
            userservice.languageSlug = selectedSlug
            // Empty stream fields mean the class was restored rather than picked, so the stored
            // values are kept.
            if (mStreamName.isNotEmpty()) {
                userservice.streamName = mStreamName
            }
            if (mStreamSlug.isNotEmpty()) {
                userservice.streamSlug = mStreamSlug

            }
            if (mStreamIcon.isNotEmpty()) {
                userservice.streamIcon = mStreamIcon
            }
            userservice.boardIcon = selectedIcon
            userservice.isSUBSCRIBED = subscribed

            userservice.clearCUSTOMER_GLU_ONE_DAY()

            // Analytics
            //MixPanel
            val eventSuperProperties = JSONObject()
            // Class and board become Mixpanel super properties, sent with every later event.
            eventSuperProperties.put("Class", userservice.streamName)
            eventSuperProperties.put("Board", userservice.languageName)
            eventSuperProperties.put("version_name", BuildConfig.VERSION_NAME)
            mMixpanelApi.registerSuperProperties(eventSuperProperties)

            //MoEngage
            MoEAnalyticsHelper.setUserAttribute(
                this,
                "Class",
                userservice.streamName!!
            )
            MoEAnalyticsHelper.setUserAttribute(this, "Board", selectedLanguageName)
            MoEAnalyticsHelper.setUserAttribute(this, "Subscribed", subscribed)

            //FireBase
            firebaseAnalytics.setUserProperty("Class", userservice.streamName)
            firebaseAnalytics.setUserProperty("Board", selectedLanguageName)
            // Firebase user properties are strings, so the boolean is stored as yes or no.
            if (subscribed) {
                firebaseAnalytics.setUserProperty("Subscribed", "yes")
            } else firebaseAnalytics.setUserProperty("Subscribed", "no")

            //userPropertyForPeople
            mMixpanelApi.people.identify(userservice.userId.toString())
            mMixpanelApi.people.set("\$Stream", userservice.streamName)
            mMixpanelApi.people.set("\$Language", selectedLanguageName)
            mMixpanelApi.people.set("\$Subscribed", subscribed)


            // Reads currentPosition again inside the coroutine, so it must still be non-null when
            // this runs. A board with mediums opens the medium bottom sheet and publishes those
            // mediums to mediumData instead of leaving the screen.
            lifecycleScope.launch {
                if (!mLanguageList[currentPosition!!].mediums.isNullOrEmpty()) {
                    // not go to next screen show backet sheet for medium

                    NewBoardActivity().apply {
                        setStyle(
                            DialogFragment.STYLE_NO_TITLE,
                            R.style.QuizAppBottomSheetDialogTheme
                        )
                        show(supportFragmentManager, null)
                    }
                    viewModel.mediumData.value = mLanguageList[currentPosition!!].mediums

                } else {
                    // A pending UTM link takes priority over the landing page. It is cleared after
                    // use so it is followed only once. utmLink must be non-null here.
                    if (userservice.utmLink!!.length > 0) {
                        dynamicLink(userservice.utmLink!!, this@OldRegistrationActivity)
                        clearUtm()
                    } else {
                        userservice.analyticsLanguageName = ""
                        val intent =
                            Intent(this@OldRegistrationActivity, LandingPageBeforeSubscribeActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        // NEW_TASK with CLEAR_TASK makes the landing page the only activity in the
                        // task, so back does not return to registration.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                    }
                }
            }

        }
    }
    /**
     * With the form visible, back logs USER_SIGNUP_BACK_PRESSED, returns to phone login on a fresh
     * task and finishes this screen. Otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (binding.rlRegister.isVisible) {
            //Register User Screen is visible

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

            val intent =
                Intent(this@OldRegistrationActivity, LoginWithPhoneActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.flags =
                Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Uses empty strings, not null, so the utmLink!! check in continueButton still holds on the
     * next pass.
     */
    private fun clearUtm() {
        userservice.utmSlug = ""
        userservice.utmType = ""
        userservice.utmLink = ""
    }

    /**
     * Handles a class tap from the adapter. It stores the class, clears the board selection and
     * currentPosition, and sets isClassChanged so the saved board is not restored again. boardData
     * then refills the list. category_name and slug must be non-null.
     */
    override fun change(streamData: StreamModel) {
        mStreamName = streamData.category_name!!
        mStreamSlug = streamData.slug!!
        Utils.hideKeyboard(this)
        streamAdapter!!.changeStream(mStreamSlug)
        boardAdapter.changeBoard("")
        currentPosition = null
        isClassChanged = true

        // Turns on the board shimmer before the new boards are published.
        viewModel.isShimmerBoard.value = true
        viewModel.boardData.value = streamData.board_data
        classSelectionEvent()
    }

    /**
     * Logs CLASS_SELECTED with mStreamName to Firebase, Mixpanel, MoEngage and Branch; both the
     * default-class path and change call it.
     */
    private fun classSelectionEvent() {
        val bundle = Bundle()
        bundle.putString("Class", mStreamName)
        bundle.putString("version_name", BuildConfig.VERSION_NAME)
        firebaseAnalytics.logEvent("CLASS_SELECTED", bundle)

        val props = JSONObject()
        props.put("Class", mStreamName)
        props.put("version_name", BuildConfig.VERSION_NAME)
        mMixpanelApi.track("CLASS_SELECTED", props)

        val e = Properties()
        e.addAttribute("Class", mStreamName)
        e.addAttribute("version_name", BuildConfig.VERSION_NAME)
        MoEAnalyticsHelper.trackEvent(this, "CLASS_SELECTED", e)

        BranchEvent("CLASS_SELECTED")
            .addCustomDataProperty("Class", mStreamName)
            .addCustomDataProperty("mobile_number", userservice.mobile)
            .addCustomDataProperty("version_name", BuildConfig.VERSION_NAME).logEvent(
                MyApplication.instance
            )
    }

    /**
     * Together with setToolbarText, tells the base class to show a toolbar titled Select Class &
     * Board.
     */
    override fun hasToolbar(): Boolean {
        return true
    }

    override fun setToolbarText(): String {
        return "Select Class & Board"
    }
}
