/*
 * Renders LanguageModel boards as rows with a name, a light gray background and a board icon
 * loaded by Glide. There is no listener. Instead, a tap logs the board name through Analytics and
 * writes the row position into the shared SelectCourseViewModel's position, so code that reads
 * that value can react to the choice. updateAdapter replaces the list and redraws all rows.
 */
package com.garrirex._streamselection.languageselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex._streamselection.selectcourse.SelectCourseViewModel
import com.garrirex.analytics.Analytics
import com.garrirex.databinding.ItemSelectBoardBinding
import com.garrirex.model.language.LanguageModel
import javax.inject.Inject

class SelectBoardAdapter @Inject constructor(private var boards: List<LanguageModel>, private var viewModel: SelectCourseViewModel) :
    RecyclerView.Adapter<SelectBoardAdapter.SelectBoardViewHolder>() {



    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SelectBoardViewHolder {
        val binding = ItemSelectBoardBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return SelectBoardViewHolder(binding)
    }

    override fun onBindViewHolder(
        selectBoardViewholder: SelectBoardViewHolder,
        position: Int
    ) {
        selectBoardViewholder.bindTo(boards)
    }

    override fun getItemCount(): Int {
        return boards.size
    }

    fun updateAdapter(boardList: List<LanguageModel>) {
        boards = boardList
        notifyDataSetChanged()
    }

    inner class SelectBoardViewHolder(var binding: ItemSelectBoardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(boards: List<LanguageModel>) {
            // Uses bindingAdapterPosition, the row's current index in this adapter, to pick the
            // board for this row.
            binding.tvBoardName.text = boards[bindingAdapterPosition].name
            binding.clParent.setOnClickListener {
                Analytics().boardAnalytics(boards[bindingAdapterPosition].name)
                // Stores the index and not the board, so readers have to look it up in a list with
                // the same order.
                viewModel.position.value= bindingAdapterPosition }

            // Every row gets the same background, so this adapter does not show which row is
            // selected.
            binding.clParent.setBackgroundColor(
                ContextCompat.getColor(
                    binding.clParent.context,
                    R.color.gray_light
                )
            )

            Glide.with(binding.imgBoardIcon.context)
                .load(boards[bindingAdapterPosition].board_icon)
                .placeholder(R.mipmap.stream_placeholder)
                .error(R.mipmap.stream_placeholder)
                .into(binding.imgBoardIcon)
        }
    }


}
