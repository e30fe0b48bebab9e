package com.garrirex

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

/** Helpers the screen tests share: start a screen from its intent, let the main looper run, wait for a result, call Retrofit back on the main thread. */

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

/**
 * On a device Retrofit hands enqueued calls' callbacks to the main thread; on the JVM it has no such executor and calls
 * back on OkHttp's threads. Clients built after this call back on the main looper.
 */
fun retrofitCallbacksOnMainThread() {
    val field = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor")
    val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), Executor { Handler(Looper.getMainLooper()).post(it) })
}
