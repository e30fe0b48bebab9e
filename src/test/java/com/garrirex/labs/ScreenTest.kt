/*
 * Prepares each test by pointing the app's API base at a running stub server and signing in a
 * stored user, then stops the server afterwards. waitFor polls a value while advancing the main
 * looper, and next and row build on it. A default uncaught-exception handler records background
 * failures, which waitFor rethrows.
 */
package com.garrirex.labs

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrirex._user.UserService
import com.garrirex.stubserver.StubServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The area tests' start: the stub server, the stored user 1 signed in, and helpers to follow the screens. */
abstract class ScreenTest {
    protected val app get() = RuntimeEnvironment.getApplication()

    /** An exception that a background job threw; the analytics SDK's handler would end the process. */
    private var uncaught: Throwable? = null

    @Before
    fun server() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); uncaught = e }
        // The base URL uses whatever port StubServer.start returns.
        System.setProperty("garrirex.api.base", "http://127.0.0.1:" + StubServer.start(File("stubs/data"), 0))
        UserService(app).apply {
            clearData(); token = "demo-token-1"; userId = 1; name = "Asha Verma"; mobile = "9000000001"
            streamSlug = "class-10"; languageSlug = "cbse-english"
        }
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * Started intents with no component are skipped.
     */
    protected fun next(): Intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component != null } }

    protected fun row(list: RecyclerView, i: Int): View = waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }

    protected fun <T> waitFor(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            // Fails with the background exception itself rather than a timeout.
            uncaught?.let { throw it }
            // A Boolean false counts as not ready, like null, so a predicate keeps being polled
            // until it returns true.
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass advances the main looper by 100 ms so posted and delayed work runs, then
            // sleeps briefly so background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
