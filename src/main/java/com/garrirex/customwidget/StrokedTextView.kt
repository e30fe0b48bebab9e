package com.garrirex.customwidget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose letters are outlined: the text is drawn once as a stroke of strokeWidth pixels
 * in strokeColor, then filled in its own text colour on top.
 */
class StrokedTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor = Color.TRANSPARENT
    private var strokeWidth = 0f
    private var drawingStroke = false

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            val fillColor = currentTextColor
            drawingStroke = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fillColor)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    // setTextColor inside onDraw would otherwise schedule another draw, over and over.
    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
