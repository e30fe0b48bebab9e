package com.garrirex.customwidget.swipetoreply

/**
 * Told which message the user swiped to reply to.
 */
interface SwipeControllerActions {
    fun showReplyUI(position: Int)
}
