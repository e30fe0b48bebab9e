/*
 * Adapts network-model HomeLiveCourseResponse.Freevideo items onto the same layout and
 * FreeVideosViewholder as the cached free-video adapter, with one row per item. Along with the
 * list, it passes the enclosing row's position and the LandingViewModel into every bind; the row
 * index itself is not passed.
 */
package com.garrirex.landingsubscribe.ui.home.recordedcourses.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garrirex.databinding.ItemFreeVideosListBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.landingsubscribe.ui.home.recordedcourses.viewholder.FreeVideosViewholder
import com.garrirex.model.HomeLiveCourseResponse

class FreeVideoAdapters(
    private val mContext: Context,
    private val mFreeVideos: List<HomeLiveCourseResponse.Freevideo>,
    private val parentPosition: Int,
    private var viewModel: LandingViewModel,
    filter_name: String?,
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
        // This calls the four-argument bindTo, while the adapter for cached FreeVideosCard items
        // uses the two-argument form with the same holder class.
        freeVideosViewholder.bindTo(mContext, mFreeVideos, parentPosition, viewModel)
    }

    override fun getItemCount(): Int {
        return mFreeVideos.size
    }
}
