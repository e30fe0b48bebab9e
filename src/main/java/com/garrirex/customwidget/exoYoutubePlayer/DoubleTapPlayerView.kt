/*
 * Feeds touches through a GestureDetector and turns taps into calls on the PlayerDoubleTapListener
 * set by controller(). A double tap starts a series with onDoubleTapStarted, each later tap adds
 * onDoubleTapProgressUp, and each one restarts a timer on the main looper; when doubleTapDelay ms
 * pass with no tap, onDoubleTapFinished ends the series. Without a controller, touches go to the
 * normal PlayerView handling.
 */
package com.garrirex.customwidget.exoYoutubePlayer

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.ui.PlayerView

/**
 * A PlayerView that reports double taps to its controller (the YouTubeOverlay). A single tap still
 * shows or hides the player controls. After a double tap, further taps within doubleTapDelay ms
 * continue the same double-tap series; when the delay passes without a tap, the series ends.
 */
class DoubleTapPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    private var controller: PlayerDoubleTapListener? = null
    private var doubleTapDelay = 650L
    private var isDoubleTapping = false
    private val tapHandler = Handler(Looper.getMainLooper())
    private val endDoubleTap = Runnable {
        isDoubleTapping = false
        controller?.onDoubleTapFinished()
    }

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down keeps the detector receiving the rest of the gesture.
        override fun onDown(e: MotionEvent) = true

        // During a series each lift counts at once, without waiting for the detector to rule out a
        // double tap.
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            if (!isDoubleTapping) return false
            controller?.onDoubleTapProgressUp(e.x, e.y)
            keepDoubleTapping()
            return true
        }

        // Fires only when no second tap followed; outside a series it runs the PlayerView's click
        // handling, which shows or hides the controls.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (!isDoubleTapping) performClick()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!isDoubleTapping) {
                isDoubleTapping = true
                controller?.onDoubleTapStarted(e.x, e.y)
            } else {
                controller?.onDoubleTapProgressUp(e.x, e.y)
            }
            keepDoubleTapping()
            return true
        }
    })

    fun controller(controller: PlayerDoubleTapListener) {
        this.controller = controller
    }

    fun setDoubleTapDelay(delay: Long) {
        doubleTapDelay = delay
    }

    /**
     * Cancelling before reposting keeps one pending end, so the series ends doubleTapDelay ms
     * after the last tap.
     */
    private fun keepDoubleTapping() {
        tapHandler.removeCallbacks(endDoubleTap)
        tapHandler.postDelayed(endDoubleTap, doubleTapDelay)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (controller == null) return super.onTouchEvent(event)
        detector.onTouchEvent(event)
        return true
    }
}
