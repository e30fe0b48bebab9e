/*
 * Lists drop-down entries as selectable rows whose highlight comes from viewModel.selectedItem, a
 * row index where -1 means nothing has been chosen yet. A tap writes the row's position into that
 * value. The adapter doesn't refresh itself, so rows redraw only when whatever observes
 * selectedItem notifies it.
 */
package com.garrirex.coursedetail.livecourse.livecourseadapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.garrirex.R
import com.garrirex.coursedetail.livecourse.LiveCourseViewModel
import com.garrirex.coursedetail.livecourse.model.DropDownList
import com.garrirex.databinding.PdfFilterItemBinding

class PdfFilterAdapter(private val data: List<DropDownList>, private val viewModel: LiveCourseViewModel) :
    RecyclerView.Adapter<PdfFilterAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: PdfFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Receives the whole list and picks its entry by bindingAdapterPosition instead of the
         * position passed to onBindViewHolder.
         */
        fun bindTo(data: List<DropDownList>) {
            binding.apply {
                tvBoardName.text =  data[bindingAdapterPosition].pdf_name

                // -1 means nothing chosen yet: the first item is shown as selected
                if (viewModel.selectedItem.value == -1 && bindingAdapterPosition == 0) {
                    if(bindingAdapterPosition==0){
                        // With nothing chosen (-1), only row 0 takes this branch. Rows 1 and up
                        // fail both conditions and fall through to the deselected style.
                        clParent.isSelected = true
                        imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                        tvBoardName.setTextColor(ContextCompat.getColor(tvBoardName.context, R.color.text_dark_blue))
                    }
                }
                else if(viewModel.selectedItem.value == bindingAdapterPosition){
                        // For example, with selectedItem at 2, only the row at position 2 is
                        // highlighted here.
                        clParent.isSelected = true
                        imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_select)
                        tvBoardName.setTextColor(ContextCompat.getColor(tvBoardName.context, R.color.text_dark_blue))
                }else{
                    // Every other row is reset explicitly so a recycled holder drops an earlier
                    // highlight.
                    clParent.isSelected = false
                    imgSelectionIcon.setBackgroundResource(R.drawable.ic_board_deselect)
                    tvBoardName.setTextColor(ContextCompat.getColor(tvBoardName.context, R.color.textMainColor))
                }


                clParent.setOnClickListener {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // matches the row's current place.
                    viewModel.selectedItem.value = bindingAdapterPosition
                }

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            PdfFilterItemBinding.inflate(
                LayoutInflater.from(viewGroup.context), viewGroup, false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(data)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
