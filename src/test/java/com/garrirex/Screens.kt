package com.garrirex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers the screen tests share: start a screen from its intent, let the main looper run, wait for a result. */

@Suppress("UNCHECKED_CAST")
fun <T : Activity> start(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

fun idle(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** Runs the main looper until [value] gives something other than null or false, for at most 15 seconds. */
fun <T> waitFor(value: () -> T?): T {
    val end = System.currentTimeMillis() + 15000
    while (true) {
        value()?.takeIf { it != false }?.let { return it }
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}
