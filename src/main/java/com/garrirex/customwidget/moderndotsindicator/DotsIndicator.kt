/*
 * attachTo links the indicator to a pager. Page selection updates current and redraws, and adapter
 * data changes re-measure, because the dot count is read from the adapter's itemCount on every
 * measure and draw. The measured width keeps one extra dot width for the wider selected dot. The
 * adapter must be set on the pager before attachTo, because only the adapter present then is
 * observed.
 */
package com.garrirex.customwidget.moderndotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * One dot per page of a ViewPager2; the current page's dot is wider and in the selected colour.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val dot = 8 * density
    private val gap = 6 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selectedColor = Color.DKGRAY
    private var pager: ViewPager2? = null
    private var current = 0

    fun attachTo(pager: ViewPager2) {
        this.pager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                current = position
                invalidate()
            }
        })
        pager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // A change in the item count changes the measured width, so these callbacks request a
            // layout instead of only a redraw.
            override fun onChanged() = requestLayout()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = requestLayout()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = requestLayout()
        })
        // The current page is read directly so the right dot is highlighted without waiting for a
        // selection callback.
        current = pager.currentItem
        requestLayout()
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedColor = color
        invalidate()
    }

    private fun count() = pager?.adapter?.itemCount ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        // At density 2 (dot 16, gap 12), four pages need 4·16 + 3·12 + 16 = 116 px plus padding.
        // coerceAtLeast stops the gap count from going negative with zero pages.
        val w = (n * dot + (n - 1).coerceAtLeast(0) * gap + dot + paddingLeft + paddingRight).toInt()
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize((dot + paddingTop + paddingBottom).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        var x = paddingLeft.toFloat()
        val top = (height - dot) / 2
        for (i in 0 until count()) {
            // The selected dot is twice as wide. The dot/2 corner radius gives it rounded pill
            // ends, and every dot after it moves right by one extra dot width.
            val w = if (i == current) dot * 2 else dot
            paint.color = if (i == current) selectedColor else Color.LTGRAY
            canvas.drawRoundRect(x, top, x + w, top + dot, dot / 2, dot / 2, paint)
            x += w + gap
        }
    }
}
