/*
 * Shows a list of streams as rows, marking the row whose slug matches the selected course and
 * reporting taps to a listener. The adapter holds a mutable stream list and the selected-course
 * slug. updateAdapter replaces the list and changeStream replaces the slug, and each then rebinds
 * every row. On each bind the view holder reads the shared slug and the stream at its
 * bindingAdapterPosition to set the selected state, icon, text colour and name. A tap passes the
 * tapped StreamModel to the SlugChangeListener, which setListener must supply before any row is
 * tapped.
 */
package com.garrirex._streamselection.selectcourse.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex._streamselection.selectcourse.SlugChangeListener
import com.garrirex.databinding.ItemOldSelectCourseBinding
import com.garrirex.model.StreamModel.StreamModel

import javax.inject.Inject

class OldSelectCourseAdapter @Inject constructor(
    private var streams: MutableList<StreamModel>,
    private var mPreviousSelectedCourse: String
) :
    RecyclerView.Adapter<OldSelectCourseAdapter.SelectCourseViewHolder>() {

        /**
         * Assigned only in setListener; because it is lateinit, a row tap before that call throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var slugChangeListener: SlugChangeListener
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SelectCourseViewHolder {
        val binding = ItemOldSelectCourseBinding.inflate(LayoutInflater.from(viewGroup.context),viewGroup,false)
        return SelectCourseViewHolder(binding)
    }

    override fun onBindViewHolder(
        selectCourseViewholder: SelectCourseViewHolder,
        position: Int
    )
    {
        // The holder gets the whole list and picks its item by bindingAdapterPosition rather than
        // by the position argument.
        selectCourseViewholder.bindTo(streams)
    }

    override fun getItemCount(): Int {
        return streams.size
    }

    override fun getItemViewType(position: Int): Int {
            // Yields 1 only when type equals "full" exactly, and 2 for any other value, including
            // null.
            return if (streams[position].type == "full") 1 else 2
    }

    fun updateAdapter(streamList: List<StreamModel>) {
        // Refills the same list instance the adapter was built with, so the holders' lookups see
        // the new items once notifyDataSetChanged rebinds every row.
        streams.clear()
        streams.addAll(streamList)
        notifyDataSetChanged()
    }

    fun changeStream(newStream :String)
    {
        // Only the stored slug changes; the full rebind moves the highlight, for example from the
        // "class-12th" row to the row whose slug equals newStream.
        mPreviousSelectedCourse = newStream
        notifyDataSetChanged()
    }

    fun setListener(slugChangeListener: SlugChangeListener)
    {
        this.slugChangeListener = slugChangeListener
    }

    inner class SelectCourseViewHolder(var binding: ItemOldSelectCourseBinding) : RecyclerView.ViewHolder(binding.root)
    {
        fun bindTo(mStreamList: List<StreamModel>)
        {
            // Fall back to the default course when none was selected before
            if (mPreviousSelectedCourse.isEmpty()) {
                mPreviousSelectedCourse = "class-12th"
            }
            // Slugs match ignoring case, so "Class-12th" selects a stream with slug "class-12th";
            // a position outside the list clears the selected state.
            if(bindingAdapterPosition >= 0 && bindingAdapterPosition < mStreamList.size)
            {
                binding.tvStreamName.isSelected = mPreviousSelectedCourse.equals(mStreamList[bindingAdapterPosition].slug, true)
            }
            else {
                binding.tvStreamName.isSelected = false
            }

            if (mPreviousSelectedCourse.equals(mStreamList[bindingAdapterPosition].slug,true)) {
                binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                binding.tvStreamName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStreamName.context,
                        R.color.text_dark_blue
                    )
                )
            } else {
                binding.imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_deselect)
                binding.tvStreamName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvStreamName.context,
                        R.color.textMainColor
                    )
                )
            }

            binding.tvStreamName.text = mStreamList[bindingAdapterPosition].category_name

            binding.clParent.setOnClickListener {
                // The position is read when the click happens, not captured at bind time, so the
                // listener gets the item the row shows at that moment.
                val clickedPosition = bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    slugChangeListener.change(mStreamList[clickedPosition])
                }
            }
        }
    }
}
