/*
 * Shows streams as expandable rows. The row whose slug matches the selected course starts
 * expanded, with a minus icon and its nested board list visible, and the other rows start
 * collapsed with a plus icon. The adapter keeps the stream list and the selected slug, which
 * updateAdapter and changeStream replace before rebinding every row. Each bind builds a
 * SelectBoardAdapter from the stream's board_data and the shared SelectCourseViewModel for the
 * nested list. A row tap reports the StreamModel to the SlugChangeListener given through
 * setListener, while an icon tap only toggles that row's expansion.
 */
package com.garrirex._streamselection.selectcourse.adapter

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._streamselection.languageselection.SelectBoardAdapter
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel
import com.garrirex._streamselection.selectcourse.SlugChangeListener
import com.garrirex.databinding.ItemSelectCourseBinding
import com.garrirex.model.StreamModel.StreamModel
import com.garrirex.util.hide
import com.garrirex.util.show

import javax.inject.Inject

class SelectCourseNewAdapter @Inject constructor(
    private var streams: MutableList<StreamModel>,
    private var mPreviousSelectedCourse: String,
    private var viewModel: SelectCourseViewModel
) : RecyclerView.Adapter<SelectCourseNewAdapter.SelectCourseViewHolder>() {

    /**
     * Assigned only in setListener; because it is lateinit, a row tap before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slugChangeListener: SlugChangeListener

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectCourseViewHolder {
        val binding = ItemSelectCourseBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return SelectCourseViewHolder(binding)
    }

    override fun onBindViewHolder(
        selectCourseViewholder: SelectCourseViewHolder,
        position: Int
    ) {
        selectCourseViewholder.bindTo(streams)
    }

    override fun getItemCount(): Int {
        return streams.size
    }

    override fun getItemViewType(position: Int): Int {
        // Yields 1 only when type equals "full" exactly, and 2 for any other value.
        return if (streams[position].type == "full") 1 else 2
    }

    fun updateAdapter(streamList: List<StreamModel>) {
        // Refills the same list instance the adapter was built with, so the holders index into the
        // new items after the full rebind.
        streams.clear()
        streams.addAll(streamList)
        notifyDataSetChanged()
    }

    fun changeStream(newStream: String) {
        mPreviousSelectedCourse = newStream
        notifyDataSetChanged()
    }

    fun setListener(slugChangeListener: SlugChangeListener) {
        this.slugChangeListener = slugChangeListener
    }

    inner class SelectCourseViewHolder(var binding: ItemSelectCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Expansion state for this holder. It is recomputed from the selected slug on every bind,
         * so a manual toggle is lost when the row is rebound, for example after changeStream.
         */
        private var isSelected: Boolean = false

        fun bindTo(mStreamList: List<StreamModel>) {

            // Lets the root layout animate its size change when rvBoards is shown or hidden.
            binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            // Fall back to the default course when none was selected before
            if (mPreviousSelectedCourse.isEmpty()) {
                mPreviousSelectedCourse = "class-12th"
            }

            // ignoreCase is false here, so "Class-12th" does not match the slug "class-12th".
            isSelected = mPreviousSelectedCourse.equals(
                mStreamList[bindingAdapterPosition].slug,
                false
            )

            if (isSelected) {
                Glide.with(binding.imgSelectionIcon)
                    .load(R.drawable.ic_minus)
                    .into(binding.imgSelectionIcon)
                binding.rvBoards.show()
            } else {
                Glide.with(binding.imgSelectionIcon)
                    .load(R.drawable.ic_plus)
                    .into(binding.imgSelectionIcon)
                binding.rvBoards.hide()
            }

            binding.tvStreamName.text = mStreamList[bindingAdapterPosition].category_name

            // When board_data is null, let is skipped and the nested list is left with no adapter.
            binding.rvBoards.adapter = mStreamList[bindingAdapterPosition].board_data?.let {
                SelectBoardAdapter(
                    it,
                    viewModel
                )
            }

            binding.clParent.setOnClickListener {
                // The position is read at click time, so the listener gets the item the row
                // currently shows.
                val clickedPosition = bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    slugChangeListener.change(mStreamList[clickedPosition])
                }
            }

            binding.imgSelectionIcon.setOnClickListener {
                // Changes only this row's view; mPreviousSelectedCourse and the listener are left
                // alone, so several rows can be expanded at once.
                isSelected = !isSelected
                if (isSelected) {
                    Glide.with(binding.imgSelectionIcon)
                        .load(R.drawable.ic_minus)
                        .into(binding.imgSelectionIcon)
                    binding.rvBoards.show()
                } else {
                    Glide.with(binding.imgSelectionIcon)
                        .load(R.drawable.ic_plus)
                        .into(binding.imgSelectionIcon)
                    binding.rvBoards.hide()
                }
            }
        }
    }
}
