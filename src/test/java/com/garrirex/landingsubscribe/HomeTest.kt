package com.garrirex.landingsubscribe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.start
import com.garrirex.waitFor
import com.garrirex.R
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._launcher.RedirectTo
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.landingsubscribe.ui.downloads.fragments.EBookDownloadFragment
import com.garrirex.landingsubscribe.ui.freecourse.FreeVideosActivity
import com.garrirex.landingsubscribe.ui.home.GiftActivity
import com.garrirex.landingsubscribe.ui.home.HomePageBeforeSubscribe
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity
import com.garrirex.landingsubscribe.ui.mycourse.LabFragment
import com.garrirex.landingsubscribe.ui.mycourse.MeraSchoolFragment
import com.garrirex.landingsubscribe.ui.mycourse.StudyMaterialFragment
import com.garrirex.landingsubscribe.ui.testimonial.TestimonialActivity
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity
import com.garrirex.model.ReferDetails
import com.garrirex.referandearn.MapFragment
import com.garrirex.storyPlayer.StoryData
import com.garrirex.storyPlayer.StoryPlayerActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.subscribe.payment.BackPopupBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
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
import java.time.Duration

/** The home after login, from the launcher, against the stub server; user 1 of stubs/data/users.json is logged in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).apply {
            clearData(); useR_ID = 1; token = "demo-token-1"; autH_STATUS = true; name = "Asha Verma"
            streaM_SLUG = "class-10"; streaM_NAME = "Class 10"; languageSlug = "cbse-english"
        }
    }

    @After
    fun stop() = StubServer.stop()

    /** Job 4: the launcher opens the home; its feed holds the server's sections and each bottom tab shows its page. */
    @Test
    fun homeFeedAndItsFiveTabs() {
        val home = home()
        // The feed fills the screen and binds the rows it shows: each section is scrolled to.
        listOf("Live classes", "Recorded courses", "E-books", "Continue watching").forEach { section(home, it) }
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomSheet)
        assertEquals(listOf("Home", "My batch", "Study", "Map", "Labs"), (0 until 5).map { nav.menu.getItem(it).title.toString() })
        val pages = listOf(R.id.paidBatch to MeraSchoolFragment::class.java, R.id.studyMaterial to StudyMaterialFragment::class.java,
            R.id.map to MapFragment::class.java, R.id.lab to LabFragment::class.java)
        pages.forEachIndexed { i, (item, page) ->
            nav.selectedItemId = item
            idle(1000)
            assertEquals(i + 1, home.findViewById<ViewPager2>(R.id.landing_page_before_subscribe_viewpager).currentItem)
            waitFor<View> { home.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view }
        }
        val labs = home.supportFragmentManager.fragments.filterIsInstance<LabFragment>().single().view!!.findViewById<RecyclerView>(R.id.rvLabSubjects)
        waitFor { labs.adapter?.itemCount?.takeIf { it > 0 } }
        home.onBackPressed()
        idle(500)
        assertEquals(0, home.findViewById<ViewPager2>(R.id.landing_page_before_subscribe_viewpager).currentItem)
    }

    /** Job 5: the server's stories open the story player, which plays them and records them as seen; the gift offer opens the gift screen; back on home shows the back popup. */
    @Test
    fun storiesGiftAndBackPopup() {
        val home = home()
        val stories = home.findViewById<RecyclerView>(R.id.rvStories)
        assertEquals(StubServer.collection("stories").asJsonArray.size(), stories.adapter!!.itemCount)
        row(stories, 1).findViewById<View>(R.id.image_layout).performClick()
        val story = next()
        assertEquals(StoryPlayerActivity::class.java.name, story.component?.className)
        assertEquals(1, story.getIntExtra("position", -1))
        assertEquals("Arjun Rao", story.getParcelableArrayListExtra<StoryData>("Status")!![1].user_name)
        assertEquals("Arjun Rao", start<StoryPlayerActivity>(story).findViewById<TextView>(R.id.tvUserName).text.toString())
        // The first user's second story: tapping on past the first plays it and the server records it as seen by user 1.
        row(stories, 0).findViewById<View>(R.id.image_layout).performClick()
        val player = start<StoryPlayerActivity>(next())
        val page = waitFor { player.supportFragmentManager.fragments.firstOrNull()?.view }
        assertEquals("Meera Iyer", page.findViewById<TextView>(R.id.tvUserName).text.toString())
        page.findViewById<View>(R.id.skip).performClick()
        assertEquals("900", page.findViewById<TextView>(R.id.tvViews).text.toString())
        waitFor { StubServer.collection("story_views").asJsonArray.map { it.asJsonObject }
            .any { it["user_id"].asString == "1" && it["story_id"].asString == "13012" } }

        val gift = home.findViewById<View>(R.id.gift_mainCL)
        assertEquals(View.VISIBLE, gift.visibility)
        gift.performClick()
        val giftIntent = next()
        assertEquals(GiftActivity::class.java.name, giftIntent.component?.className)
        val giftScreen = start<GiftActivity>(giftIntent)
        waitFor { ViewModelProvider(giftScreen)[LandingViewModel::class.java].giftData.value }
        giftScreen.findViewById<View>(R.id.imgView).performClick()
        assertEquals("WELCOME20", next().getStringExtra("payment_coupon"))

        home.onBackPressed()
        idle(500)
        assertTrue(home.supportFragmentManager.findFragmentByTag("POP_UP_SHOWN") is BackPopupBottomSheet)
    }

    /** Job 13: a section's "See all" opens its list, which shows the server's subjects. */
    @Test
    fun seeAllOpensTheSectionList() {
        val home = home()
        seeAll(home, "Live classes")
        val intent = next()
        assertEquals(LiveClassFilterActivity::class.java.name, intent.component?.className)
        assertEquals("subject-list/class-10/single-live-classes-trending", intent.getStringExtra("get_subject_list"))
        val list = start<LiveClassFilterActivity>(intent)
        assertEquals("Live classes", texts(list.window.decorView).first { it == "Live classes" })
        assertTrue(waitFor { list.findViewById<RecyclerView>(R.id.rvSubjects).adapter!!.itemCount.takeIf { it > 0 } } > 0)

        val free = start<FreeVideosActivity>(Intent(app, FreeVideosActivity::class.java))
        waitFor { free.findViewById<RecyclerView>(R.id.fragment_courses_rv).adapter }
        assertTrue(texts(row(free.findViewById(R.id.fragment_courses_rv), 0)).contains("Free videos"))

        val tests = start<MockTestSeeAllFilterActivity>(Intent(app, MockTestSeeAllFilterActivity::class.java)
            .putExtra("title", "Mock tests").putExtra("path_view_more", "mock-tests/class-10").putExtra("teacher_id", 0))
        waitFor { tests.findViewById<RecyclerView>(R.id.rvSubjects).adapter!!.itemCount.takeIf { it > 0 } }
        assertTrue(texts(row(tests.findViewById(R.id.rvQuiz), 0)).contains("Algebra Mock Test 1"))
    }

    /** Job 14: the e-book and test landing links open the home on its study tab, which loads its own feed. */
    @Test
    fun ebookLandingLinkOpensTheStudyTab() {
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        RedirectTo().particularScreen(ReferDetails().apply { type = "landingscreen_ebook"; urlPath = "https://app.example/ebooks" }, splash)
        val intent = next()
        assertEquals(2, intent.getIntExtra("position", 0))
        val home = start<LandingPageBeforeSubscribeActivity>(intent)
        val study = waitFor { shown(home).filterIsInstance<StudyMaterialFragment>().firstOrNull() }
        waitFor { study.view!!.findViewById<RecyclerView>(R.id.fragmentCoursesRv).adapter!!.itemCount.takeIf { it > 0 } }
    }

    /** Job 15: "My downloads" lists the PDFs the app stored; "Continue watching" see-all lists the server's watch history. */
    @Test
    fun downloadsAndWatchHistory() {
        runBlocking { AppNewDataBase.getInstance(app)!!.newPdfDownloadDAO.insert(NewPdfDownload(uniqueID = 7, sectionName = "Algebra notes")) }
        val home = home()
        click(section(home, "Quick links"), "My downloads")
        val downloads = start<DownloadedActivity>(next().also { assertEquals(DownloadedActivity::class.java.name, it.component?.className) })
        waitFor { downloads.findViewById<TextView>(R.id.pdf_count).text.toString().takeIf { it == "Downloaded Pdfs: 1" } }
        downloads.findViewById<View>(R.id.pdfDownloads).performClick()
        val pdfs = waitFor { downloads.supportFragmentManager.fragments.filterIsInstance<EBookDownloadFragment>().firstOrNull()?.view }
        assertTrue(texts(row(pdfs.findViewById(R.id.rv_course_list), 0)).contains("Algebra notes"))

        seeAll(home, "Continue watching")
        val history = start<WatchHistoryActivity>(next().also { assertEquals(WatchHistoryActivity::class.java.name, it.component?.className) })
        assertTrue(texts(row(history.findViewById(R.id.rv_course_list), 0)).contains("Acids and Bases: Introduction"))
    }

    /** Job 16: a testimonial of the feed opens the testimonial pager at that card. */
    @Test
    fun testimonialOpensFromTheFeed() {
        val home = home()
        val section = section(home, "What students say")
        // The placeholder row layout leaves this list unsized; it is given the screen's width as the real row gives it.
        val list = section.findViewById<RecyclerView>(R.id.item_subject_list_recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 320, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rlParent).performClick()
        val intent = next()
        assertEquals(TestimonialActivity::class.java.name, intent.component?.className)
        val screen = start<TestimonialActivity>(intent)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(StubServer.collection("reviews").asJsonArray.size(), pager.adapter!!.itemCount)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.imgBack).visibility)
        screen.findViewById<View>(R.id.imgNext).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imgBack).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.imgNext).visibility)
    }

    /** A session whose token was wiped ("Null") is sent back to login with the data cleared. */
    @Test
    fun nullTokenSendsToLogin() {
        UserService(app).token = "Null"
        start<LandingPageBeforeSubscribeActivity>(Intent(app, LandingPageBeforeSubscribeActivity::class.java))
        val login = next()
        assertEquals(LoginWithPhoneActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(false, UserService(app).autH_STATUS)
    }

    /** Job 44: a floating video that the server gives the user plays in a popup over the home. */
    @Test
    fun floatingVideoPopsUpOverHome() {
        UserService(app).apply { useR_ID = 2; token = "demo-token-2"; name = "Ravi Kumar" }
        home()
        val popup = waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        assertTrue(popup.contentView.findViewById<View>(R.id.exoPlayer) != null)
    }

    private fun home(): LandingPageBeforeSubscribeActivity {
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val intent = next()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, intent.component?.className)
        return start<LandingPageBeforeSubscribeActivity>(intent).also { feed(it) }
    }

    private fun feed(home: FragmentActivity): RecyclerView = waitFor {
        home.supportFragmentManager.fragments.filterIsInstance<HomePageBeforeSubscribe>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.fragmentCoursesRv)?.takeIf { (it.adapter?.itemCount ?: 0) > 3 && it.childCount > 0 }
    }

    /** The feed row whose texts hold [heading], scrolled into view. */
    private fun section(home: FragmentActivity, heading: String): View {
        val feed = feed(home)
        for (i in 0 until feed.adapter!!.itemCount) {
            feed.scrollToPosition(i)
            idle(100)
            feed.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { texts(it).contains(heading) }?.let { return it }
        }
        error("no section $heading")
    }

    private fun seeAll(home: FragmentActivity, heading: String) =
        touch(section(home, heading).findViewById(R.id.item_subject_list_see_all_tvBold))

    private fun click(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View = find(root)!!
        while (v.id != R.id.clParent) v = v.parent as View
        touch(v)
    }

    /** A tap as touch events, for views that act on their touch listener (setPressAnimationAndClick). */
    private fun touch(v: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
    }

    private fun shown(a: FragmentActivity) = a.supportFragmentManager.fragments.filter { it.view?.isShown == true }

    private fun texts(v: View): List<String> = when {
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The next screen of this app that was started (permission requests and other apps are passed over). */
    private fun next(): Intent = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
    }

    private fun row(list: RecyclerView, i: Int): View = waitFor { list.scrollToPosition(i); list.findViewHolderForAdapterPosition(i)?.itemView }

    private fun idle(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
}
