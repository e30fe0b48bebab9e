package com.garrirex.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring around a story avatar: one arc per status, with a small gap between arcs. Arcs of
 * watched statuses are drawn grey, the others in the accent colour.
 */
class CircularStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = 3 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularStatusView.strokeWidth
    }
    private val bounds = RectF()
    private var portionsCount = 0
    private val seenPortions = HashSet<Int>()

    fun setPortionsCount(count: Int) {
        portionsCount = count
        seenPortions.clear()
        invalidate()
    }

    /**
     * Marks the status at index as watched.
     */
    fun setPortionColorForIndex(index: Int) {
        seenPortions.add(index)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (portionsCount <= 0) return
        val half = strokeWidth / 2
        bounds.set(half, half, width - half, height - half)
        val gap = if (portionsCount == 1) 0f else GAP_DEGREES
        val sweep = 360f / portionsCount
        for (i in 0 until portionsCount) {
            paint.color = if (i in seenPortions) SEEN_COLOR else UNSEEN_COLOR
            canvas.drawArc(bounds, -90f + i * sweep + gap / 2, sweep - gap, false, paint)
        }
    }

    companion object {
        private const val GAP_DEGREES = 6f
        private val SEEN_COLOR = Color.parseColor("#BDBDBD")
        private val UNSEEN_COLOR = Color.parseColor("#534AE3")
    }
}
