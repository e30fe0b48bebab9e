package com.garrirex.customwidget.swipetoreply

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe a chat message to the right to reply to it: the message follows the finger up to a limit
 * and springs back; a swipe past the threshold asks for the reply UI of that message.
 */
class MessageSwipeController(
    private val context: Context,
    private val actions: SwipeControllerActions
) : ItemTouchHelper.Callback() {

    private val limit = 100 * context.resources.displayMetrics.density

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
        makeMovementFlags(0, ItemTouchHelper.RIGHT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = 0.3f

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        viewHolder.bindingAdapter?.notifyItemChanged(position)
        actions.showReplyUI(position)
    }

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX.coerceAtMost(limit), dY, actionState, isCurrentlyActive)
    }
}
