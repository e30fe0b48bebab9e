/*
 * Lists coin-earning entries from a list of strings. Position 0 becomes a heading row with the
 * fixed text "Earn More Coins", a larger font, and the sub-heading and count hidden. Every other
 * position shows its string as the coin count. Each position is its own view type and has a stable
 * id equal to its index.
 */
package com.garrirex.userstats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrirex.databinding.EarnCoinItemBinding
import com.garrirex.util.gone

class EarnMoreCoinAdapter(private val items: List<String>) :RecyclerView.Adapter<EarnMoreCoinAdapter.EarnCoinViewHolder>() {

    inner class EarnCoinViewHolder(private var binding: EarnCoinItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: String) {
            // The string at position 0 is never shown, because the fixed heading replaces it.
            if (bindingAdapterPosition != 0) {
                binding.coinCount.text = item
            }else{
                binding.tvHeading.text = "Earn More Coins"
                binding.tvHeading.textSize = 18f
                binding.tvSubHeading.gone()
                binding.coinCount.gone()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Stable ids are always turned on, whatever argument is passed.
     */
    override  fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarnCoinViewHolder {
        val binding = EarnCoinItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EarnCoinViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EarnCoinViewHolder, position: Int) {
        holder.bindTo(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
