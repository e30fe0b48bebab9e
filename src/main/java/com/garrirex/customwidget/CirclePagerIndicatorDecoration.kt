/*
 * Draws a row of page dots below a RecyclerView that uses a LinearLayoutManager. getItemOffsets
 * reserves a strip under each item, then onDrawOver centres the dot row, paints every dot in the
 * inactive colour and overlays one active dot that slides between positions as the first visible
 * item scrolls. Both draw helpers share one Paint and each sets its colour before drawing.
 */
package com.garrirex.customwidget

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * value divides the indicator height to place the dots up from the parent's bottom edge; the
 * default 2 puts them 3.5dp above it.
 */
class CirclePagerIndicatorDecoration(
    private val value: Float = 2.0f
) : RecyclerView.ItemDecoration() {

    private val colorActive = Color.parseColor("#534AE3")
    private val colorInactive = Color.parseColor("#CFCFCF")

    /**
     * Used as the bottom offset of each item; all sizes are dp scaled by the system density.
     */
    private val mIndicatorHeight = (DP * 7).toInt()
    private val mIndicatorStrokeWidth = DP * 3
    private val mIndicatorItemLength = DP * 3
    private val mIndicatorItemPadding = DP * 8

    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    private val mPaint: Paint = Paint()

    init {
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)

        // Needs an attached adapter and a LinearLayoutManager; a missing one throws here or at the
        // cast below.
        val itemCount = parent.adapter!!.itemCount

        // center horizontally, calculate width and subtract half from center
        val totalLength =
            mIndicatorItemLength * itemCount + Math.max(0, itemCount - 1) * mIndicatorItemPadding
        // For 3 items: 3*3dp + 2*8dp = 25dp, so the row starts 12.5dp left of the parent's centre.
        val indicatorStartX = (parent.width - totalLength) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / value

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager!!.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)
        val left = activeChild!!.left
        val width = activeChild.width
        val right = activeChild.right

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = mInterpolator.getInterpolation(left * -1 / width.toFloat())
        // Example: a child at left = -540 with width 1080 gives 0.5, which the
        // accelerate-decelerate curve keeps at 0.5, so the active dot sits halfway to the next
        // one.
        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // Dots step by 11dp, so position 2 starts 22dp after indicatorStartX before progress adds
        // up to one more step.
        val highlightStart = indicatorStartX + itemWidth * highlightPosition
        c.drawCircle(
            highlightStart + progress * itemWidth,
            indicatorPosY,
            mIndicatorItemLength / 2f,
            mPaint
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Applied to every child, so each item leaves room below it for the dots.
        outRect.bottom = mIndicatorHeight
    }

    companion object {
        /**
         * Density comes from the system resources, not from the RecyclerView's context.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
