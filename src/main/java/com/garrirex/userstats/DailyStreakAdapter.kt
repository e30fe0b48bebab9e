/*
 * Shows a row of day-streak labels, one string per item. The first seven positions get a claimed
 * marker, position 7 is drawn selected, and only the last item gets extra side padding. Each
 * position is its own view type and has a stable id equal to its index, so a holder is only
 * rebound at the position it was created for.
 */
package com.garrirex.userstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.StreakDailyItemViewBinding
import com.garrirex.util.show

class DailyStreakAdapter(private val items: List<String>) :RecyclerView.Adapter<DailyStreakAdapter.DailyStreakViewHolder>() {

    inner class DailyStreakViewHolder(private var binding: StreakDailyItemViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: String, isLastItem: Boolean) {
            binding.dayCountTv.text = item
            // Padding is only set and never reset, which holds because a holder with its own view
            // type is never reused at another position.
            if(isLastItem){
                binding.main.setPadding(35, 0, 35, 0)
            }

            // For ten items, positions 0 to 6 show the claimed view and position 7 is selected.
            if(bindingAdapterPosition < 7)
                binding.claimedView.show()

            if(bindingAdapterPosition == 7){
                binding.constraintLayout.setSelected(true)
            }else{
                binding.constraintLayout.setSelected(false)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The argument is ignored and stable ids are always turned on, to match getItemId returning
     * the position.
     */
    override  fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyStreakAdapter.DailyStreakViewHolder {
        val binding = StreakDailyItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyStreakViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DailyStreakViewHolder, position: Int) {
        // For ten items, only position 9 passes true.
        holder.bindTo(items[position], position == itemCount-1)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
