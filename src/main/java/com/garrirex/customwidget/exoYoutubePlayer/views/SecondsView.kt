/*
 * Setting either property rebuilds the label through update, so a caller only assigns isForward
 * and seconds. The init call writes the first label, because property initializers do not run the
 * setters.
 */
package com.garrirex.customwidget.exoYoutubePlayer.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows how many seconds a double-tap series has skipped, with arrows pointing the way it skips.
 */
class SecondsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val textView = TextView(context).apply { setTextColor(Color.WHITE) }

    var isForward = true
        set(value) {
            field = value
            update()
        }

    var seconds = 0
        set(value) {
            field = value
            update()
        }

    init {
        gravity = Gravity.CENTER
        addView(textView)
        update()
    }

    private fun update() {
        // The label has two lines, the arrows over the count. For example, seconds 20 going
        // backward shows the backward arrows above "20 seconds".
        textView.text = if (isForward) "\u25B6\u25B6\n$seconds seconds" else "\u25C0\u25C0\n$seconds seconds"
        textView.gravity = Gravity.CENTER
    }
}
