package com.garrirex.customwidget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.coordinatorlayout.widget.CoordinatorLayout

class DragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(
    context,
    attrs,
    defStyleAttr
) {

    var onTouchListener: OnTouchListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        // A set listener fully replaces CoordinatorLayout's own interception, so behaviors on
        // children no longer get intercept decisions. Clearing the listener to null restores the
        // default handling.
        return when {
            onTouchListener != null -> {
                onTouchListener!!.onInterceptTouchEvent(ev)
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        return when {
            // As with interception, the listener's result is returned as is and the superclass's
            // onTouchEvent is not called.
            onTouchListener != null -> {
                onTouchListener!!.onTouchEvent(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Both methods default to false, so a listener overriding neither lets events reach children
     * while this layout consumes nothing.
     */
    interface OnTouchListener {

        /**
         * Called when a touch event is dispatched to a view. This allows listeners to
         * get a chance to respond before the target view.
         *
         * @param ev The MotionEvent object containing full information about
         * the event.
         * @return True if the listener has consumed the event, false otherwise.
         */
        fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
            return false
        }

        /**
         * Called when a touch event is dispatched to child view. This allows listeners to
         * let the children to respond first and then itself.
         *
         * @param ev The MotionEvent object containing full information about
         * the event.
         * @return True if the listener has consumed the event, false otherwise.
         */
        fun onTouchEvent(ev: MotionEvent?): Boolean {
            return false
        }
    }
}
