package com.garrirex.landingsubscribe

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.garrirex.start
import com.garrirex.waitFor
import com.garrirex.R
import com.garrirex._database.AppNewDataBase
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex._database.videoHistory.WatchHistoryViewModel
import com.garrirex._filter.ebook.EbookFilterActivity
import com.garrirex.agora.openlive.ui.ExoPlayerLiveActivity
import com.garrirex.calender.CalenderActivity
import com.garrirex.coursedetail.ebookprofile.EBookProfileActivity
import com.garrirex.coursedetail.livecourse.watchscreen.LiveCourseWatchScreenActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.coursedetail.mycoursevideoprofile.CourseVideoPlayerActivity
import com.garrirex.landingsubscribe.ui.home.livecourse.livecoursefilter.LiveCourseFilterActivity
import com.garrirex.landingsubscribe.ui.subjectsprofile.SubjectsProfileActivity
import com.garrirex.podcast.DirectedToPodcastActivity
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._login.LoginWithPhoneActivity
import com.garrirex._user.UserService
import com.garrirex.landingsubscribe.ui.downloads.DownloadedActivity
import com.garrirex.landingsubscribe.ui.downloads.fragments.EBookDownloadFragment
import com.garrirex.landingsubscribe.ui.freecourse.FreeVideosActivity
import com.garrirex.landingsubscribe.ui.home.GiftActivity
import com.garrirex.landingsubscribe.ui.home.HomePageBeforeSubscribe
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterActivity
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.LiveClassFilterViewModel
import com.garrirex.landingsubscribe.ui.home.livecourse.liveclassfilter.Previous.PreviousFragment
import com.garrirex.landingsubscribe.ui.home.watchhistory.WatchHistoryActivity
import com.garrirex.landingsubscribe.ui.mycourse.LabFragment
import com.garrirex.landingsubscribe.ui.mycourse.MeraSchoolFragment
import com.garrirex.landingsubscribe.ui.mycourse.StudyMaterialFragment
import com.garrirex.landingsubscribe.ui.testimonial.TestimonialActivity
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllFilterActivity
import com.garrirex.landingsubscribe.ui.test.seeall.MockTestSeeAllViewModel
import com.garrirex.referandearn.MapFragment
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.model.search.SubjectData
import com.garrirex.storyPlayer.ReelsActivity
import com.garrirex.storyPlayer.StoryData
import com.garrirex.storyPlayer.StoryPlayerActivity
import com.garrirex.stubserver.StubServer
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.subscribe.payment.BackPopupBottomSheet
import com.garrirex.subscribe.payment.RazorpayPaymentActivity
import com.garrirex.subscribe.payment.SelectPaymentMethodNewActivity
import com.garrirex.subscribe.payment.SubscribeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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
            clearData(); userId = 1; token = "demo-token-1"; authStatus = true; name = "Asha Verma"
            streamSlug = "class-10"; streamName = "Class 10"; languageSlug = "cbse-english"
        }
    }

    @After
    fun stop() = StubServer.stop()

    /** Job 4: the launcher opens the home; its feed holds the server's sections and each bottom tab shows its page. */
    @Test
    fun homeFeedAndItsFiveTabs() {
        val home = home()
        listOf("Live classes", "Recorded courses", "E-books", "Continue watching").forEach { section(home, it) }
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomSheet)
        assertEquals(listOf("Home", "My batch", "Study", "Map", "Labs"), (0 until 5).map { nav.menu.getItem(it).title.toString() })
        // Each page, and the section title that the server gives the My batch and Study pages.
        val pages = listOf(Triple(R.id.paidBatch, MeraSchoolFragment::class.java, "Your batches"), Triple(R.id.studyMaterial, StudyMaterialFragment::class.java, "E-books"),
            Triple(R.id.map, MapFragment::class.java, null), Triple(R.id.lab, LabFragment::class.java, null))
        pages.forEachIndexed { i, (item, page, title) ->
            nav.selectedItemId = item
            idle(1000)
            assertEquals(i + 1, home.findViewById<ViewPager2>(R.id.landing_page_before_subscribe_viewpager).currentItem)
            waitFor<Boolean> { home.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view?.let { title == null || title in texts(it) } }
        }
        val labs = home.supportFragmentManager.fragments.filterIsInstance<LabFragment>().single().view!!.findViewById<RecyclerView>(R.id.rvLabSubjects)
        waitFor { labs.adapter?.itemCount?.takeIf { it > 0 } }
        home.onBackPressed()
        idle(500)
        assertEquals(0, home.findViewById<ViewPager2>(R.id.landing_page_before_subscribe_viewpager).currentItem)
    }

    /** A course URL in the subjects answer puts the subscribe page in the My batch tab, though the pager was built before the answer came. */
    @Test
    fun courseUrlPutsTheSubscribePageInMyBatch() {
        val home = home()
        val model = ViewModelProvider(home)[LandingViewModel::class.java]
        model.subjectsData.value = waitFor { model.subjectsData.value }.apply { mera_batch_url = "https://files.example/batch.html" }
        home.findViewById<BottomNavigationView>(R.id.bottomSheet).selectedItemId = R.id.paidBatch
        idle(1000)
        val page = waitFor { home.supportFragmentManager.fragments.filterIsInstance<SubscribeFragment>().firstOrNull()?.takeIf { it.isResumed } }
        assertEquals("https://files.example/batch.html", page.requireArguments().getString("url"))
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

    /** Paging on through the reels keeps a live player only for the pages the pager holds; the pages left behind release theirs. */
    @Test
    fun reelsLeftBehindReleaseTheirPlayers() {
        fun players() = Thread.getAllStackTraces().keys.count { it.name == "ExoPlayer:Playback" && it.isAlive }
        val before = players()
        val pager = start<ReelsActivity>(Intent(app, ReelsActivity::class.java).putExtra("position", 0)).findViewById<ViewPager2>(R.id.viewPager)
        repeat(12) { i -> waitFor { pager.adapter!!.itemCount > i + 1 }; pager.setCurrentItem(i + 1, false); idle(300) }
        waitFor { players() - before <= 4 }                           // was: 13, one for every reel shown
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
        row(list.findViewById(R.id.rvSubjects), 2).findViewById<View>(R.id.clParent).performClick()   // Science: one of the five recorded classes
        list.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()   // the pager builds only the page shown
        waitFor { list.supportFragmentManager.fragments.filterIsInstance<PreviousFragment>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.rv_course_list)?.adapter?.itemCount == 1 }

        val ebooks = start<FragmentActivity>(Intent(app, EbookFilterActivity::class.java).putExtra("path_view_more", "see-all/ebooks/class-10"))
        assertTrue(texts(row(ebooks.findViewById(R.id.rvEbooks), 0)).contains("English Grammar E-book"))

        val free = start<FreeVideosActivity>(Intent(app, FreeVideosActivity::class.java))
        waitFor { free.findViewById<RecyclerView>(R.id.fragment_courses_rv).adapter }
        assertTrue(texts(row(free.findViewById(R.id.fragment_courses_rv), 0)).contains("Free videos"))

        val tests = start<MockTestSeeAllFilterActivity>(Intent(app, MockTestSeeAllFilterActivity::class.java)
            .putExtra("title", "Mock tests").putExtra("path_view_more", "mock-tests/class-10").putExtra("teacher_id", 0))
        waitFor { tests.findViewById<RecyclerView>(R.id.rvSubjects).adapter!!.itemCount.takeIf { it > 0 } }
        assertTrue(texts(row(tests.findViewById(R.id.rvQuiz), 0)).contains("Algebra Mock Test 1"))
    }

    /** Job 14: the server's e-book and test landing links open the home on its study tab, which loads its own feed. */
    @Test
    fun ebookLandingLinkOpensTheStudyTab() {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("isFromMoEngageNotification", true)
        start<Activity>(Intent(launcher).putExtra("Links", "https://learning.example/link/tests"))
        assertEquals(2, next().getIntExtra("position", 0))
        start<Activity>(Intent(launcher).putExtra("Links", "https://learning.example/link/ebooks"))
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

    /** A video watched partway, stored after the history rows are bound, shows its progress bar on its row. */
    @Test
    fun watchHistoryShowsStoredProgress() {
        val history = start<WatchHistoryActivity>(Intent(app, WatchHistoryActivity::class.java))
        val bar = row(history.findViewById(R.id.rv_course_list), 0).findViewById<ProgressBar>(R.id.progress_bar)
        // Stored as the watch screen stores it, through the screen's view model, once the rows are bound.
        ViewModelProvider(history)[WatchHistoryViewModel::class.java].insert(WatchHistory(percentage = 45, cipher_video_id = "acids-bases-intro", timestamp = 1765900000))
        // The row's bar is the layout's plain (indeterminate) ProgressBar, whose progress reads 0; shown means watched.
        waitFor { bar.visibility == View.VISIBLE }
    }

    /** A mock-test subject without tests empties the see-all list and says so. */
    @Test
    fun mockTestSubjectWithoutTestsShowsNoItems() {
        val tests = start<MockTestSeeAllFilterActivity>(Intent(app, MockTestSeeAllFilterActivity::class.java)
            .putExtra("title", "Mock tests").putExtra("path_view_more", "mock-tests/class-10").putExtra("teacher_id", 0))
        val list = tests.findViewById<RecyclerView>(R.id.rvQuiz)
        assertTrue(texts(row(list, 0)).contains("Algebra Mock Test 1"))
        val subjects = tests.findViewById<RecyclerView>(R.id.rvSubjects)
        waitFor { subjects.adapter!!.itemCount.takeIf { it > 0 } }
        waitFor { ViewModelProvider(tests)[MockTestSeeAllViewModel::class.java].isClickEnable.value }
        (0 until subjects.adapter!!.itemCount).map { row(subjects, it) }.first { "Science" in texts(it) }.findViewById<View>(R.id.clParent).performClick()
        waitFor { tests.findViewById<View>(R.id.no_items_ll).visibility == View.VISIBLE }
        assertEquals("You have no new mocktest", tests.findViewById<TextView>(R.id.no_items_tv).text.toString())
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** With the server gone, the mock-test list's subject request fails without an uncaught exception (a crash on a device). */
    @Test
    fun mockTestSubjectsRequestFails() {
        var crash: Throwable? = null
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        StubServer.stop()
        val tests = start<MockTestSeeAllFilterActivity>(Intent(app, MockTestSeeAllFilterActivity::class.java)
            .putExtra("title", "Mock tests").putExtra("path_view_more", "mock-tests/class-10").putExtra("teacher_id", 0))
        waitFor { ViewModelProvider(tests)[MockTestSeeAllViewModel::class.java].showLoader.value == false }
        idle(2000)
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(null, crash)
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

    /** An "Offers" banner orders its plan and opens checkout: a wrong coupon is refused, a right one lowers the price; paying ends unpaid. */
    @Test
    fun offerBannerLeadsToCheckout() {
        val home = home()
        val feed = feed(home)
        val banners = (0 until feed.adapter!!.itemCount).firstNotNullOf { i -> feed.scrollToPosition(i); idle(100)
            feed.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<RecyclerView>(R.id.item_subject_list_recycler_view)?.takeIf { it.adapter is HomeTopListAdapter } }
        row(banners, 0).findViewById<View>(R.id.parent).performClick()
        val plan = next().also { assertEquals(WebViewActivity::class.java.name, it.component?.className) }
        assertEquals(1, plan.getIntExtra("plan_id", 0))
        start<Activity>(plan)
        val checkout = start<Activity>(next().also { assertEquals(SelectPaymentMethodNewActivity::class.java.name, it.component?.className) })
        waitFor { checkout.findViewById<TextView>(R.id.tvPlanPrice).text.toString().takeIf { it == "\u20B91499" } }
        checkout.findViewById<View>(R.id.lvCouponNotApplied).performClick()
        val code = waitFor { checkout.findViewById<EditText>(R.id.edtCoupon) }
        code.setText("NOPE")
        checkout.findViewById<View>(R.id.tvApply).performClick()
        waitFor { checkout.findViewById<TextView>(R.id.inValid_Coupon_tv).text.toString() == "Invalid coupon code" }
        code.setText("SCIENCE300")
        checkout.findViewById<View>(R.id.tvApply).performClick()
        waitFor { checkout.findViewById<TextView>(R.id.tvPlanPrice).text.toString() == "\u20B91199" }
        checkout.findViewById<View>(R.id.btn_continue).performClick()
        val razorpay = start<Activity>(next().also { assertEquals(RazorpayPaymentActivity::class.java.name, it.component?.className) })
        waitFor { razorpay.isFinishing }
        assertEquals(app.getString(R.string.please_try_again), ShadowToast.getTextOfLatestToast())
    }

    /** A session whose token was wiped ("Null") is sent back to login with the data cleared. */
    @Test
    fun nullTokenSendsToLogin() {
        UserService(app).token = "Null"
        start<LandingPageBeforeSubscribeActivity>(Intent(app, LandingPageBeforeSubscribeActivity::class.java))
        val login = next()
        assertEquals(LoginWithPhoneActivity::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(false, UserService(app).authStatus)
    }

    /** Job 44: a floating video that the server gives the user plays in a popup over the home. */
    @Test
    fun floatingVideoPopsUpOverHome() {
        UserService(app).apply { userId = 2; token = "demo-token-2"; name = "Ravi Kumar" }
        home()
        val popup = waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        assertTrue(popup.contentView.findViewById<View>(R.id.exoPlayer) != null)
        popup.contentView.performClick()
        val course = next()
        assertEquals(CourseVideoPlayerActivity::class.java.name, course.component?.className)
        assertEquals("maths-foundation", course.getStringExtra("slug"))
    }

    /** A floating class recording opens its watch screen with the class and course slugs. */
    @Test
    fun floatingClassRecordingOpensWatchScreen() {
        StubServer.collection("users").asJsonArray.map { it.asJsonObject }.first { it.get("id").asInt == 2 }
            .add("floating_video", JsonParser.parseString("""{"type": "class_recording", "video_url": "https://files.example/intro.m3u8", "class_slug": "acids-bases-intro", "course_slug": "science-live-batch"}"""))
        UserService(app).apply { userId = 2; token = "demo-token-2"; name = "Ravi Kumar" }
        home()
        val popup = waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        popup.contentView.performClick()                             // was: NPE from getString on the unattached activity
        val watch = next()
        assertEquals(LiveCourseWatchScreenActivity::class.java.name, watch.component?.className)
        assertEquals("acids-bases-intro", watch.getStringExtra(app.getString(R.string.class_slug)))
        assertEquals("science-live-batch", watch.getStringExtra(app.getString(R.string.course_slug)))
    }

    /** A floating popup of the home type opens the home. */
    @Test
    fun floatingHomePopupOpensHome() {
        StubServer.collection("users").asJsonArray.map { it.asJsonObject }.first { it.get("id").asInt == 2 }
            .add("floating_video", JsonParser.parseString("""{"type": "home", "video_url": "https://files.example/intro.m3u8"}"""))
        UserService(app).apply { userId = 2; token = "demo-token-2"; name = "Ravi Kumar" }
        home()
        waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }.contentView.performClick()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, next().component?.className)   // was: the popup helper itself
    }

    /** A subject list whose first tab the server left out: picking the first tab shown again works. */
    @Test
    fun classFilterWithoutFirstTab() {
        val list = start<LiveClassFilterActivity>(Intent(app, LiveClassFilterActivity::class.java))
        ViewModelProvider(list)[LiveClassFilterViewModel::class.java].mSubjects.value = Gson().fromJson(
            """{"selected_tab": 0, "tab2": {"title": "Upcoming"}, "tab3": {"title": "Recorded"}, "subjects": [{"name": "Science"}]}""", SubjectData::class.java)
        val tabs = list.findViewById<TabLayout>(R.id.tab_layout)
        tabs.getTabAt(1)!!.select()
        tabs.getTabAt(0)!!.select()                                  // was: NPE on tab1!!
        assertEquals("Upcoming", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
    }

    /** A batch card reused for a course without subjects shows none, not the previous course's. */
    @Test
    fun batchCardReusedForCourseWithoutSubjects() {
        val home = home()
        val courses = Gson().fromJson("""[{"name": "Maths Batch", "subjects": "Algebra, Geometry"}, {"name": "Science Batch"}]""", Array<HomeLiveCourseResponse.Livecourse>::class.java)
        val adapter = MeraBatchLiveCourseAdapter(ArrayList(courses.toList()), null, "Home", ViewModelProvider(home)[LandingViewModel::class.java])
        val card = adapter.createViewHolder(feed(home), 0)
        adapter.bindViewHolder(card, 0)
        adapter.bindViewHolder(card, 1)
        assertEquals("", card.itemView.findViewById<TextView>(R.id.tvSubjects).text.toString())
    }

    /** Cards of the feed open their screens: a live class its player, an e-book its profile, a batch's notes their subjects, a test series its tests. */
    @Test
    fun feedCardsOpenTheirScreens() {
        val home = home()
        card(home, "Live classes", 0).findViewById<View>(R.id.parentCardView).performClick()
        val live = next()
        assertEquals(ExoPlayerLiveActivity::class.java.name, live.component?.className)
        assertEquals(401, live.getIntExtra("id", 0))
        card(home, "E-books", 1).findViewById<View>(R.id.clParent).performClick()
        val ebook = start<FragmentActivity>(next().also { assertEquals(EBookProfileActivity::class.java.name, it.component?.className) })
        waitFor { "English Grammar E-book" in texts(ebook.window.decorView) }
        card(home, "E-books", 0).findViewById<View>(R.id.clParent).performClick()
        val notes = next()
        assertEquals(SubjectsProfileActivity::class.java.name, notes.component?.className)
        assertEquals("science-live-batch", notes.getStringExtra("slug"))
        card(home, "Test series", 0).findViewById<View>(R.id.cv_mock_test).performClick()
        val tests = next()
        assertEquals(MockTestActivity::class.java.name, tests.component?.className)
        assertEquals("board-test-series", tests.getStringExtra("slug"))
    }

    /** Sections lead to their lists: the courses' see-all, the podcasts quick link, the calendar's view more; the home asks for a rating. */
    @Test
    fun sectionsLeadToTheirLists() {
        val home = home()
        seeAll(home, "Recorded courses")
        assertEquals(LiveCourseFilterActivity::class.java.name, next().component?.className)
        click(section(home, "Quick links"), "Podcasts")
        assertEquals(DirectedToPodcastActivity::class.java.name, next().component?.className)
        val calendar = section(home, "Class calendar").findViewById<RecyclerView>(R.id.item_subject_list_recycler_view)
        val more = row(calendar, calendar.adapter!!.itemCount - 1).findViewById<TextView>(R.id.viewMore)
        assertEquals("View full calendar", more.text.toString())
        more.performClick()
        assertEquals(CalenderActivity::class.java.name, next().component?.className)
        assertEquals(true, ViewModelProvider(home)[LandingViewModel::class.java].openRating.value)
    }

    /** The [i]th card of the section's list, which is given the screen's width as the real row gives it. */
    private fun card(home: FragmentActivity, heading: String, i: Int): View {
        val list = section(home, heading).findViewById<RecyclerView>(R.id.item_subject_list_recycler_view)
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }
    }

    /** On a day without a live class the home's bar is the labs', which opens the labs. */
    private fun home(): LandingPageBeforeSubscribeActivity {
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val intent = next()
        assertEquals(LandingPageBeforeSubscribeActivity::class.java.name, intent.component?.className)
        return start<LandingPageBeforeSubscribeActivity>(intent).also { feed(it) }
    }

    private fun feed(home: FragmentActivity): RecyclerView = waitFor {
        home.supportFragmentManager.fragments.filterIsInstance<HomePageBeforeSubscribe>().firstOrNull()?.view
            ?.findViewById<RecyclerView>(R.id.fragmentCoursesRv)?.takeIf { it.childCount > 0 && it.adapter!!.itemCount > 3 }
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
