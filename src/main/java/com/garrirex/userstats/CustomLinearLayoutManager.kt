/*
 * Routes every smooth scroll to a position through CustomLinearSmoothScroller, so scroll timing
 * follows that class's fixed per-pixel pace instead of the default one.
 */
package com.garrirex.userstats

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // A scroll is only started when the RecyclerView and its context are non-null, because the
        // scroller is built from that context.
        recyclerView?.context?.let {
            val smoothScroller = CustomLinearSmoothScroller(it)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }
}
