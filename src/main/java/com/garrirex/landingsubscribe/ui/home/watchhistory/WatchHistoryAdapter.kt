/*
 * Creates a WatchHistoryViewHolder per row from ItemWatchHistoryBinding and binds each with its
 * WatchHistory plus the whole watchHistories list. Both lists are held by reference, so the
 * activity's later changes appear once it calls a notify method.
 */
package com.garrirex.landingsubscribe.ui.home.watchhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.videoHistory.WatchHistory
import com.garrirex.databinding.ItemWatchHistoryBinding

class WatchHistoryAdapter(
    private val mContext: Context,
    private val watchList: List<WatchHistory>,
    private val watchHistories: List<WatchHistory>
) : RecyclerView.Adapter<WatchHistoryViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):
            WatchHistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemWatchHistoryBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup, false
        )
        return WatchHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(courseViewholder: WatchHistoryViewHolder, position: Int) {
        // Every row receives the full watchHistories list, not an element matched to its position.
        courseViewholder.bindView(mContext, watchList[position], watchHistories)
    }

    override fun getItemCount(): Int {
        // The row count follows watchList only, whatever the size of watchHistories.
        return watchList.size
    }

}
