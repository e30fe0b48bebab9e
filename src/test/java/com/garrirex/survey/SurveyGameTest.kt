package com.garrirex.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.idle
import com.garrirex.start
import com.garrirex.R
import com.garrirex.game.card.CardGameActivity
import com.garrirex.labs.ScreenTest
import com.garrirex.storyPlayer.ReelsActivity
import com.garrirex.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SurveyGameTest : ScreenTest() {
    private fun count(name: String) = StubServer.collection(name)?.asJsonArray?.size() ?: 0

    private inline fun <reified T : Fragment> page(screen: FragmentActivity, after: View? = null): T =
        waitFor { screen.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null && it.view != after } }

    /** The home popup's survey: start, a question answered (not without a choice), the other answered, the end recorded. */
    @Test
    fun surveySubmitsAnswers() {
        val screen = start<SurveyActivity>(Intent(app, SurveyActivity::class.java).putExtra("User", "student"))
        page<SurveyStartFragment>(screen).view!!.findViewById<View>(R.id.btnStart).performClick()
        var question: View? = null
        repeat(2) { answered ->
            question = page<SurveyFragment>(screen, question).view!!
            ShadowToast.reset()
            question!!.findViewById<View>(R.id.btnContinue).performClick()
            assertEquals("Please select answer to continue", ShadowToast.getTextOfLatestToast())
            row(question!!.findViewById<RecyclerView>(R.id.recyclerView), 1).findViewById<View>(R.id.optionText).performClick()
            question!!.findViewById<View>(R.id.btnContinue).performClick()
            waitFor<Boolean> { count("survey_answers") == answered + 1 }
        }
        waitFor { StubServer.collection("users")!!.asJsonArray[0].asJsonObject.get("survey_done")?.asBoolean }
    }

    /** The card game: after the count-in the deck is dealt; when time runs out the score is sent. */
    @Test
    fun cardGameSendsScore() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = start<CardGameActivity>(Intent(app, CardGameActivity::class.java))
        // The count-in starts the game clock with the time limit the game data brings, so the data comes first.
        val end = System.currentTimeMillis() + 15000
        while (screen.totalTime == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        waitFor { (screen.findViewById<RecyclerView>(R.id.deck_recycler).adapter?.itemCount ?: 0) == 12 }
        assertEquals("", screen.findViewById<TextView>(R.id.tv_max_point).text.toString()) // no score yet: no best-score line
        idle(62000)
        waitFor { count("game_scores") == 1 }
    }

    /** Reels from home: the next reels are fetched and, on leaving, the reel is recorded as seen. */
    @Test
    fun reelIsRecordedAsSeen() {
        val screen = start<ReelsActivity>(Intent(app, ReelsActivity::class.java).putExtra("position", 1).putExtra("SCREEN_NAME", "Home"))
        waitFor { (screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter?.itemCount ?: 0) > 0 }
        screen.onBackPressed()
        waitFor { count("story_views") == 1 }
    }

    /** Reels: leaving by the on-screen back icon records the reel as seen, as system back does. */
    @Test
    fun reelBackIconRecordsSeen() {
        val screen = start<ReelsActivity>(Intent(app, ReelsActivity::class.java).putExtra("position", 1).putExtra("SCREEN_NAME", "Home"))
        waitFor { (screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).adapter?.itemCount ?: 0) > 0 }
        screen.findViewById<View>(R.id.imgBack).performClick()
        waitFor { count("story_views") == 1 }
    }
}
