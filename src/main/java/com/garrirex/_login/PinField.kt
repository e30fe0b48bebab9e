/*
 * A numeric entry box split into six one-digit fields. Input is capped at six digits, and public
 * getters expose field geometry, paints and the character at each index, so a subclass's drawing
 * code can lay out one box per digit and highlight the next free one. The colour setters change
 * the paints those getters return, then invalidate so the next draw uses the new colour.
 */
package com.garrirex._login

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text of a fixed number of one-character fields; subclasses draw the fields. The
 * listener hears the text once every field is filled.
 */
open class PinField : AppCompatEditText {

    interface OnTextCompleteListener {
        fun onTextComplete(enteredText: String): Boolean
    }

    private val numberOfFields = 6
    /**
     * One density-independent pixel in screen pixels, for example 2.0 on a density-2 screen; the
     * highlight stroke is twice that.
     */
    private val lineThickness = resources.displayMetrics.density
    private val fieldPaint = Paint().apply { color = Color.GRAY; strokeWidth = lineThickness }
    private val highlightPaint = Paint().apply { color = Color.BLUE; strokeWidth = lineThickness * 2 }
    private var onTextCompleteListener: OnTextCompleteListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        // Kotlin runs property initialisers and init blocks in declaration order, so
        // numberOfFields is already 6 here, and the filter drops any character typed beyond the
        // sixth.
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Fires each time the length becomes exactly six, so deleting a digit and typing another
        // calls the listener again.
        if (text != null && text.length == numberOfFields) onTextCompleteListener?.onTextComplete(text.toString())
    }

    fun setCursorEnabled(enabled: Boolean) = setCursorVisible(enabled)

    fun setFieldBgColor(color: Int) {
        fieldPaint.color = color
        invalidate()
    }

    fun setHighlightPaintColor(color: Int) {
        highlightPaint.color = color
        invalidate()
    }

    fun getNumberOfFields() = numberOfFields
    /**
     * Integer division of the view width: 300 px gives 50 per field, and it is 0 before layout.
     */
    fun getSingleFieldWidth() = width / numberOfFields
    fun getDistanceInBetween() = -1f
    /**
     * With 50 px fields this gives 12.5.
     */
    fun getDefaultDistanceInBetween() = getSingleFieldWidth() / 4f
    fun getYPadding() = paddingBottom
    fun getLineThickness() = lineThickness
    fun getFocuslineThickness() = lineThickness * 2
    fun getTextPaint(): Paint = paint
    fun getHintPaint(): Paint = paint
    fun getFieldPaint() = fieldPaint
    fun getHighlightPaint() = highlightPaint
    fun highlightAllFields() = false
    fun getCharAt(i: Int): Char? = text?.getOrNull(i)
    fun shouldDrawHint() = text.isNullOrEmpty() && !hint.isNullOrEmpty()

    /**
     * Runs [highlight] for the field that the next character goes into.
     */
    fun highlightLogic(i: Int, length: Int?, highlight: () -> Unit) {
        // A null length counts as zero, so empty text highlights field 0 and text "12" highlights
        // field 2; nothing is highlighted without focus.
        if (hasFocus() && i == (length ?: 0)) highlight()
    }
}
