package com.garrirex.customwidget.ShowCase.vectortext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of a balloon. AppCompat already draws vector compound drawables, so it adds nothing.
 */
class VectorTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)
