/*
 * Robolectric tests that drive the real login and onboarding screens against a local StubServer
 * loaded from stubs/data. They then check both the app's stored session in UserService and the
 * records the server stores. A test moves forward only by taking the next intent the app itself
 * started and launching it with start. Shared helpers walk the path from launcher to phone entry
 * to OTP screen to a correct OTP. Some tests first edit a stub collection in memory to steer which
 * screen the app chooses.
 */
package com.garrirex._login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.idle
import com.garrirex.start
import com.garrirex.waitFor
import com.garrirex.R
import com.garrirex._profile.ui.ProfileActivity
import com.garrirex._user.UserService
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.coursedetail.teacherprofile.TeacherDetailActivity
import com.garrirex.model.UserInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.moengage.core.analytics.MoEAnalyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The default number belongs to a user who still needs onboarding. serverUser() looks users up
     * by this number only.
     */
    private val phone = "9123456780"

    @Before
    fun server() {
        // The stub server's returned port is set as garrirex.api.base before any screen starts.
        // clearData then leaves every test logged out until it sets a session itself.
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).clearData()
    }

    @After
    fun stop() = StubServer.stop()

    /** Logged out: phone, the OTP the server issued, name (a too short one refused), class and board, then the home screen with that class and board. */
    @Test
    fun phoneOtpAndOnboardingReachHome() {
        val registration = logInFromStart()
        assertEquals(RegistrationActivity::class.java.name, registration.component?.className)
        val screen = start<Activity>(registration)
        // The class and board are picked while the name is the two-letter "Al". The board tap is
        // then refused with enter_valid_name, and a second tap after a valid name goes through.
        screen.findViewById<EditText>(R.id.et_name).setText("Al")
        val classes = screen.findViewById<RecyclerView>(R.id.rvClass)
        val classRow = row(classes, 0)
        classRow.findViewById<View>(R.id.clParent).performClick()
        // The board list sits inside the class row, so it is looked up in that row.
        val board = row(classRow.findViewById(R.id.rvBoards), 0).findViewById<View>(R.id.clParent)
        board.performClick()
        assertEquals(app.getString(R.string.enter_valid_name), ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.et_name).setText("Ravi Kumar")
        board.performClick()
        val home = next()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, home.component?.className)
        val user = UserService(app)
        assertTrue(user.token!!.isNotEmpty())
        assertEquals("Ravi Kumar", user.name)
        // The slugs and names are those of the first class and first board in the stub data.
        assertEquals("class-10", user.streamSlug)
        assertEquals("cbse", user.languageSlug)
        assertEquals("Class 10", serverUser().get("streamName").asString)
        // Each entry of the analytics helper's events is a pair whose first item is the event
        // name.
        assertTrue(MoEAnalyticsHelper.events.any { it.first == "OTP_REQUESTED" })
        val boardName = start<Activity>(home).findViewById<TextView>(R.id.landing_page_before_subscribe_board_name_text_view)
        // The board name fills in after a request, so it is polled rather than read once.
        waitFor { boardName.text.toString() == "CBSE" }
    }

    /** The old onboarding screen: a board with mediums opens the medium sheet, whose choice is saved. */
    @Test
    fun mediumSheetCompletesOldOnboarding() {
        // With show_new_board_screen false in the new_user response, the OTP screen opens
        // OldRegistrationActivity, as asserted below.
        StubServer.collection("new_user").asJsonObject.addProperty("show_new_board_screen", false)
        val registration = logInFromStart()
        assertEquals(OldRegistrationActivity::class.java.name, registration.component?.className)
        val screen = start<Activity>(registration)
        screen.findViewById<EditText>(R.id.et_name).setText("Ravi Kumar")
        row(screen.findViewById(R.id.rvBoard), 0).findViewById<View>(R.id.clParent).performClick()
        // The profile reaches the server before the medium sheet is used.
        waitFor { serverUser().get("name").asString == "Ravi Kumar" }
        // The medium sheet is found as a NewBoardActivity fragment. Polling continues until its
        // view, and so its RecyclerView, exists.
        val mediums = waitFor { (screen as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<NewBoardActivity>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvSubBoards) }
        // Row 1 is the second medium, which is saved as "cbse-hindi".
        row(mediums, 1).findViewById<View>(R.id.clParent).performClick()
        (mediums.parent as View).findViewById<View>(R.id.btn_continue).performClick()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, next().component?.className)
        assertEquals("cbse-hindi", UserService(app).languageSlug)
    }

    /** Old onboarding: picking another class while the profile is being sent asks for a board again instead of crashing. */
    @Test
    fun classChangedDuringRegistrationAsksForBoard() {
        StubServer.collection("new_user").asJsonObject.addProperty("show_new_board_screen", false)
        // The handler stores an exception from any thread. The wait below rethrows it on each
        // poll, so a crash fails the test.
        var crash: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e } // Mixpanel's handler would end the VM; the test throws it instead
        val screen = start<Activity>(logInFromStart())
        screen.findViewById<EditText>(R.id.et_name).setText("Ravi Kumar")
        val board = row(screen.findViewById(R.id.rvBoard), 0).findViewById<View>(R.id.clParent)
        val otherClass = row(screen.findViewById(R.id.rvClass), 1).findViewById<View>(R.id.clParent)
        board.performClick()        // sends the profile
        otherClass.performClick()   // clears the board before the reply arrives
        waitFor { crash?.let { throw it }; ShadowToast.getTextOfLatestToast() == "Please Select Board" }
        assertEquals("Ravi Kumar", serverUser().get("name").asString)
        // started() returns null when no screen of this app was started, so registration did not
        // move on.
        assertEquals(null, started())
    }

    /** A wrong OTP is refused with the app's message; after the countdown, resend by call issues a new OTP that logs in. */
    @Test
    fun wrongOtpIsRefusedAndResendByCall() {
        val otp = start<OtpVerifiedActivity>(requestOtp())
        val first = StubServer.lastOtp(phone)
        // The wrong code is always different from the issued one: 000000 is typed unless that was
        // issued, in which case 111111 is typed.
        val wrong = if (first == "000000") "111111" else "000000"
        otp.findViewById<EditText>(R.id.squarePinField).setText(wrong)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.enter_otp_wrong_msg) }
        // Two seconds of idle time let any delayed screen start show up before checking that none
        // happened.
        idle(2000)
        assertEquals(null, started())
        otp.findViewById<View>(R.id.tv_resend_call).performClick()
        // A tap before the countdown ends issues no new OTP.
        assertEquals(first, StubServer.lastOtp(phone))
        idle(30000)
        otp.findViewById<View>(R.id.tv_resend_call).performClick()
        waitFor { StubServer.lastOtp(phone) != first }
        otp.findViewById<EditText>(R.id.squarePinField).setText(StubServer.lastOtp(phone))
        assertEquals(RegistrationActivity::class.java.name, next().component?.className)
    }

    /** A returning user goes from the OTP to home; logout in the profile hub clears the session and opens the login screen. */
    @Test
    fun logoutReturnsToLogin() {
        // 9000000001 is a stored user who already has a class, so the OTP leads straight home.
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, logInFromStart("9000000001").component?.className)
        assertEquals("Class 10", UserService(app).streamName)
        val profile = start<ProfileActivity>(Intent(app, ProfileActivity::class.java))
        val options = profile.findViewById<RecyclerView>(R.id.rvOptions)
        waitFor { options.adapter!!.itemCount > 0 }
        // An unspecified height lets the list lay out every row as a child, so the "Log out" row
        // exists to be found.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        options.layout(0, 0, 1080, options.measuredHeight)
        (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvHeading).text == "Log out" }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val login = next()
        assertEquals(LoginWithPhoneActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // After logout the stored token is the empty string.
        assertEquals("", UserService(app).token)
        // The login screen must also open with no session.
        start<LoginWithPhoneActivity>(login)
    }

    /** The launcher sends a signed-in user home, and to onboarding while the class is missing. */
    @Test
    fun splashRoutesSignedInUser() {
        UserService(app).token = "demo-token-1"
        // This sets up the session the way the OTP screen leaves it: a token and the first stub
        // user's info.
        UserInformationHandler(app).updateUserInfo(Gson().fromJson(StubServer.collection("users").asJsonArray[0], UserInfo::class.java))
        start<Activity>(launcher())
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, next().component?.className)
        // An empty class slug sends the launcher to OldRegistrationActivity instead of home.
        UserService(app).streamSlug = ""
        start<Activity>(launcher())
        assertEquals(OldRegistrationActivity::class.java.name, next().component?.className)
    }

    /** A push link opened while logged out is kept through login, then opens its screen; once signed in it opens at once. */
    @Test
    fun pushLinkOpensItsScreen() {
        // The link ends in "educator-arjun-rao", and the teacher screen receives slug "arjun-rao".
        val link = launcher().putExtra("Links", "https://learning.example/link/educator-arjun-rao")
            .putExtra("isFromMoEngageNotification", true)
        val teacher = logInFromStart("9000000001", link)
        assertEquals(TeacherDetailActivity::class.java.name, teacher.component?.className)
        assertEquals("arjun-rao", teacher.getStringExtra("slug"))
        // The user is now signed in, so the same link goes straight to the teacher screen.
        start<Activity>(link)
        assertEquals(TeacherDetailActivity::class.java.name, next().component?.className)
    }

    /** From the launcher to the screen after a correct OTP; returns the intent the OTP screen starts. */
    private fun logInFromStart(phone: String = this.phone, launch: Intent = launcher()): Intent {
        val otpScreen = start<OtpVerifiedActivity>(requestOtp(phone, launch))
        otpScreen.findViewById<EditText>(R.id.squarePinField).setText(StubServer.lastOtp(phone))
        // Returns whatever the OTP screen starts, which depends on the user and the stub data.
        return next()
    }

    /**
     * Fails here if the package declares no launcher activity.
     */
    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun requestOtp(phone: String = this.phone, launch: Intent = launcher()): Intent {
        // The launcher screen, logged out, starts the login screen; its intent is checked before
        // launching it.
        start<Activity>(launch)
        val login = start<LoginWithPhoneActivity>(next().also {
            assertEquals(LoginWithPhoneActivity::class.java.name, it.component?.className)
        })
        login.findViewById<EditText>(R.id.et_mobile_no).setText(phone)
        login.findViewById<View>(R.id.btn_continue).performClick()
        val otp = next()
        assertEquals(phone, otp.getStringExtra("phone_number"))
        return otp
    }

    /** The next screen of this app that was started (permission requests and other apps are passed over). */
    private fun next(): Intent = waitFor { started() }

    /**
     * Started intents are drained in order. Those of other packages are dropped for good, and null
     * means none is left.
     */
    private fun started(): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }

    /**
     * Waits until that adapter position is bound, since rows appear only after layout.
     */
    private fun row(list: RecyclerView, i: Int): View = waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }

    private fun serverUser(): JsonObject =
        StubServer.collection("users").asJsonArray.map { it.asJsonObject }.first { it.get("phone").asString == phone }
}
