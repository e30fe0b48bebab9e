/*
 * Lists cached FreeVideosCard entries with the free-videos item layout, one row per entry. Each
 * bind gives FreeVideosViewholder the context and the entire list, without the row index.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex._database.networkcache.beforesubcribehome.FreeVideosCard
import com.garrirex.databinding.ItemFreeVideosListBinding
import com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder.FreeVideosViewholder

class FreeVideoAdapter(
    private val mContext: Context,
    private val mFreeVideos: List<FreeVideosCard>,
) :
    RecyclerView.Adapter<FreeVideosViewholder>() {

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): FreeVideosViewholder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding =
            ItemFreeVideosListBinding.inflate(inflater, viewGroup, false)
        return FreeVideosViewholder(binding)
    }

    override fun onBindViewHolder(freeVideosViewholder: FreeVideosViewholder, position: Int) {
        // With an empty list, getItemCount returns 0 and this is never called.
        freeVideosViewholder.bindTo(mContext, mFreeVideos)
    }

    override fun getItemCount(): Int {
        return mFreeVideos.size
    }
}
