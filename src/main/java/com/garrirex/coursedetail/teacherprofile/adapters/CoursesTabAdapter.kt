/*
 * Shows a row of tabs and highlights the one whose title matches the stored selection, ignoring
 * case. A tap only reports the tab to the listener and does not move the highlight. The highlight
 * moves when changeItem is called with a new title, which redraws every row. updateAdapter swaps
 * in a whole new list and redraws it the same way. setListener must run before any tab can be
 * tapped, because the listener is lateinit and reading it unset throws.
 */
package com.garrirex.coursedetail.teacherprofile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.databinding.CoursesTabItemBinding
import com.garrirex.model.EducatorDetails.Tab
import com.garrirex.util.hide
import com.garrirex.util.show

class CoursesTabAdapter(
    private var list: ArrayList<Tab>,
    private var previousSelectedItem: String = ""
) : RecyclerView.Adapter<CoursesTabAdapter.ViewHolder>() {

    private lateinit var onTabItemSelectionListener: OnTabItemSelectionListener

    inner class ViewHolder(
        private val binding: CoursesTabItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(tab: Tab) {
            if (tab.show_icon)
                binding.imgIcon.show()
            else
                binding.imgIcon.hide()
            binding.tvTabName.text = tab.title
            // The comparison ignores case, so a selection of "Courses" highlights a tab titled
            // "COURSES".
            binding.clParent.isSelected = previousSelectedItem.equals(tab.title, true)
            if (previousSelectedItem.equals(tab.title, true)) {
                binding.tvTabName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvTabName.context,
                        R.color.text_dark_blue
                    )
                )
                binding.tvTabName.alpha = 1F
                binding.view.show()
            } else {
                binding.tvTabName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvTabName.context,
                        R.color.text_color3
                    )
                )
                // Unselected tabs are dimmed to 60% opacity and their underline view is hidden.
                // Both branches set colour, alpha and underline because a recycled row keeps
                // whatever its last bind left.
                binding.tvTabName.alpha = 0.6F
                binding.view.hide()
            }
            binding.clParent.setOnClickListener {
                onTabItemSelectionListener.onItemSelect(tab)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            CoursesTabItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.bindTo(list[pos])
    }

    override fun getItemCount() = list.size

    fun updateAdapter(list: ArrayList<Tab>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Both this method and updateAdapter redraw every row, because the old and new highlighted
     * positions are not tracked.
     */
    fun changeItem(newSelectedItem: String) {
        previousSelectedItem = newSelectedItem
        notifyDataSetChanged()
    }

    interface OnTabItemSelectionListener {
        fun onItemSelect(tab: Tab)
    }

    fun setListener(onTabItemSelectionListener: OnTabItemSelectionListener) {
        this.onTabItemSelectionListener = onTabItemSelectionListener
    }
}
