package com.garrirex.customwidget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * The podcast screen's MotionLayout: the player is expanded at the start state and collapsed at
 * the end state. The listener hears whether it is collapsed (down) after each transition.
 */
class PlayerScreenMotionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MotionLayout(context, attrs) {

    interface GestureCompleteListener {
        fun isDown(value: Boolean)
    }

    private var listener: GestureCompleteListener? = null

    init {
        addTransitionListener(object : TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                listener?.isDown(currentId == endState)
            }
        })
    }

    fun setListener(listener: GestureCompleteListener) {
        this.listener = listener
    }

    /** Collapses the player. */
    fun down() {
        transitionToEnd()
    }
}
