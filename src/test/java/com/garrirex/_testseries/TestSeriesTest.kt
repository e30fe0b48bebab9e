package com.garrirex._testseries

import android.app.Activity
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garrirex.idle
import com.garrirex.retrofitCallbacksOnMainThread
import com.garrirex.start
import com.garrirex.waitFor
import com.garrirex._testseries.mocktest.MockTestsActivity
import com.garrirex.coursedetail.mocktestprofile.MockTestActivity
import com.garrirex.landingsubscribe.LandingPageBeforeSubscribeActivity
import com.garrirex.landingsubscribe.ui.test.adapter.MyMockTestAdapter
import com.garrirex._testseries.mocktest.solution.MockTestSolutionActivity
import com.garrirex._testseries.mocktest.viewreport.MockTestReportActivity
import com.garrirex.offlineQuiz.AppOfflineDatabase
import com.garrirex.pdf.NewPdfActivity
import com.garrirex.offlineQuiz.OfflineWebview
import com.garrirex.testsheet.TestDetailActivity
import com.garrirex.referandearn.WebViewActivity
import com.garrirex.videoplayerdetails.PortraitPlayerActivity
import androidx.media3.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garrirex.R
import com.garrirex._testseries.quiz.QuizActivity
import com.garrirex._testseries.quiz.QuizConfirmFragment
import com.garrirex._testseries.quizresult.QuizResultActivity
import com.garrirex._testseries.quiz_solution.QuizSolutionActivity
import com.garrirex._user.UserService
import com.garrirex.model.bundleList.BundleResponse
import com.garrirex.network.ApiClient
import com.garrirex.stubserver.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Runs in a sandbox of its own (its Config), as it gives Retrofit the device's main-thread callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["retrofit2"])
class TestSeriesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var base = ""

    @Before
    fun server() {
        base = "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0)
        retrofitCallbacksOnMainThread()
        ApiClient::class.java.getDeclaredField("mRetrofit").apply { isAccessible = true }.set(null, null) // built again, with that executor
        System.setProperty("garrirex.api.base", base)
        UserService(app).apply {
            clearData(); token = "demo-token-1"; authStatus = true; userId = 1; name = "Asha Verma"
            streamSlug = "class-10"; streamName = "Class 10"; languageSlug = "cbse-english"
        }
    }

    @After
    fun stop() {
        StubServer.stop()
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    /** From the home's "Quizzes" card: answer one right and one wrong, submit: the result is the server's score of the stored answers; then the solutions. */
    @Test
    fun quizAnswerSubmitResultSolutions() {
        start<Activity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val home = start<FragmentActivity>(next(LandingPageBeforeSubscribeActivity::class.java))
        val feed = waitFor { home.findViewById<RecyclerView>(R.id.fragmentCoursesRv)?.takeIf { it.childCount > 0 && it.adapter!!.itemCount > 3 } }
        val quizzes = (0 until feed.adapter!!.itemCount).firstNotNullOf { i -> feed.scrollToPosition(i); idle(100)
            feed.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<RecyclerView>(R.id.item_subject_list_recycler_view)?.takeIf { it.adapter is MyMockTestAdapter } }
        waitFor { quizzes.findViewHolderForAdapterPosition(0)?.itemView }.performClick() // the card is the row
        val quiz = start<QuizActivity>(next(QuizActivity::class.java))
        page(quiz, 0).findViewById<View>(R.id.choiceb_linear_layout).performClick()
        quiz.findViewById<View>(R.id.next_question_tv).performClick()
        page(quiz, 1).findViewById<View>(R.id.choicea_linear_layout).performClick()
        quiz.findViewById<View>(R.id.submit_test).performClick()
        waitFor { dialogView(quiz, R.id.fragment_quiz_submit_button) }.performClick()
        val result = start<Activity>(next(QuizResultActivity::class.java))
        waitFor { text(result, R.id.tvMarksObtained) == "Marks Obtained : 1/3" }
        val stored = StubServer.collection("results").asJsonArray.single().asJsonObject
        assertEquals("B", stored.getAsJsonObject("answers").get("7011").asString)
        assertEquals("not_answer", stored.getAsJsonObject("answers").get("7013").asString)
        result.findViewById<View>(R.id.view_solution).performClick()
        val solutions = start<Activity>(next(QuizSolutionActivity::class.java))
        waitFor { text(solutions, R.id.question_number_tv) == "Question 1:" }
    }

    /** The screen is turned while the answers are being submitted: the turned quiz screen opens the result and closes. */
    @Test
    fun quizTurnedWhileSubmitting() {
        val card = BundleResponse.QuizBannerData().apply { quiz_id = 701; slug = "light-quiz"; name = "Light: quick quiz"; questions = 3; total_marks = 3 }
        val quiz = Robolectric.buildActivity(QuizActivity::class.java, Intent(app, QuizActivity::class.java).putExtra("quiz_banner_data", card)).setup()
        page(quiz.get(), 0)
        quiz.get().findViewById<View>(R.id.submit_test).performClick()
        waitFor { dialogView(quiz.get(), R.id.fragment_quiz_submit_button) }.performClick()
        quiz.recreate() // the main looper has not run since the tap, so the reply is handled after the turn
        next(QuizResultActivity::class.java)
        assertTrue(quiz.get().isFinishing)
    }

    /** The result of a quiz not taken yet is refused by the server, whose reason the result screen shows. */
    @Test
    fun quizResultBeforeTakingShowsServerReason() {
        start<Activity>(Intent(app, QuizResultActivity::class.java).putExtra("slug", "algebra-quiz"))
        waitFor { ShadowToast.getTextOfLatestToast() == "You have not taken this quiz yet" }
    }

    /** Start a mock test from its card, answer, leave and come back at the same question; closed and opened again, Room gives the answer and the time left; submit, report, solutions. */
    @Test
    fun mockTestResumesFromRoomAndReports() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true") // a spinner calls back only when its selection changes, as on Android
        val card = Gson().fromJson(post("mock-tests/class-10/new").getAsJsonObject("data").getAsJsonArray("courses")[0],
            BundleResponse.QuizBannerData::class.java).apply { type = "testseries" }
        val intent = confirm(card)
        val first = Robolectric.buildActivity(MockTestsActivity::class.java, intent).setup()
        page(first.get(), 0).findViewById<View>(R.id.choiceb_linear_layout).performClick()
        idle(500)
        first.get().findViewById<View>(R.id.next_question_tv).performClick()
        idle(3000)
        val before = seconds(text(first.get(), R.id.activity_quiz_timer_tv))
        first.pause().stop() // leave the app and come back: the same question, the time runs on from where it was
        first.restart().resume()
        idle(2000)
        assertEquals(1, first.get().findViewById<ViewPager>(R.id.activity_quiz_view_pager).currentItem)
        val left = seconds(text(first.get(), R.id.activity_quiz_timer_tv))
        assertTrue("$left of $before", left in before - 4 until before)
        assertTrue(left < 600)
        first.pause().stop().destroy()
        val again = start<MockTestsActivity>(intent)
        val resumed = seconds(waitFor { text(again, R.id.activity_quiz_timer_tv).takeIf { it.isNotEmpty() } })
        assertTrue("$resumed of $left", resumed in left - 5..left)
        assertTrue(page(again, 0).findViewById<View>(R.id.choiceb_linear_layout).isSelected)
        again.findViewById<View>(R.id.submit_test).performClick()
        waitFor { dialogView(again, R.id.fragment_quiz_submit_button) }.performClick()
        val report = start<Activity>(next(MockTestReportActivity::class.java))
        assertEquals("1 correct", waitFor { text(report, R.id.correct_tv).takeIf { it.isNotEmpty() } })
        assertEquals("4", StubServer.collection("results").asJsonArray.single().asJsonObject.get("marks").asString)
        report.findViewById<View>(R.id.view_solution).performClick()
        val solutions = start<FragmentActivity>(next(MockTestSolutionActivity::class.java))
        assertTrue(page(solutions, 0).findViewById<View>(R.id.question_number_tv).isShown)
        start<MockTestsActivity>(intent)
        next(MockTestReportActivity::class.java)
    }

    /** A mock test from its series page: confirm, answer, submit, the report. */
    @Test
    fun mockTestFromSeriesPage() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val series = start<FragmentActivity>(Intent(app, MockTestActivity::class.java).putExtra("slug", "board-test-series"))
        waitFor { series.supportFragmentManager.fragments.firstNotNullOfOrNull { (it.view as? RecyclerView)?.findViewHolderForAdapterPosition(0)?.itemView } }
            .also { idle(1000) }.performClick() // the row drops taps within a second of the last (at first, of the clock's start)
        waitFor { dialogView(series, R.id.tvSubmit) }.also { idle(1000) }.performClick()
        val test = start<MockTestsActivity>(next(MockTestsActivity::class.java))
        page(test, 0).findViewById<View>(R.id.choiceb_linear_layout).performClick()
        idle(500)
        test.findViewById<View>(R.id.submit_test).performClick()
        waitFor { dialogView(test, R.id.fragment_quiz_submit_button) }.performClick()
        val report = start<Activity>(next(MockTestReportActivity::class.java))
        assertEquals("1 correct", waitFor { text(report, R.id.correct_tv).takeIf { it.isNotEmpty() } })
    }

    /** With the server gone, the series page's request fails and its progress bar goes away. */
    @Test
    fun seriesPageRequestFails() {
        StubServer.stop()
        val series = start<FragmentActivity>(Intent(app, MockTestActivity::class.java).putExtra("slug", "board-test-series"))
        waitFor { series.findViewById<View>(R.id.circular_progress_bar).visibility != View.VISIBLE }
    }

    /** Solutions brought back after the process was ended: the pages return before the questions do; the screen stays and fills its tabs. */
    @Test
    fun mockTestSolutionsAfterProcessDeath() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        post("mock-test/my-course/algebra-mock-1/submit-new") // the test was submitted earlier, nothing answered
        val intent = Intent(app, MockTestSolutionActivity::class.java).putExtra("slug", "algebra-mock-1")
        val first = Robolectric.buildActivity(MockTestSolutionActivity::class.java, intent).setup()
        page(first.get(), 0)
        val saved = Bundle()
        first.pause().stop().saveInstanceState(saved).destroy()
        // a new process: a fresh view model; the pager's pages are restored from the bundle before the questions arrive
        val again = Robolectric.buildActivity(MockTestSolutionActivity::class.java, intent)
            .create(saved).start().restoreInstanceState(saved).resume().visible()
        waitFor { again.get().findViewById<TabLayout>(R.id.activity_quiz_tabLayouts).tabCount > 0 }
        assertTrue(!again.get().isFinishing)
    }

    /** The class's test sheets: the banner opens its page and the tutorial its video, served by the stub; when the current test's countdown ends, an answer sheet picked for it goes to the upload store and the server records it. */
    @Test
    fun answerSheetUpload() {
        File(app.filesDir, "answers.pdf").writeText("%PDF-1.4 my answers")
        Robolectric.setupContentProvider(PickedFiles::class.java, "picked")
        val screen = start<Activity>(Intent(app, TestDetailActivity::class.java).putExtra("ScreenName", "HomeScreen"))
        val list = screen.findViewById<RecyclerView>(R.id.test_list_rv)
        val row = waitFor { list.findViewHolderForAdapterPosition(0)?.itemView }
        screen.findViewById<View>(R.id.img_tutorial_top).performClick()
        assertEquals("https://files.example/sheet_guide.html", next(WebViewActivity::class.java).getStringExtra("web_url"))
        screen.findViewById<View>(R.id.img_tutorial).performClick()
        val player = start<Activity>(next(PortraitPlayerActivity::class.java)).findViewById<PlayerView>(R.id.exoVideo).player!!
        assertEquals("$base/tutorial.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        waitFor { row.findViewById<View>(R.id.test_start_timer).visibility == View.INVISIBLE }
        row.findViewById<View>(R.id.download_button).performClick()
        assertEquals("https://files.example/sample.pdf", next(NewPdfActivity::class.java).getStringExtra("pdfUrl"))
        row.findViewById<View>(R.id.upload_button).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/answers.pdf")))
        val sheet = waitFor { StubServer.collection("sheet_uploads")?.asJsonArray?.firstOrNull()?.asJsonObject }
        assertEquals("1401", sheet.get("test_id").asString)
        assertTrue(sheet.get("answersheet").asString.contains("subjective_pdfs/class-10/cbse-english/1/"))
    }

    /** A current test counts down while its screen is open, and stops counting once the screen is closed. */
    @Test
    fun testCountdownStopsWithTheScreen() {
        StubServer.collection("testsheets").asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == 1401 }.addProperty("timer", 3600000)
        val screen = Robolectric.buildActivity(TestDetailActivity::class.java, Intent(app, TestDetailActivity::class.java).putExtra("ScreenName", "HomeScreen")).setup()
        val row = waitFor { screen.get().findViewById<RecyclerView>(R.id.test_list_rv).findViewHolderForAdapterPosition(0)?.itemView }
        val seconds = row.findViewById<TextView>(R.id.secondsTv)
        val shown = waitFor { seconds.text.toString().takeIf { it.isNotEmpty() } }
        waitFor { seconds.text.toString() != shown }
        screen.pause().stop().destroy()
        val left = seconds.text.toString()
        idle(2000)
        assertEquals(left, seconds.text.toString())                   // was: still counting down
    }

    /** Tapping a test card whose test has no uniqueID_pdf opens its paper with uniqueId 0. */
    @Test
    fun testCardWithoutPdfIdOpensPaper() {
        val screen = start<Activity>(Intent(app, TestDetailActivity::class.java).putExtra("ScreenName", "HomeScreen"))
        val row = waitFor { screen.findViewById<RecyclerView>(R.id.test_list_rv).findViewHolderForAdapterPosition(0)?.itemView }
        row.findViewById<View>(R.id.clParent).performClick()
        val pdf = next(NewPdfActivity::class.java)
        assertEquals("https://files.example/sample.pdf", pdf.getStringExtra("pdfUrl"))
        assertEquals(0, pdf.getIntExtra("uniqueId", -1))
    }

    /** The offline quiz page's answers are kept in Room when it submits, then the next subject's page opens. */
    @Test
    fun offlineQuizKeepsAnswersInRoom() {
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        ShadowEnvironment.setExternalStorageDirectory(downloads.parentFile!!.toPath())
        File(downloads, "offline_quiz/biology/index.html").apply { parentFile!!.mkdirs() }.writeText("<html><body>Biology</body></html>")
        val screen = start<Activity>(Intent(app, OfflineWebview::class.java))
        val web = shadowOf(screen.findViewById<WebView>(R.id.webView))
        val page = web.getJavascriptInterface("Android") as OfflineWebview.WebAppInterface
        page.nextQues("""{"question":"Which organ pumps blood?","selectedOption":2}""")
        page.submitOfflineQuiz("done")
        waitFor { web.lastLoadedUrl.endsWith("offline_quiz/chemistry/index.html") }
        val saved = waitFor { AppOfflineDatabase.getInstance(app).query("SELECT data FROM offline_quiz", null).use { if (it.moveToFirst()) it.getString(0) else null } }
        assertTrue(saved.contains("Which organ pumps blood?"))
    }

    /** The confirm sheet, as a list opens it for a card; returns the screen it starts. */
    private fun confirm(data: BundleResponse.QuizBannerData): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        QuizConfirmFragment.newInstance(data).show(host.supportFragmentManager, null)
        if (data.type == "testseries") waitFor { dialogView(host, R.id.tvSubmit) }.also { idle(1000) }.performClick()
        return next(if (data.type == "testseries") MockTestsActivity::class.java else QuizActivity::class.java)
    }

    private fun page(a: FragmentActivity, i: Int): View = waitFor {
        a.supportFragmentManager.fragments.firstOrNull { it.arguments?.getInt("position", -1) == i && it.view?.isShown == true }?.view
    }

    private fun dialogView(a: FragmentActivity, id: Int): View? = a.supportFragmentManager.fragments
        .filterIsInstance<androidx.fragment.app.DialogFragment>().firstNotNullOfOrNull { it.dialog?.findViewById(id) }

    private fun post(path: String): JsonObject {
        val c = URL("$base/api/v1/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer demo-token-1")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{}".toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun next(cls: Class<*>): Intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name } }

    private fun seconds(timer: String) = timer.split(" : ").let { it[0].toInt() * 60 + it[1].toInt() }

}

/** The document picker's side: serves the files the user picks from the test's files folder. */
class PickedFiles : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(context!!.filesDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "application/pdf"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
