/*
 * Shows chapter names in a list and styles one row as chosen, based on the view model's
 * chapterSelectedItem position. Each bind reads that value: -1 highlights the first row, and any
 * other value highlights the row at that position. A tap only writes the tapped position into
 * chapterSelectedItem and sends no notify call, so rows change their look only when they are bound
 * again. updateAdapter replaces the whole list and rebinds every row.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.R
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.databinding.ItemChapterBinding

class ChapterFilterAdapter(
    private var chapters: List<ChapterData>,
    private val viewModel: LiveCourseViewModel
) :
    RecyclerView.Adapter<ChapterFilterAdapter.ChapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        // This holder is marked not recyclable, so RecyclerView keeps it out of the reuse pool
        // while the flag is set.
        holder.setIsRecyclable(false)
        holder.bindItem(chapters[position])
    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    /**
     * Swaps the list reference and rebinds all rows, so each row reads chapterSelectedItem again
     * and restyles.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter(chapters: List<ChapterData>) {
        this.chapters = chapters
        notifyDataSetChanged()
    }


    inner class ChapterViewHolder(var binding: ItemChapterBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("ResourceType")
        fun bindItem(chapter: ChapterData) {

            binding.tvChapter.text = chapter.name

            // -1 means nothing chosen yet: the first chapter is shown as selected
            if(viewModel.chapterSelectedItem.value != null && viewModel.chapterSelectedItem.value == -1) {
                // When the value is -1, only the row at position 0 is styled; rows at other
                // positions skip every styling branch.
                if (bindingAdapterPosition == 0) {

                    binding.clParent.isSelected = true
                    binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                    binding.tvChapter.setTextColor(
                        ContextCompat.getColor(
                            binding.tvChapter.context,
                            R.color.text_dark_blue
                        )
                    )
                }
            } else if (viewModel.chapterSelectedItem.value != null && viewModel.chapterSelectedItem.value == bindingAdapterPosition) {
                // Example: with chapterSelectedItem at 2, the row at adapter position 2 gets the
                // select icon and dark blue text.
                binding.clParent.isSelected = true
                binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                binding.tvChapter.setTextColor(
                    ContextCompat.getColor(
                        binding.tvChapter.context,
                        R.color.text_dark_blue
                    )
                )
            } else {
                // Reached when the value is null or names another row, giving the deselect icon
                // and main text colour.
                binding.clParent.isSelected = false
                binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_deselect)
                binding.tvChapter.setTextColor(
                    ContextCompat.getColor(
                        binding.tvChapter.context,
                        R.color.textMainColor
                    )
                )
            }

            binding.clParent.setOnClickListener {
                // This range check rejects RecyclerView.NO_POSITION (-1), which a holder reports
                // while it has no adapter position, and any index past the current list.
                if (bindingAdapterPosition >= 0 && bindingAdapterPosition < chapters.size) {
                    // The view model value is the only thing changed here; rows restyle on their
                    // next bind.
                    viewModel.chapterSelectedItem.value = bindingAdapterPosition
                }
            }
        }

    }

}
