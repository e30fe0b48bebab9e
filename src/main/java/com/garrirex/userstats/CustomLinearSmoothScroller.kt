/*
 * Gives smooth scrolls a fixed pace that does not change with screen density.
 */
package com.garrirex.userstats

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 0.1 ms per pixel, a 1,000-pixel scroll takes about 100 ms.
        val MILLISECONDS_PER_PIXEL = 0.1f
        return MILLISECONDS_PER_PIXEL
    }
}
