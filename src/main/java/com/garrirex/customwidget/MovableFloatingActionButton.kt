/*
 * An image view that works as a floating button the user can drag within its parent. For three
 * seconds after construction every touch is consumed and ignored. After that, ACTION_DOWN records
 * where the finger grabbed the view, and ACTION_MOVE repositions the view within bounds using that
 * grab offset. ACTION_UP compares the finger's travel since the down event with a small tolerance,
 * treating short travel as a tap that vibrates and performs a click.
 */
package com.garrirex.customwidget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import com.garrirex.util.Utils

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MovableFloatingActionButton : AppCompatImageView,
    View.OnTouchListener {
    private var dX = 0f
    private var dY = 0f
    private val handler = Handler(Looper.getMainLooper())

    private var downRawX = 0f
    private var downRawY = 0f


    private var isDraggable = false

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Until this delayed post runs on the main thread, onTouch returns true for every event,
        // so the button can be neither tapped nor dragged.
        handler.postDelayed({ isDraggable = true }, 3000)
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (!isDraggable) return true

        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Capture the touch-down event
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Offset from the finger to the view's left edge; view.x 200 with rawX 250 gives
                // -50, which keeps the same grab point while moving.
                dX = view.x - downRawX
                dY = view.y - downRawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // Handle movement of the view
                val viewWidth = view.width
                val viewHeight = view.height
                val parentView = view.parent as View
                val parentWidth = parentView.width
                val parentHeight = parentView.height

                val newX = motionEvent.rawX + dX
                val constrainedX = max(params.leftMargin.toFloat(), newX)
                // X is clamped between the left margin and the parent width minus the view width
                // and right margin; a parent of 1080, a view of 150 and margins of 16 allow 16 to
                // 914.
                val finalX = min((parentWidth - viewWidth - params.rightMargin).toFloat(), constrainedX)

                val newY = motionEvent.rawY + dY
                val constrainedY = max(params.topMargin.toFloat(), newY)
                // The bottom limit uses a fixed 100 pixels, not the bottom margin, so a parent of
                // 1920 and a view of 150 cap Y at 1670.
                val finalY = min((parentHeight - viewHeight - 100).toFloat(), constrainedY)

                view.animate().x(finalX).y(finalY).setDuration(0).start()
                true
            }

            MotionEvent.ACTION_UP -> {
                // Detect if it's a drag or a click
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                val deltaX = upRawX - downRawX
                val deltaY = upRawY - downRawY

                // Travel under 10 pixels on both axes counts as a tap, and performClick's result
                // becomes the return value.
                if (abs(deltaX) < CLICK_DRAG_TOLERANCE && abs(deltaY) < CLICK_DRAG_TOLERANCE) {
                    Utils.vibrate(context, 45L)
                    performClick()
                } else {
                    true
                }
            }

            else -> super.onTouchEvent(motionEvent)
        }
    }

    companion object {
        private const val CLICK_DRAG_TOLERANCE = 10f // Tolerance in pixels
    }
}
