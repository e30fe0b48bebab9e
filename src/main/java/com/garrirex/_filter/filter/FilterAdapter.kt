/*
 * RecyclerView adapter for filtered free videos: each row inflates the single-video filter layout,
 * and FilterFreeVideosViewHolder fills it from the shared list and reports taps through
 * OnFilterFreeVideoClickListener.
 */
package com.garrirex._filter.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.ItemMySingleVideoFiltersBinding
import com.garrirex.model.search.FreeCourseFilter

class FilterAdapter(var freeCoursesList: List<FreeCourseFilter>) :
    RecyclerView.Adapter<FilterFreeVideosViewHolder>() {
    /**
     * lateinit: setListener has to be called before the first row binds, or onBindViewHolder
     * throws.
     */
    private lateinit var onFilterFreeVideoClickListener: OnFilterFreeVideoClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterFreeVideosViewHolder {
        val binding = ItemMySingleVideoFiltersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterFreeVideosViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: FilterFreeVideosViewHolder, position: Int) {
        // Passes the whole list; the holder finds its own row using bindingAdapterPosition.
        viewHolder.bindView(onFilterFreeVideoClickListener,this.freeCoursesList)
    }

    override fun getItemCount(): Int = this.freeCoursesList.size

    fun setListener(mListener: OnFilterFreeVideoClickListener) {
        onFilterFreeVideoClickListener = mListener
    }

    /**
     * timePlayed is nullable, so a video with no recorded play time can be reported with null.
     */
    interface OnFilterFreeVideoClickListener {
        fun onVideoClick(slug: String, timePlayed: Long?)
    }
}
