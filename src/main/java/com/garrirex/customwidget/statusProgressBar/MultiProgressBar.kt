/*
 * A single ValueAnimator at a time drives fraction for the current step, and onDraw fills the bars
 * from step and fraction. When a step fills, stepDone posts moveTo(step + 1). moveTo either tells
 * the step listener and starts the next step, or, past the last step, leaves the last bar full and
 * calls the finish listener. pause keeps the animator and fraction, so start on the same step
 * resumes. Step count and display time are best set before start, because a running animator keeps
 * its duration.
 */
package com.garrirex.customwidget.statusProgressBar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * The bars above a story: one per step, the steps before the current one full, the current one
 * filling over singleDisplayTime seconds. When a step fills, the next starts and the step listener
 * hears of it; after the last, the finish listener does.
 */
class MultiProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    interface ProgressStepChangeListener {
        fun onProgressStepChange(newStep: Int)
    }

    interface ProgressFinishListener {
        fun onProgressFinished()
    }

    private val density = resources.displayMetrics.density
    private val gap = 4 * density
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }
    private val frontPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var steps = 1
    private var displayMillis = 5000L
    private var step = 0
    private var fraction = 0f
    private var animator: ValueAnimator? = null
    private var stepListener: ProgressStepChangeListener? = null
    private var finishListener: ProgressFinishListener? = null

    fun setProgressStepsCount(count: Int) {
        // At least one step is needed, because onDraw divides by steps and start's coerceIn(0,
        // steps - 1) would throw with steps at 0.
        steps = count.coerceAtLeast(1)
        invalidate()
    }

    fun setSingleDisplayTime(seconds: Float) {
        // 2.5 s gives 2500 ms. Zero or a negative value gives 1 ms, so the animator always has a
        // positive duration.
        displayMillis = (seconds * 1000).toLong().coerceAtLeast(1)
    }

    fun setSingleDisplayTime(seconds: Long) = setSingleDisplayTime(seconds.toFloat())

    fun setListener(listener: ProgressStepChangeListener) {
        stepListener = listener
    }

    fun setFinishListener(listener: ProgressFinishListener) {
        finishListener = listener
    }

    /** Starts (or resumes, when paused on the same step) filling the given step. */
    fun start(from: Int = step) {
        val resume = from == step && animator?.isPaused == true
        if (resume) {
            animator?.resume()
            return
        }
        animator?.cancel()
        // A new step fills from empty, while the same step continues from its fraction. With
        // fraction 0.4 and 5000 ms, the new animator runs 0.4 to 1 over 3000 ms.
        if (from != step) fraction = 0f
        // An out-of-range index is clamped to a valid step.
        step = from.coerceIn(0, steps - 1)
        animator = ValueAnimator.ofFloat(fraction, 1f).apply {
            duration = (displayMillis * (1f - fraction)).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
                if (fraction >= 1f) stepDone()
            }
            start()
        }
    }

    fun pause() {
        animator?.pause()
    }

    fun next() = moveTo(step + 1)

    fun previous() = moveTo((step - 1).coerceAtLeast(0))

    private fun moveTo(target: Int) {
        animator?.cancel()
        fraction = 0f
        // Past the last step, no animator is started. The last bar stays full and only the finish
        // listener is called.
        if (target >= steps) {
            step = steps - 1
            fraction = 1f
            invalidate()
            finishListener?.onProgressFinished()
            return
        }
        step = target
        // The listener hears about the new step before its animation starts. previous on step 0
        // restarts step 0 and still notifies.
        stepListener?.onProgressStepChange(step)
        start(step)
    }

    private fun stepDone() {
        // Removing the listeners first keeps a later update from calling stepDone again.
        animator?.removeAllUpdateListeners()
        animator = null
        // Posting runs the move after this update callback returns, instead of cancelling and
        // replacing the animator from inside its own callback.
        post { moveTo(step + 1) }
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer updates fraction and redraws after the view leaves
        // the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // With width 300, 3 steps and a gap of 8, each bar is (300 − 16) / 3 ≈ 94.67 px wide.
        val barWidth = (width - gap * (steps - 1)) / steps
        val h = height.toFloat()
        for (i in 0 until steps) {
            val left = i * (barWidth + gap)
            canvas.drawRoundRect(left, 0f, left + barWidth, h, h / 2, h / 2, backPaint)
            val filled = when {
                i < step -> 1f
                i == step -> fraction
                else -> 0f
            }
            if (filled > 0f) canvas.drawRoundRect(left, 0f, left + barWidth * filled, h, h / 2, h / 2, frontPaint)
        }
    }
}
