package com.garrirex.customwidget.slidebubbles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.garrirex.databinding.SideBubblesButtonBinding

/**
 * The round button of the side bubbles: an icon on a circle, from its own layout.
 */
class SideBubblesButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        SideBubblesButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
