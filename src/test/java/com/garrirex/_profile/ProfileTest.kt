package com.garrirex._profile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.start
import com.garrirex.waitFor
import com.garrirex.R
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._login.OtpVerifiedActivity
import com.garrirex._login.UserInformationHandler
import com.garrirex._profile.editprofile.SelectGenderBottomSheet
import com.garrirex._profile.editprofile.UpdateAboutProfile
import com.garrirex._profile.editprofile.UpdatePasswordProfile
import com.garrirex._profile.editprofile.UpdateProfileActivity
import com.garrirex._profile.settings.SettingsActivity
import com.garrirex._profile.ui.ProfileActivity
import com.garrirex._user.UserService
import com.garrirex.model.UserInfo
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.noInternet.NoInternetActivity
import com.garrirex.util.HelpBottomSheet
import com.garrirex.stubserver.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signed in as the stored user 1, as the OTP screen leaves the session. */
    @Before
    fun server() {
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).clearData()
        UserService(app).token = "demo-token-1"
        UserInformationHandler(app).updateUserInfo(Gson().fromJson(user(), UserInfo::class.java))
    }

    @After
    fun stop() = StubServer.stop()

    /** Edit profile's gender, about and password sheets come back with their size and text when the screen is recreated, as on rotation. */
    @Test
    fun editSheetsSurviveRecreation() {
        val edit = Robolectric.buildActivity(UpdateProfileActivity::class.java).setup()
        SelectGenderBottomSheet(600).show(edit.get().supportFragmentManager, "gender")
        UpdateAboutProfile(500, "Loves maths").show(edit.get().supportFragmentManager, "about")
        UpdatePasswordProfile(400).show(edit.get().supportFragmentManager, "password")
        shadowOf(Looper.getMainLooper()).idle()
        edit.recreate()
        val sheets = edit.get().supportFragmentManager
        assertEquals(600, (sheets.findFragmentByTag("gender") as SelectGenderBottomSheet).height)
        val about = sheets.findFragmentByTag("about") as UpdateAboutProfile
        assertEquals(500, about.height)
        assertEquals("Loves maths", about.requireDialog().findViewById<EditText>(R.id.user_about_tv).text.toString())
        assertEquals(400, (sheets.findFragmentByTag("password") as UpdatePasswordProfile).height)
    }

    /** Profile hub → edit profile: a new name and a picked avatar are saved and shown on the profile. */
    @Test
    fun editNameAndAvatarShowOnProfile() {
        val profile = start<ProfileActivity>(Intent(app, ProfileActivity::class.java))
        option(profile.findViewById(R.id.rvOptions), "Edit profile").performClick()
        val edit = start<UpdateProfileActivity>(next())
        edit.findViewById<EditText>(R.id.name_et).setText("Asha V Rao")
        edit.findViewById<View>(R.id.imgEdit).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        row(sheet.findViewById(R.id.rvAvatars), 1).findViewById<View>(R.id.imgIcon).performClick()
        edit.findViewById<View>(R.id.btn_continue).performClick()
        waitFor { edit.isFinishing }
        assertEquals("Asha V Rao", user().get("name").asString)
        assertEquals("Asha V Rao", UserService(app).name)
        Robolectric.buildActivity(ProfileActivity::class.java).setup().get().let {
            assertEquals("Hi, Asha V Rao", it.findViewById<TextView>(R.id.tv_name).text.toString())
        }
    }

    /** Each row of the profile hub opens its screen (the last, log out, asks first). */
    @Test
    fun everyHubRowOpensItsScreen() {
        val list = start<ProfileActivity>(Intent(app, ProfileActivity::class.java)).findViewById<RecyclerView>(R.id.rvOptions)
        option(list, "Log out")
        for (i in 0 until list.childCount - 1) {
            list.getChildAt(i).performClick()
            next()
        }
    }

    /** Edit profile refuses a phone that is not ten digits; a new number is confirmed by the OTP sent to it before the profile is saved. */
    @Test
    fun newPhoneIsConfirmedByOtp() {
        val edit = start<UpdateProfileActivity>(Intent(app, UpdateProfileActivity::class.java))
        edit.findViewById<EditText>(R.id.phone_et).setText("98888777")
        edit.findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(app.getString(R.string.enter_mobile_number), ShadowToast.getTextOfLatestToast())
        edit.findViewById<EditText>(R.id.phone_et).setText("9888877777")
        edit.findViewById<View>(R.id.btn_continue).performClick()
        val otpIntent = next()
        assertTrue(otpIntent.getBooleanExtra("request_otp", false))
        val otp = start<OtpVerifiedActivity>(otpIntent)
        otp.findViewById<EditText>(R.id.squarePinField).setText(waitFor { StubServer.lastOtp("9888877777") })
        waitFor { otp.isFinishing }
        shadowOf(edit).receiveResult(otpIntent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        waitFor { edit.isFinishing }
        assertEquals("9888877777", UserService(app).mobile)
        assertEquals(1, user().get("is_phone_verified").asInt)
    }

    /** Settings → help: the helpline dialog shows the server's number and a call-back request is stored. */
    @Test
    fun helplineCallBackIsStored() {
        val settings = start<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        val help = waitFor {
            // The screen takes one help tap a second; the clock of a fresh run starts below that.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            option(settings.findViewById(R.id.rvSettings), "Help").performClick()
            ShadowDialog.getLatestDialog()
        }
        waitFor { help.findViewById<TextView>(R.id.helpline_number_tvRRegular).text == "+911800000000" }
        help.findViewById<View>(R.id.request_call_back_Button_btnRMedium).performClick()
        val form = ShadowDialog.getLatestDialog()
        form.findViewById<EditText>(R.id.message_edit_text).setText("Please call me about plans")
        form.findViewById<View>(R.id.submit_Button_btnRMedium).performClick()
        waitFor { !form.isShowing }
        val call = StubServer.collection("callbacks").asJsonArray.last().asJsonObject
        assertEquals("9000000001", call.get("phone").asString)
        assertEquals("Please call me about plans", call.get("query").asString)
    }

    /** Settings → log out, confirmed: the session is cleared and the login screen opens. */
    @Test
    fun logoutFromSettings() {
        val settings = start<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        option(settings.findViewById(R.id.rvSettings), "Log out").performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginWithPhoneActivity::class.java.name, next().component?.className)
        assertEquals("", UserService(app).token)
    }

    /** Losing the network opens the offline screen; retry while offline says so after its 2 s search, the third offers network settings; the network's return closes it. */
    @Test
    fun offlineScreenUntilNetworkReturns() {
        val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val online = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        start<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        cm.setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val offline = start<NoInternetActivity>(next())
        offline.findViewById<View>(R.id.ic_retry).performClick()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("No internet found!", ShadowToast.getTextOfLatestToast())
        repeat(2) { offline.findViewById<View>(R.id.ic_retry).performClick() }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        cm.setActiveNetworkInfo(online)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { offline.isFinishing }
    }

    /** The home screen's live-class bar shows the server's class of today; as it has started, a tap opens its player of its type (its stream: the HLS player). */
    @Test
    fun liveClassBarOpensTheClass() {
        val home = start<LandingPageBeforeSubscribeActivity>(Intent(app, LandingPageBeforeSubscribeActivity::class.java))
        val bar = home.findViewById<View>(R.id.liveClassBottomLayout)
        waitFor { bar.isShown }
        assertEquals("Light: Reflection", home.findViewById<TextView>(R.id.tvHeadingTitle).text.toString())
        bar.performClick()
        val cls = next()
        assertEquals(ExoPlayerLiveActivity::class.java.name, cls.component?.className)
        assertEquals("light-reflection-live", cls.getStringExtra("slug"))
        assertEquals("https://files.example/live.mp3", cls.getStringExtra("youtube_id"))
    }

    /** The toolbar's help opens the help sheet with the server's items; its call button dials the helpline. */
    @Test
    fun helpSheetDialsHelpline() {
        val settings = start<SettingsActivity>(Intent(app, SettingsActivity::class.java))
        settings.findViewById<View>(R.id.tvHelp).performClick()
        val sheet = waitFor { settings.supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") as? HelpBottomSheet }
        val dialog = waitFor { sheet.dialog }
        option(dialog.findViewById(R.id.rvHelp), "How payment works")
        dialog.findViewById<View>(R.id.btnCall).performClick()
        val dial = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:+911800000000", dial.dataString)
    }

    private fun user(): JsonObject = StubServer.collection("users").asJsonArray[0].asJsonObject

    /** The row of a list that shows the text; the list is laid out at full height so that every row exists. */
    private fun option(list: RecyclerView, text: String): View = waitFor {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { listOf(R.id.tvHeading, R.id.tvTitle, R.id.tvVideoDescription).any { id -> it.findViewById<TextView>(id)?.text == text } }
    }

    private fun next(): Intent = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
    }

    private fun row(list: RecyclerView, i: Int): View = waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }
}
