/*
 * Clips a FrameLayout's background and children to a rounded rectangle whose path is rebuilt
 * whenever the radius or the size changes.
 */
package com.garrirex.customwidget.ShowCase.radius

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose content is clipped to a rounded rectangle of the given radius.
 */
class RadiusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val path = Path()

    var radius = 0f
        set(value) {
            field = value
            path.reset()
            // Before layout width and height are 0, so the path stays empty until onSizeChanged
            // rebuilds it at the real size.
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), value, value, Path.Direction.CW)
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        path.reset()
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    /**
     * Clipping here covers the children; draw clips the background too, but only once the path is
     * non-empty.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (radius > 0f) canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        if (radius > 0f && !path.isEmpty) canvas.clipPath(path)
        super.draw(canvas)
    }
}
