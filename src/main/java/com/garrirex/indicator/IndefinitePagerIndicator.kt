/*
 * Draws a row of up to five dots centred in the view, one per adapter item. When there are more
 * items than dots, the current position is scaled onto the dots. A scroll listener on the attached
 * RecyclerView records the first completely visible position and redraws when it changes. onDraw
 * reads the item count from the adapter at draw time, so no count is cached.
 */
package com.garrirex.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Dots under a horizontal RecyclerView, one per item (at most maxDots, the rest implied): the dot
 * of the first fully visible item is dark, the others light.
 */
class IndefinitePagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 6 * density
    private val maxDots = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var recyclerView: RecyclerView? = null
    private var current = 0

    /**
     * Attaching again adds another scroll listener without removing the earlier one.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = manager.findFirstCompletelyVisibleItemPosition()
                // NO_POSITION (nothing fully visible mid-scroll) keeps the old dot; the dx and dy
                // of zero case redraws after a relayout, such as a data change, even when the
                // position is unchanged.
                if (first != RecyclerView.NO_POSITION && (first != current || (dx == 0 && dy == 0))) {
                    current = first
                    invalidate()
                }
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val count = recyclerView?.adapter?.itemCount ?: 0
        val dots = minOf(count, maxDots)
        // No adapter or no items draws nothing.
        if (dots == 0) return
        // With more items than dots, the position is scaled so the first item maps to dot 0 and
        // the last to the last dot. Example: 10 items, current 4 gives 4*4/9 = 1; current 9 gives
        // 36/9 = 4.
        val selected = if (count <= maxDots) current else (current * (dots - 1) / (count - 1).coerceAtLeast(1))
        val total = dots * 2 * radius + (dots - 1) * gap
        // Centres the row: x starts half the spare width in, plus one radius, since circles are
        // drawn from their centres.
        var x = (width - total) / 2 + radius
        for (i in 0 until dots) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + gap
        }
    }
}
