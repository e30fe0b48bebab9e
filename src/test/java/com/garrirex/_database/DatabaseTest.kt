/*
 * Each test opens one Room database and keeps working on that single instance. It writes rows
 * through one DAO method and checks them through another query on the same DAO. Inserts run inside
 * runBlocking, so they finish before the plain synchronous reads that follow. The offline quiz
 * query is read differently: an observer is attached, and the main looper is pumped until a value
 * arrives.
 */
package com.garrirex._database

import android.app.Application
import android.os.Looper
import com.garrirex._database.mocktest.MockTestQuestions
import com.garrirex._database.mocktest.MockTestTimer
import com.garrirex._database.pdfDownload.NewPdfDownload
import com.garrirex._database.pdfDownload.PdfDownload
import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.offlineQuiz.AppOfflineDatabase
import com.garrirex.offlineQuiz.QuestionOptionPair
import com.garrirex.offlineQuiz.Quiz
import com.garrirex.offlineQuiz.QuizData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Opens each database through its getInstance, as the app does, and reads back what its DAOs write.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    /**
     * A getter rather than a stored value, so each test reads the application Robolectric created
     * for that test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun appDatabase() {
        // The !! turns a null instance into an immediate failure, instead of a failure at the
        // first DAO call.
        val db = AppDatabase.getInstance(context)!!
        runBlocking { db.getWatchHistoryDAO().insert(WatchHistory(cipher_video_id = "v1", last_watch_time = "42")) }
        assertEquals("42", db.getWatchHistoryDAO().getResumeDuration("v1"))
        // The pair question_id 3 and section_id 1 is the key getQuestionDetail(3, 1) reads back.
        db.mockTestDao().setQuestionData(MockTestQuestions().apply { question_id = 3; section_id = 1; answer = "b"; slug = "t" })
        assertEquals("b", db.mockTestDao().getQuestionDetail(3, 1)!!.answer)
        // The row is stored under slug "t", which is the lookup key below. The remaining time
        // comes back as a Long, so 90_000 is compared as 90_000L.
        db.mockTestRemainingTimeDao().setMocktestRemaingTimeData(MockTestTimer().apply { setRemainingTime(90_000, "t", 5) })
        assertEquals(90_000L, db.mockTestRemainingTimeDao().getMockTestRemainingTime("t"))
    }

    @Test
    fun appNewDataBase() {
        val db = AppNewDataBase.getInstance(context)
        runBlocking {
            // Both PDF rows use uniqueID 7, so getPDF(7) on each DAO finds its own row.
            db.newPdfDownloadDAO.insert(NewPdfDownload(uniqueID = 7, name = "Notes"))
            db.pdfDownloadDao.insert(PdfDownload(7, 1, "{}"))
        }
        assertEquals("Notes", db.newPdfDownloadDAO.getPDF(7).name)
        assertEquals("{}", db.pdfDownloadDao.getPDF(7)!!.pdf_detail)
    }

    @Test
    fun appOfflineDatabase() {
        val dao = AppOfflineDatabase.getInstance(context).questionOptionPairDao()
        runBlocking { dao.insert(QuestionOptionPair(data = QuizData(arrayListOf(Quiz("2 + 2", 4))))) }
        var pairs: List<QuestionOptionPair>? = null
        dao.getAllQuestionOptionPairs().observeForever { pairs = it }
        // The five-second deadline bounds the wait, so a query that never emits fails at the
        // assertion instead of hanging the run.
        val deadline = System.currentTimeMillis() + 5_000
        while (pairs.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            // Idling runs the main-looper tasks that carry LiveData values to the observer. The
            // short sleep leaves time for work off the test thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() also checks that exactly one pair holds exactly one quiz. The 4 is the value
        // passed to Quiz above.
        assertEquals(4, pairs!!.single().data.quiz.single().selectedOption)
    }
}
