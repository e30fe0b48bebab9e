package com.garrirex.userstats.coinanimation

import android.content.res.Resources
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/** This many dp, in pixels. */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Pops the view: it is shrunk a little and springs back to full size. */
fun View.springAnimate(
    stiffness: Float = SpringForce.STIFFNESS_MEDIUM,
    dampingRatio: Float = SpringForce.DAMPING_RATIO_HIGH_BOUNCY
) {
    for (property in listOf(DynamicAnimation.SCALE_X, DynamicAnimation.SCALE_Y)) {
        SpringAnimation(this, property, 1f).apply {
            spring.stiffness = stiffness
            spring.dampingRatio = dampingRatio
            setStartValue(0.7f)
            start()
        }
    }
}
