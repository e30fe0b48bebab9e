/*
 * setProgress clamps the value to 0..100 and redraws, and onDraw maps it linearly onto the track.
 * The track is inset by the indicator radius on both sides, so the circle stays inside the view at
 * 0 and at 100.
 */
package com.garrirex.customwidget.seekbarstreak

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The streak bar: a rounded track filled up to progress out of 100, with a round indicator at the
 * end of the fill.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB300") }
    private var progress = 0f

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = 8 * density
        val cy = height / 2f
        val half = 3 * density
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        // The track is 6 dp tall, and a corner radius of half that height gives it round ends.
        canvas.drawRoundRect(left, cy - half, right, cy + half, half, half, trackPaint)
        // For example, left 20, right 520 and progress 40 put the fill end and the indicator at x
        // 220.
        val x = left + (right - left) * progress / 100f
        canvas.drawRoundRect(left, cy - half, x, cy + half, half, half, fillPaint)
        canvas.drawCircle(x, cy, radius, fillPaint)
    }
}
