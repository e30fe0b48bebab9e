/*
 * Shows LanguageModel boards in a RecyclerView and highlights the row whose name matches
 * previousSelectedBoard, ignoring letter case. The highlighted row gets dark blue text and one
 * selection icon tint, and other rows get the title text color and a darker tint. A tap goes to a
 * BoardSelectInterface listener with the row position and whether that row was highlighted. Both
 * changeBoard and updateAdapter rebind every row, so the highlight is always worked out again from
 * the stored name.
 */
package com.garrirex._streamselection.languageselection

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemOldSelectBoardBinding
import com.garrirex.model.language.LanguageModel
import javax.inject.Inject

class OldSelectBoardAdapter @Inject constructor(private var boards: List<LanguageModel>,
                                             private var previousSelectedBoard:String) :
    RecyclerView.Adapter<OldSelectBoardAdapter.SelectBoardViewHolder>() {

    /**
     * Must be set through setListener before any row is tapped, because reading an unset lateinit
     * listener throws on the first click.
     */
    private lateinit var listener: BoardSelectInterface


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectBoardViewHolder {
        val binding = ItemOldSelectBoardBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return SelectBoardViewHolder(binding)
    }

    override fun onBindViewHolder(selectBoardViewholder: SelectBoardViewHolder, position: Int) {
        // Passes the whole list, and the holder indexes it with bindingAdapterPosition rather than
        // with the position argument.
        selectBoardViewholder.bindTo(boards)
    }

    override fun getItemCount(): Int {
        return boards.size
    }

    fun updateAdapter(boardList: List<LanguageModel>) {
        boards = boardList
        notifyDataSetChanged()
    }

    fun changeBoard(newBoard: String)
    {
        // Only the name is stored. A full rebind lets each row compare itself against it again,
        // which clears the old highlight and sets the new one.
        previousSelectedBoard = newBoard
        notifyDataSetChanged()
    }

    fun setListener(listener: BoardSelectInterface) {
        this.listener = listener
    }

    inner class SelectBoardViewHolder(var binding: ItemOldSelectBoardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(boards: List<LanguageModel>) {

            // The match ignores case, so names that differ only in letter case still select the
            // row.
            binding.clParent.isSelected = previousSelectedBoard.equals(
                boards[bindingAdapterPosition].name, true
            )
            binding.tvBoardName.text = boards[bindingAdapterPosition].name
            binding.clParent.setOnClickListener {
                // Sends the highlight state as it was when the row was bound, before the listener
                // makes any change.
                listener.onBoardSelect(bindingAdapterPosition,binding.clParent.isSelected)
            }

            Glide.with(binding.imgBoardIcon.context)
                .load(boards[bindingAdapterPosition].icon)
                .placeholder(R.mipmap.stream_placeholder)
                .error(R.mipmap.stream_placeholder)
                .into(binding.imgBoardIcon)

            if (previousSelectedBoard.equals(boards[bindingAdapterPosition].name, true)) {
                binding.tvBoardName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvBoardName.context,
                        R.color.text_dark_blue
                    )
                )
                binding.imgSelectionIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#534AE3"))
            }
            else {
                binding.tvBoardName.setTextColor(
                    ContextCompat.getColor(
                        binding.tvBoardName.context,
                        R.color.textColorTitle
                    )
                )
                binding.imgSelectionIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#323232"))
            }
        }
    }

    interface BoardSelectInterface {
        fun onBoardSelect(position: Int, isSelected:Boolean)
    }

}
