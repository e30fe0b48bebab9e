/*
 * Draws a gray chevron from two round-capped strokes scaled to the view's size; it points up while
 * expanded is true and down otherwise, and setting expanded redraws it.
 */
package com.garrirex.collapsiblecalendarview.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A chevron under the calendar: pointing down while the calendar shows one week, up while it
 * shows the whole month.
 */
class ExpandIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        // Two density-independent pixels turned into real pixels, so the stroke keeps its physical
        // thickness on any screen density.
        strokeWidth = 2 * resources.displayMetrics.density
    }

    var expanded = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Expanded puts the tip above the two ends, so the chevron points up. In a 40px-tall view
        // that gives a tip at 14 and ends at 26; collapsed swaps the two values.
        val tip = if (expanded) h * 0.35f else h * 0.65f
        val ends = if (expanded) h * 0.65f else h * 0.35f
        canvas.drawLine(w * 0.3f, ends, w / 2, tip, paint)
        canvas.drawLine(w / 2, tip, w * 0.7f, ends, paint)
    }
}
