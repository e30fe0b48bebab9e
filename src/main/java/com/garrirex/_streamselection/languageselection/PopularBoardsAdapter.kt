/*
 * Lists LanguageModel boards as rows with a name and a board icon. Glide loads each icon and shows
 * a placeholder image while it loads or if loading fails. A tap hands the listener the whole list
 * together with the row's position, so the receiver looks up the tapped board itself.
 * updateAdapter swaps in a new list and redraws every row.
 */
package com.garrirex._streamselection.languageselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrirex.R
import com.garrirex.databinding.ItemSelectBoardBinding
import com.garrirex.model.language.LanguageModel

class PopularBoardsAdapter(
    private var boards: List<LanguageModel>,
) : RecyclerView.Adapter<PopularBoardsAdapter.ViewHolder>() {

    /**
     * Has to be set with setListener before any row is tapped, or the click throws.
     */
    private lateinit var listener: PopularBoardSelectInterface

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectBoardBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindTo(boards)
    }

    override fun getItemCount(): Int {
        return boards.size
    }

    fun updateAdapter(boardList: List<LanguageModel>) {
        boards = boardList
        notifyDataSetChanged()
    }

    fun setListener(listener: PopularBoardSelectInterface) {
        this.listener = listener
    }

    inner class ViewHolder(var binding: ItemSelectBoardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(boards: List<LanguageModel>) {
            binding.tvBoardName.text = boards[bindingAdapterPosition].name
            // The list captured here is the one passed in at bind time, which is the adapter's
            // list at that moment.
            binding.clParent.setOnClickListener { listener.onPopularBoardSelect(boards, bindingAdapterPosition) }
            Glide.with(binding.imgBoardIcon.context)
                .load(boards[bindingAdapterPosition].board_icon)
                .placeholder(R.mipmap.stream_placeholder)
                .error(R.mipmap.stream_placeholder)
                .into(binding.imgBoardIcon)
        }
    }

    interface PopularBoardSelectInterface {
        fun onPopularBoardSelect(languageModel: List<LanguageModel>, bindingAdapterPosition: Int)
    }

}
