/*
 * Draws a full-size dimming layer with a see-through hole over the anchor view, and tells the
 * balloon where that hole is so touches inside it can be passed on. anchorRect converts the
 * anchor's screen position into this view's coordinates and widens it by overlayPadding; onDraw
 * fills the view, paints that rect in the padding colour, then clears an inner rect.
 */
package com.garrirex.customwidget.ShowCase.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The screen-wide overlay behind a balloon: overlayColor everywhere except a hole around the
 * anchor view, widened by overlayPadding and outlined in overlayPaddingColor.
 */
class BalloonAnchorOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var anchorView: View? = null
        set(value) {
            field = value
            invalidate()
        }
    var overlayColor = Color.TRANSPARENT
    var overlayPadding = 0f
    var overlayPaddingColor = Color.TRANSPARENT

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * CLEAR erases pixels already drawn in this view; the software layer set below makes the
     * erased area transparent rather than black.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /** The anchor's bounds in this view, with the padding around them; null before layout. */
    fun anchorRect(): RectF? {
        val anchor = anchorView ?: return null
        // A zero width means the anchor is not laid out yet, so there is no hole and onDraw leaves
        // the whole view covered.
        if (anchor.width == 0) return null
        val mine = IntArray(2).also { getLocationOnScreen(it) }
        val its = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val left = (its[0] - mine[0]).toFloat()
        val top = (its[1] - mine[1]).toFloat()
        return RectF(left - overlayPadding, top - overlayPadding,
            left + anchor.width + overlayPadding, top + anchor.height + overlayPadding)
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = overlayColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val hole = anchorRect() ?: return
        paint.color = overlayPaddingColor
        canvas.drawRect(hole, paint)
        // Insetting by half the padding leaves a ring: padding 16 px around a 100 × 40 anchor
        // gives a 132 × 72 rect, a 116 × 56 hole and an 8 px ring.
        val inner = overlayPadding / 2
        canvas.drawRect(hole.left + inner, hole.top + inner, hole.right - inner, hole.bottom - inner, clearPaint)
    }
}
