package com.garrirex.storyPlayer

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.pow

/**
 * A damped bounce: amplitude sets how far it overshoots, frequency how many times it swings.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * Math.E.pow(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
