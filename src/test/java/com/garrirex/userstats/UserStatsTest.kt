/*
 * Runs the user-stats and streak screens under Robolectric against a local stub server that serves
 * the files in stubs/data. Before each test the server is started, its address is put in the
 * garrirex.api.base property, and a demo user is signed in through UserService. After each test
 * the server is stopped. Tests follow navigation through next(), which takes the activities the
 * app asked to start.
 */
package com.garrirex.userstats

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.idle
import com.garrirex.waitFor
import com.garrirex.R
import com.garrirex._launcher.RedirectTo
import com.garrirex._profile.stats.UserStatsActivity
import com.garrirex._user.UserService
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.model.ReferDetails
import com.garrirex.customwidget.AnimatedStrokedTextView
import com.garrirex.stubserver.StubServer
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
import java.io.File

/** Job 22: the user's stats from the "stats" link, and the streak and coin screens. */
@RunWith(RobolectricTestRunner::class)
class UserStatsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // The server's address must be in garrirex.api.base before any screen is built, so it is
        // set here and not inside the tests.
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).apply {
            // clearData runs first so nothing stored by an earlier test carries over before the
            // demo user's fields are set.
            clearData(); userId = 1; token = "demo-token-1"; authStatus = true
            streamSlug = "class-10"; streamName = "Class 10"; languageSlug = "cbse-english"
        }
    }

    /**
     * The spinner property is cleared here, not at the end of the test, so a test that fails
     * partway cannot leave it set for the next one.
     */
    @After
    fun stop() { StubServer.stop(); System.clearProperty("robolectric.useRealSpinnerSelection") }

    /** The link opens the stats, which show the server's values for the user and the picked day range; back from a link returns to a fresh home. */
    @Test
    fun statsLinkListsTheServersStats() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // a spinner calls back with its row, as on Android
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The link comes from a bare activity, so the intent to check is found through next() and
        // not by any screen's result.
        RedirectTo().particularScreen(ReferDetails().apply { type = "stats"; urlPath = "https://app.example/stats" }, from)
        val intent = next()
        assertEquals(UserStatsActivity::class.java.name, intent.component?.className)
        val stats = Robolectric.buildActivity(UserStatsActivity::class.java, intent).setup().get()
        val list = stats.findViewById<RecyclerView>(R.id.rv_stats_list)
        // This is a lambda, so each waitFor reads the rows again after the server's answer is
        // bound, instead of the empty list that is there at first.
        val values = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.subheading_tv).text.toString() } }
        waitFor { values() == listOf("1 class", "40 min", "0 quizzes") }
        // Selecting row 3 only reaches the screen's listener because of the property set above,
        // and the list must then be filled again with the other range's values.
        stats.findViewById<Spinner>(R.id.activityFilter_spinner_subject).setSelection(3)
        waitFor { values() == listOf("40 classes", "32 h", "9 quizzes") }
        assertEquals(View.VISIBLE, list.visibility)
        stats.onBackPressed()
        val home = next()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, home.component?.className)
        // The clear-task flag shows that home is started fresh rather than stacked on the screen
        // left behind.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    /** The streak counter steps on a tap; the coin count opens the coin details and the picture the streak profile. */
    @Test
    fun streakViewOpensCoinsAndProfile() {
        val streak = Robolectric.buildActivity(DailyStreakViewActivity::class.java).setup().get()
        // Lets the screen's posted and delayed work run before the counter is first read.
        idle(1500)
        val counter = streak.findViewById<AnimatedStrokedTextView>(R.id.streak_day_counter)
        assertEquals(1, counter.getCurrentValue())
        counter.performClick()
        idle(1000)
        // One tap moves the counter from 1 to 2, once the second idle has let it settle.
        assertEquals(2, counter.getCurrentValue())
        streak.findViewById<View>(R.id.tv_coin_count).performClick()
        assertEquals(StreakCoinDetailsActivity::class.java.name, next().component?.className)
        streak.findViewById<View>(R.id.user_dp).performClick()
        assertEquals(StreakProfileActivity::class.java.name, next().component?.className)
        // Built without extras, the coin screen must still fill its list from the server.
        val coins = Robolectric.buildActivity(StreakCoinDetailsActivity::class.java).setup().get()
        assertTrue(coins.findViewById<RecyclerView>(R.id.more_coin_rv).adapter!!.itemCount > 0)
        // Only checks that the streak profile can be set up without throwing.
        Robolectric.buildActivity(StreakProfileActivity::class.java).setup().get()
    }

    /**
     * generateSequence drains the started intents until one is null. Intents for other packages
     * are taken and dropped, and waitFor tries again while none of the app's own has been started.
     */
    private fun next(): Intent = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
    }
}
