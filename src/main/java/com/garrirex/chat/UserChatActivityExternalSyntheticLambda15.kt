/*
 * Click listener that holds eleven values fixed at construction and, on each click, passes them
 * with the clicked view to the activity's handleThumbClick. No zoom logic runs here.
 */
package com.garrirex.chat

import android.animation.PropertyValuesHolder
import android.view.View
import android.widget.ImageView

import kotlin.jvm.internal.Ref

class UserChatActivityExternalSyntheticLambda15(
    private val activity: UserChatActivity,
    private val ref: Ref.BooleanRef,
    private val thumbView: ImageView,
    private val holder1: PropertyValuesHolder,
    private val holder2: PropertyValuesHolder,
    private val holder3: PropertyValuesHolder,
    private val holder4: PropertyValuesHolder,
    private val holder5: PropertyValuesHolder,
    private val radius: Float,
    private val startBounds: android.graphics.RectF,
    private val endBounds: android.graphics.RectF,
    private val expandedView: ImageView
) : android.view.View.OnClickListener {
    override fun onClick(view: View) {
        activity.handleThumbClick(
            ref = ref,
            thumbView = thumbView,
            holder1 = holder1,
            holder2 = holder2,
            holder3 = holder3,
            holder4 = holder4,
            holder5 = holder5,
            radius = radius,
            startBounds = startBounds,
            endBounds = endBounds,
            expandedView = expandedView,
            view = view
        )
    }
}
