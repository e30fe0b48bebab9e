/*
 * Shows a set of tabs and highlights one of them, tracked by currentSelectedPosition, which starts
 * at 0. Each bind styles a tab as selected or deselected by comparing its position with that
 * index. A tap moves the index, rebinds the old and new rows and passes the tapped tab to the
 * listener. setListener must be called before any tap, because tabSelectedListener is lateinit and
 * reading it unset throws UninitializedPropertyAccessException. updateAdapter replaces the tab
 * list but leaves the selected index unchanged.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.databinding.LiveCourseTabItemBinding
import com.garrirex.model.livecoursesdetail.LiveCourseDetailsTabs

class LiveCourseDetailTabAdapter(private var tabs: List<LiveCourseDetailsTabs>) :
    RecyclerView.Adapter<LiveCourseDetailTabAdapter.LiveCourseDetailViewHolder>() {
    /**
     * This index is not reset by updateAdapter, so after a shorter list is set it can exceed the
     * last position, and then no row is highlighted.
     */
    private var currentSelectedPosition = 0
    private lateinit var tabSelectedListener: TabSelectedListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCourseDetailViewHolder {
        val binding =
            LiveCourseTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveCourseDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LiveCourseDetailViewHolder, position: Int) {
        holder.bindItem(tabs[position])
        // This check runs after bindItem, so it overrides bindItem's position-0 styling. Example:
        // with index 2 selected, row 0 ends up deselected.
        if (currentSelectedPosition == position)
        selectedBackground(holder.binding)
        else
            deSelectedBackground(holder.binding)
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(tabs: List<LiveCourseDetailsTabs>) {
        this.tabs = tabs
        notifyDataSetChanged()
    }

    private fun selectedBackground(binding: LiveCourseTabItemBinding) {
        binding.tvHeading.setBackgroundResource(R.drawable.ic_selected_background)
        binding.tvHeading.setTextColor(ContextCompat.getColor(binding.tvHeading.context,R.color.text_color_one))
    }

    @SuppressLint("ResourceAsColor")
    private fun deSelectedBackground(binding: LiveCourseTabItemBinding) {
        binding.tvHeading.setBackgroundResource(R.drawable.ic_pdf_background)
        binding.tvHeading.setTextColor(ContextCompat.getColor(binding.tvHeading.context,R.color.text_color_one_80))
    }

    inner class LiveCourseDetailViewHolder(var binding: LiveCourseTabItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bindItem(data: LiveCourseDetailsTabs) {

            // Row 0 gets the selected look here, but onBindViewHolder restyles it straight after
            // from currentSelectedPosition.
            if (layoutPosition == 0)
                selectedBackground(binding)

            itemView.setOnClickListener {
                val previousPosition = currentSelectedPosition
                currentSelectedPosition = layoutPosition
                // Example: moving from tab 0 to tab 3 rebinds only rows 0 and 3, so only those two
                // change their look.
                notifyItemChanged(previousPosition)
                notifyItemChanged(currentSelectedPosition)
                // This throws if setListener was never called.
                tabSelectedListener.onTabSelected(layoutPosition, data)
            }
            binding.tvHeading.text = data.tab_name
        }
    }

    /**
     * Callback that receives the tapped tab's position and its data.
     */
    interface TabSelectedListener {
        fun onTabSelected(position: Int, liveCourseDetailsTabs: LiveCourseDetailsTabs)
    }

    fun setListener(tabSelectedListener: TabSelectedListener){
        this.tabSelectedListener = tabSelectedListener
    }
}
