/*
 * Lists recorded class tabs and marks one as selected, based on
 * LiveCourseViewModel.tabSelectedItem, which holds the selected position. Binding reads that
 * value, a tap writes the tapped position into it, and updateAdapter swaps the list and rebinds
 * every row.
 */
package com.garrirex.coursedetail.livecourse.watchscreen.pdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.databinding.ItemChapterBinding
import com.garrirex.model.HomeLiveCourseResponse

/**
 * data may be null at construction, but it must hold a list before RecyclerView asks for the item
 * count.
 */
class TabFilterAdapter(private var data: List<HomeLiveCourseResponse.RecordedCLassTab>?, private var viewModel: LiveCourseViewModel) : RecyclerView.Adapter<TabFilterAdapter.TabViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TabViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.bindItem(data!![position])
    }

    override fun getItemCount() = data?.size!!

    /*
     * Inner Class
     */
    inner class TabViewHolder(var binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(tab: HomeLiveCourseResponse.RecordedCLassTab) {
            binding.tvChapter.text = tab.text

        /*---- selected item set ---- */
            val selectedIndex: Int? = viewModel.tabSelectedItem.value
            // -1 means nothing has been chosen yet, so the first tab is drawn selected; for
            // example, with -1 and three tabs, only position 0 gets ic_board_select and dark blue
            // text.
            if (selectedIndex == -1) {

                if(bindingAdapterPosition == 0){
                    binding.clParent.setSelected(true)
                    binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                    binding.tvChapter.setTextColor(ContextCompat.getColor(binding.tvChapter.context, R.color.text_dark_blue))
                } else {
                    binding.clParent.setSelected(false)
                    binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_deselect)
                    binding.tvChapter.setTextColor(ContextCompat.getColor(binding.tvChapter.context, R.color.textMainColor))
                }


            } else {

                // A null value matches no position, so every row is drawn deselected.
                if (selectedIndex == bindingAdapterPosition) {
                    binding.clParent.setSelected(true)
                    binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                    binding.tvChapter.setTextColor(ContextCompat.getColor(binding.tvChapter.context, R.color.text_dark_blue))
                } else {
                    binding.clParent.setSelected(false)
                    binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_deselect)
                    binding.tvChapter.setTextColor(ContextCompat.getColor(binding.tvChapter.context, R.color.textMainColor))
                }
            }

        /*---- click event ---- */
            binding.clParent.setOnClickListener {
                // Only stores the position; styling is applied in bindItem, so the new selection
                // shows once rows are bound again.
                viewModel.tabSelectedItem.value = bindingAdapterPosition
            }

        }

    }


    /**
     * notifyDataSetChanged rebinds all rows, which also applies the current tabSelectedItem to
     * each one.
     */
    fun updateAdapter(tabs: List<HomeLiveCourseResponse.RecordedCLassTab>?) {
        data = tabs
        notifyDataSetChanged()
    }

}
