/*
 * Shows a row of filter tabs from a shared list and, on a tap, leaves only the tapped tab
 * selected. Each tap logs analytics, sets the view model's isPreviousTab flag, writes
 * indextoupdate to homeFilterPosition, asks the view model to load data from the tab's url, calls
 * the listener with the tapped position, and redraws every row. The selection state lives in the
 * list items themselves, so rebinding reads it back.
 */
package com.garrirex.landingsubscribe.ui.home.livecourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.SubjectFilterItemBinding
import com.garrirex.landingsubscribe.LandingViewModel
import com.garrirex.model.HomeLiveCourseResponse

import java.util.ArrayList

import timber.log.Timber

/**
 * indextoupdate is fixed for the adapter's lifetime and is written to homeFilterPosition on every
 * tap.
 */
class FreeLiveClassTabsAdapter(
    private var list: ArrayList<HomeLiveCourseResponse.LiveCLassTab>, private var viewModel: LandingViewModel,
    private var filter_name: String?,private var indextoupdate:Int,
    private var screenNAme: String,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<FreeLiveClassTabsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = SubjectFilterItemBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val binding: SubjectFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Text colours from the inflated layout, used for tabs that are not selected.
        private val defaultTabTextColors = binding.tvTabName.textColors

        fun bindTo(tab: HomeLiveCourseResponse.LiveCLassTab) {
            binding.tvTabName.text = tab.heading
            // The selected flag on clParent lets its background reflect the current tab.
            binding.clParent.isSelected = tab.is_selected
            if (tab.is_selected) {
                binding.tvTabName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvTabName.context, R.color.selected_tab
                    )
                )
            } else {
                // A recycled holder may still carry the selected colour, so unselected tabs get
                // the layout's colours back.
                binding.tvTabName.setTextColor(defaultTabTextColors)
            }
            binding.clParent.setOnClickListener {
                Analytics().liveClassFilterTab(
                    tab.heading!!, filter_name!!, screenNAme
                )
                // The check is an exact, case-sensitive match; "previous" sets the flag to false.
                viewModel.isPreviousTab.value = tab.heading!! == "Previous"
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is detached or data
                // is changing, and such taps are only logged.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && bindingAdapterPosition < list.size) {
                    // Select only the tapped tab
                    list.map {
                        it.is_selected = false
                    }
                    list[bindingAdapterPosition].is_selected = true
                    viewModel.apply {
                        homeFilterPosition.value = indextoupdate
                        getHomeSubjectFilter(tab.url!!)
                    }
                    listener(bindingAdapterPosition)
                    // A full refresh is needed so the previously selected row also repaints as
                    // unselected.
                    notifyDataSetChanged()
                } else {
                    Timber.e("Invalid adapter position: $bindingAdapterPosition")
                }
            }
        }
    }
}
