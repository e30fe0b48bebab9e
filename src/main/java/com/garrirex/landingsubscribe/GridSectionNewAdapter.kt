/*
 * Binds each GridSection in data to a card whose image Glide loads from the item's icon. Pressing
 * a card gives a short vibration and sets the item as the LandingViewModel's directOptionSelected
 * value. Items are read from data at bind time, so changes to the list appear only after the owner
 * notifies the adapter.
 */
package com.garrirex.landingsubscribe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrirex.databinding.GridItemNewBinding
import com.garrirex.model.HomeLiveCourseResponse
import com.garrirex.util.Utils
import com.garrirex.util.setPressAnimationAndClick

/**
 * The home's "direct_options_new" section: each option as an image card in a two-column grid. A
 * tap hands the option to directOptionSelected, as GridSectionAdapter does.
 */
class GridSectionNewAdapter(
    private val data: MutableList<HomeLiveCourseResponse.GridSection>,
    val viewModel: LandingViewModel
) : RecyclerView.Adapter<GridSectionNewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(GridItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // DiskCacheStrategy.ALL keeps both the downloaded original and the resized result on disk,
        // so rebound cards can load without refetching.
        Glide.with(holder.binding.imgParent.context).load(item.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.imgParent)
        holder.binding.parent.setPressAnimationAndClick {
            Utils.vibrate(holder.binding.parent.context, 50)
            viewModel.directOptionSelected.value = item
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(val binding: GridItemNewBinding) : RecyclerView.ViewHolder(binding.root)
}
