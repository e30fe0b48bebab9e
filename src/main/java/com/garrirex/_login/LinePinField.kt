/*
 * Draws a row of PIN cells as horizontal lines, with each entered character centred above its
 * line, on top of the input handling and measurements that PinField supplies. For each cell,
 * onDraw works out the line and text position from the single-field width and spacing, then picks
 * a paint from the focus and highlight state. Once every cell is drawn, it draws the hint centred
 * in the view if shouldDrawHint allows. A focus change calls invalidate so the paints are chosen
 * again, and an optional styled dimension lifts the text further above its line.
 */
package com.garrirex._login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.garrirex.R

class LinePinField : PinField {
    /**
     * Extra gap subtracted from the text baseline, in pixels as getDimension returns it. It stays
     * 0 when the view is built with the one-argument constructor, which skips initParams, or when
     * the attribute is absent.
     */
    var bottomTextPaddingDp = 0f

    /**
     * Paint for the next cell to fill while the view has focus. Every constructor builds it the
     * same way, with the text_dark_blue colour and PinField's focus-line thickness.
     */
    private val focusLinePaint: Paint

    private var focusedField = -1

    constructor(context: Context) : super(context) {
        focusLinePaint = Paint().apply {
            color = ContextCompat.getColor(getContext(), R.color.text_dark_blue)
            strokeWidth = getFocuslineThickness()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        focusLinePaint = Paint().apply {
            color = ContextCompat.getColor(getContext(), R.color.text_dark_blue)
            strokeWidth = getFocuslineThickness()
        }
        initParams(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        focusLinePaint = Paint().apply {
            color = ContextCompat.getColor(getContext(), R.color.text_dark_blue)
            strokeWidth = getFocuslineThickness()
        }
        initParams(attrs)
    }

    private fun initParams(attrs: AttributeSet?) {
        // Reads index 0 of the LinePinField styleable array and keeps the current value as the
        // default. recycle runs in finally, so the TypedArray is released even if the read throws.
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.LinePinField, 0, 0)

        try {
            bottomTextPaddingDp =
                ta.getDimension(0, bottomTextPaddingDp)
        } finally {
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Example: with a single field width of 100 and a spacing of 20, cell i = 1 starts at 100,
        // so its line runs from x 110 to 190 and its character is centred at x 150.
        for (i in 0 until getNumberOfFields()) {
            val from = i * getSingleFieldWidth()
            val padding =
                if (getDistanceInBetween() == -1f) getDefaultDistanceInBetween() else getDistanceInBetween()
            val startX = from + padding / 2
            val endX = from + getSingleFieldWidth() - padding / 2
            val startY = (getHeight() - getYPadding()).toFloat()
            val textX = startX + (endX - startX) / 2
            // The baseline sits above the line by the line thickness, a quarter of the text size
            // and bottomTextPaddingDp, so larger text or more padding lifts the character.
            val textY = startY - getLineThickness() - getTextPaint().textSize / 4 - bottomTextPaddingDp
            val c = getCharAt(i)

            // While focused, the cell at the index equal to the text length (the next one to fill)
            // uses focusLinePaint. Null text counts as 0.
            if (hasFocus() && i == getText()?.length ?: 0) {
                canvas?.drawLine(startX, startY, endX, startY, focusLinePaint)
            } else if (highlightAllFields() && hasFocus()) {
                canvas?.drawLine(startX, startY, endX, startY, getHighlightPaint())
            } else {
                canvas?.drawLine(startX, startY, endX, startY, getFieldPaint())
            }

            // When highlightLogic runs this block for the index and text length, it paints the
            // highlight line over the base line drawn just above.
            highlightLogic(i, getText()?.length) {
                canvas?.drawLine(startX, startY, endX, startY, getHighlightPaint())
            }

            // A cell with no character gets only its line.
            if (c != null) {
                canvas?.drawText(c.toString(), textX, textY, getTextPaint())
            }
        }

        if (shouldDrawHint()) {
            getHintPaint().textAlign = Paint.Align.CENTER
            canvas?.drawText(
                getHint().toString(),
                (getWidth() / 2).toFloat(),
                (getHeight() / 2).toFloat(),
                getHintPaint()
            )
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        focusedField = if (focused) 0 else -1
        // Forces onDraw to rerun so the focus-dependent line paints update after focus is gained
        // or lost.
        invalidate()
    }
}
