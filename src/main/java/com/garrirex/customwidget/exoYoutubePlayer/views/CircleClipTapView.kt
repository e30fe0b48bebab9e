/*
 * tap stores the point and the side, then asks for a redraw. onDraw rebuilds the one path from the
 * current size each time, so a resize needs no extra work.
 */
package com.garrirex.customwidget.exoYoutubePlayer.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * The tap feedback of the double-tap overlay: the tapped half of the view is shaded with a curved
 * edge towards the middle, and a circle marks the last tap.
 */
class CircleClipTapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x18FFFFFF }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x30FFFFFF }
    private val shape = Path()
    private var forward = true
    private var tapX = -1f
    private var tapY = -1f

    fun tap(x: Float, y: Float, forward: Boolean) {
        this.forward = forward
        tapX = x
        tapY = y
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // tapX starts at -1, so nothing is drawn before the first tap.
        if (tapX < 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        // With w 1000 and h 500, a forward tap shades x 600..1000. The control point sits at x
        // 500, which bows the inner edge to x 550 at mid-height.
        val edge = w * 0.4f
        shape.reset()
        if (forward) {
            shape.moveTo(w, 0f)
            shape.lineTo(w - edge, 0f)
            shape.quadTo(w - edge - h * 0.2f, h / 2, w - edge, h)
            shape.lineTo(w, h)
        } else {
            shape.moveTo(0f, 0f)
            shape.lineTo(edge, 0f)
            shape.quadTo(edge + h * 0.2f, h / 2, edge, h)
            shape.lineTo(0f, h)
        }
        shape.close()
        canvas.drawPath(shape, backgroundPaint)
        // The circle's radius is a sixth of the view height.
        canvas.drawCircle(tapX, tapY, h / 6, circlePaint)
    }
}
